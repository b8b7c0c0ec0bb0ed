/*
 * Carries a map of tag names to values, sent under the tags key.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SendTagsRequest implements Serializable {

    @SerializedName("tags")
    private Map<String, String> mTags;


    public SendTagsRequest(Map<String, String> tags) {
        this.mTags = tags;
    }

    @Override
    public String toString() {
        String result="";

        result +="tags=[";

        // Entries are appended without separators in the map's iteration order, e.g. a=1 gives
        // [Key=a, Value=1].
        for (Map.Entry<String, String> entry: mTags.entrySet()) {
            result += "[Key="+entry.getKey()+", Value="+ entry.getValue()+"]";
        }

        result +="]";

        return result;
    }


}
