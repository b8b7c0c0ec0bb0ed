// Stands in for the push SDK's missing Channel (outside code that can't be had): a push channel, by name.
package com.wellevik.models;

public class Channel {
    private final String mName;

    public Channel(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
