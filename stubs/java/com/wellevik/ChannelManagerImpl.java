// Stands in for the push SDK's missing ChannelManagerImpl (outside code that can't be had): the application's push channels and the device's subscriptions, as the SDK's server last gave them.
package com.wellevik;

import com.google.gson.JsonElement;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.models.Channel;
import com.wellevik.models.network.SubscribedChannelsRequest;
import com.wellevik.models.network.SubscribedChannelsResponse;
import com.wellevik.tasks.NetworkTask;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagerImpl extends AbstractModuleManager {
    private List<Channel> mApplicationChannels = new ArrayList<>();
    private List<Channel> mSubscribedChannels = new ArrayList<>();

    public List<Channel> getSubscribedChannels() {
        return mSubscribedChannels;
    }

    public boolean syncApplicationChannels() {
        try {
            List<Channel> channels = new ArrayList<>();
            for (JsonElement name : NetworkTask.send(getController().getNetworkManager().getChannelsResource()
                    .getApplicationChannels()).getAsJsonObject("data").getAsJsonArray("channels")) {
                channels.add(new Channel(name.getAsString()));
            }
            mApplicationChannels = channels;
            return true;
        } catch (WelleVikError | IllegalStateException | NullPointerException e) {
            Logger.log(Tag.GENERAL, "Could not fetch the application's channels.", e);
            return false;
        }
    }

    public boolean syncSubscribedChannels() {
        List<String> names = new ArrayList<>();
        for (Channel channel : mSubscribedChannels) {
            names.add(channel.getName());
        }
        try {
            SubscribedChannelsResponse reply = NetworkTask.send(getController().getNetworkManager().getChannelsResource()
                    .sendSubscribedChannels(getController().getDeviceManager().getDeviceKey(), new SubscribedChannelsRequest(names)));
            List<Channel> channels = new ArrayList<>();
            for (SubscribedChannelsResponse.Channel channel : reply.getData().getChannels()) {
                channels.add(new Channel(channel.getChannel()));
            }
            mSubscribedChannels = channels;
            return true;
        } catch (WelleVikError | NullPointerException e) {
            Logger.log(Tag.GENERAL, "Could not sync the subscribed channels.", e);
            return false;
        }
    }
}
