/*
 * Maps the reply to a request for an msisdn verification PIN: the data element carries one msisdn
 * string. toString reports the data block, or NULL when it is absent.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;
import com.wellevik.models.BaseResponse;

import java.io.Serializable;

/**
 RESPONSE:
 - data [type=Data]: Container element

 RESPONSE DATA (type=Data):
 - msisdn [type=String]

 */

public class SendMsisdnVerificationPinResponse extends BaseResponse implements Serializable {

    public SendMsisdnVerificationPinResponse() {
        super();
    }

    public SendMsisdnVerificationPinResponse(String message, Data data) {
        super(message);
        this.mData = data;
    }

    /**
     * Has no setter, so the msisdn value is filled by deserialization.
     */
    public class Data implements Serializable {

        @SerializedName("msisdn")
        private String mMsisdn;


        public String getMsisdn() {
            return mMsisdn;
        }


        @Override
        public String toString() {
            String result="";

            result += "msisdn=" + getMsisdn();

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

        // With no data the result is data=[NULL]; with msisdn x it is data=[msisdn=x].
        result += "data=["+ ((getData()!=null)?getData().toString():"NULL")+"]";

        return result;
    }

}
