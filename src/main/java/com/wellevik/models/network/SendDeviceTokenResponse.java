/*
 * Maps the reply to a device-token submission: the data element carries one token string, read
 * through getData().getToken(). toString reports the data block, or NULL when it is absent.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;
import com.wellevik.models.BaseResponse;

import java.io.Serializable;

/**
 RESPONSE:
 - data [type=Data]: Container element

 RESPONSE DATA (type=Data):
 - token [type=String]

 */

public class SendDeviceTokenResponse extends BaseResponse implements Serializable {

    public SendDeviceTokenResponse() {
        super();
    }

    /**
     * Passes the message to the base response and attaches data. The no-argument form leaves data
     * null until Gson or setData fills it.
     */
    public SendDeviceTokenResponse(String message, Data data) {
        super(message);
        this.mData = data;
    }

    public class Data implements Serializable {

        @SerializedName("token")
        private String mToken;


        public String getToken() {
            return mToken;
        }

        public void setToken(String token) {
            this.mToken = token;
        }


        @Override
        public String toString() {
            String result="";

            result += "token=" + getToken();

            return result;
        }

    }

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }




    @Override
    public String toString() {
        String result="";

        // For example a token abc gives data=[token=abc].
        result += "data=["+ ((getData()!=null)?getData().toString():"NULL")+"]";

        return result;
    }

}
