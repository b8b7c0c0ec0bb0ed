// Stands in for the push SDK's missing JsonParser (outside code that can't be had): the SDK's Gson, and JSON text laid out for the log.
package com.wellevik.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class JsonParser {
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().create();

    private JsonParser() {
    }

    public static Gson getGson() {
        return GSON;
    }

    /** Text that is not JSON is given back as it is. */
    public static String toPrettyJson(String json) {
        try {
            return PRETTY.toJson(com.google.gson.JsonParser.parseString(json));
        } catch (JsonParseException e) {
            return json;
        }
    }
}
