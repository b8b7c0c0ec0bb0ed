// Stands in for the push SDK's missing UploadTagsTask (outside code that can't be had): sends the device's active tags to the SDK's server and gives back the tags it holds.
package com.wellevik.tasks.sync;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellevik.WelleVikController;
import com.wellevik.models.database.Tag;
import com.wellevik.models.network.SendTagsRequest;
import com.wellevik.network.NetworkManager;
import com.wellevik.tasks.NetworkTask;
import com.wellevik.utils.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadTagsTask extends NetworkTask<Map<String, String>> {
    private final List<Tag> mTags;

    public UploadTagsTask(WelleVikController controller, List<Tag> tags) {
        super(controller);
        mTags = tags;
    }

    @Override
    protected Map<String, String> onExecute(NetworkManager networkManager) {
        Map<String, String> tags = new HashMap<>();
        for (Tag tag : mTags) {
            tags.put(tag.getKey(), tag.getValue());
        }
        JsonObject reply = send(networkManager.getDevicesResource()
                .sendTags(getController().getDeviceManager().getDeviceKey(), new SendTagsRequest(tags)));
        return JsonParser.getGson().fromJson(reply.getAsJsonObject("data").get("tags"),
                new TypeToken<Map<String, String>>() { }.getType());
    }
}
