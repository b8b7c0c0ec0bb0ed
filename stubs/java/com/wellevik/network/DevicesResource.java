// Stands in for the push SDK's missing DevicesResource (outside code that can't be had): the SDK server's device calls (replies {"data": {...}}).
package com.wellevik.network;

import com.google.gson.JsonObject;
import com.wellevik.models.network.SendDeviceTokenResponse;
import com.wellevik.models.network.SendTagsRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DevicesResource {
    /** Registers the device; the reply's data.key is its device key. */
    @POST("devices")
    Call<JsonObject> register(@Body Map<String, String> details);

    @PUT("devices/{key}")
    Call<JsonObject> sendDetails(@Path("key") String deviceKey, @Body Map<String, String> details);

    /** The reply's data.tags are the tags the server then holds for the device. */
    @PUT("devices/{key}/tags")
    Call<JsonObject> sendTags(@Path("key") String deviceKey, @Body SendTagsRequest tags);

    @PUT("devices/{key}/token")
    Call<SendDeviceTokenResponse> sendToken(@Path("key") String deviceKey, @Body Map<String, String> token);
}
