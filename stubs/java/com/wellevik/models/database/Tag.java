// Stands in for the push SDK's missing models.database.Tag (outside code that can't be had): a stored tag row, soft-deleted and synced flags included.
package com.wellevik.models.database;

public class Tag {
    private String mKey;
    private String mValue;
    private boolean mSynced;
    private boolean mDeleted;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public boolean isSynced() {
        return mSynced;
    }

    public void setSynced(boolean synced) {
        mSynced = synced;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }
}
