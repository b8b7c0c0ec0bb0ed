/*
 * Carries the list of channel names sent under the channels key, with a toString for logging.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscribedChannelsRequest implements Serializable {

    @SerializedName("channels")
    private List<String> mChannels;


    public SubscribedChannelsRequest(List<String> channels){
        this.mChannels = channels;
    }

    public List<String> getChannels() {
        return mChannels;
    }

    public void setChannels(List<String> channels) {
        this.mChannels = channels;
    }



    @Override
    public String toString() {
        String result="";

        result +="channels=[";

        // A null or empty list gives channels=[]. Otherwise the names are joined with no
        // separator, so [news, sport] prints as channels=[newssport].
        if (getChannels()!=null && !getChannels().isEmpty()) {
            for (String channel : getChannels()) {
                result += channel;
            }
        }

        result +="]";

        return result;
    }

}
