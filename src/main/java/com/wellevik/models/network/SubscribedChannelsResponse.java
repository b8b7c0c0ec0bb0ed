/*
 * Maps the reply listing subscribed channels: data holds a channels array whose elements become
 * Channel records with an id, a device id and the channel name. Unlike the other responses here,
 * Data and Channel are static nested classes, so they can be created without an outer response
 * instance. In this file only Channel defines toString.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;
import com.wellevik.models.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SubscribedChannelsResponse extends BaseResponse {

    public static class Data implements Serializable {

        /**
         * Null when the reply omits channels; an empty array gives an empty list.
         */
        @SerializedName("channels")
        private List<SubscribedChannelsResponse.Channel> mChannels;

        public List<SubscribedChannelsResponse.Channel> getChannels() {
            return mChannels;
        }

        public void setChannels(List<SubscribedChannelsResponse.Channel> channels) {
            this.mChannels = channels;
        }
    }

    public static class Channel implements Serializable {

        /**
         * Kept as a string, unlike the int id of a Poi.
         */
        @SerializedName("id")
        private String mId;

        @SerializedName("device_id")
        private String mDeviceId;

        @SerializedName("channel")
        private String mChannel;


        public String getId() {
            return mId;
        }

        /**
         * The parameter shares the field's name, so the this qualifier is what makes the
         * assignment reach the field.
         */
        public void setId(String mId) {
            this.mId = mId;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        public String getChannel() {
            return mChannel;
        }

        public void setChannel(String channel) {
            this.mChannel = channel;
        }



        @Override
        public String toString() {
            String result="";

            result += "id=" + getId();
            result += ",deviceId=" + getDeviceId();
            result += ",channel=" + getChannel();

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

}
