// Stands in for the push SDK's missing BaseResponse (outside code that can't be had): the message that each reply of the SDK's server carries.
package com.wellevik.models;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("message")
    private String mMessage;

    public BaseResponse() {
    }

    public BaseResponse(String message) {
        mMessage = message;
    }
}
