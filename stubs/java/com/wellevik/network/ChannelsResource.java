// Stands in for the push SDK's missing ChannelsResource (outside code that can't be had): the SDK server's push channels.
package com.wellevik.network;

import com.google.gson.JsonObject;
import com.wellevik.models.network.SubscribedChannelsRequest;
import com.wellevik.models.network.SubscribedChannelsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ChannelsResource {
    /** The reply's data.channels are the application's channel names. */
    @GET("channels")
    Call<JsonObject> getApplicationChannels();

    @PUT("devices/{key}/channels")
    Call<SubscribedChannelsResponse> sendSubscribedChannels(@Path("key") String deviceKey,
                                                            @Body SubscribedChannelsRequest channels);
}
