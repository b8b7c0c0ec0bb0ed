// Stands in for the push SDK's missing TagImpl (outside code that can't be had): a device tag's key and value.
package com.wellevik.models;

public class TagImpl implements Tag {
    private final String mKey;
    private final String mValue;

    public TagImpl(String key, String value) {
        mKey = key;
        mValue = value;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
