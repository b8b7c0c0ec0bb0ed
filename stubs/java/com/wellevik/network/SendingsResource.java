// Stands in for the push SDK's missing SendingsResource (outside code that can't be had): reports on the SDK server's sendings (push notifications).
package com.wellevik.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SendingsResource {
    @POST("sendings/{sendingKey}/devices/{key}/opened")
    Call<JsonObject> reportOpened(@Path("sendingKey") String sendingKey, @Path("key") String deviceKey);
}
