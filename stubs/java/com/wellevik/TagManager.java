// Stands in for the push SDK's missing TagManager (outside code that can't be had): the device tags that TagManagerImpl keeps and syncs.
package com.wellevik;

import android.util.Pair;

import com.wellevik.models.Tag;

import java.util.List;

public interface TagManager {
    void getTag(String tag, ResultCallback<Tag> callback);

    Tag getTag(String tag);

    void getTags(ResultCallback<List<Tag>> callback);

    List<Tag> getTags();

    boolean hasTag(String tag);

    void hasTag(String tag, ResultCallback<Boolean> callback);

    boolean addTags(Pair<String, String>... tags);

    void addTags(Callback callback, Pair<String, String>... tags);

    boolean addTags(List<Pair<String, String>> tags);

    void addTags(Callback callback, List<Pair<String, String>> tags);

    boolean removeTags(String... tags);

    void removeTags(Callback callback, String... tags);

    boolean removeTags(List<String> tags);

    void removeTags(Callback callback, List<String> tags);

    boolean removeAllTags();

    void removeAllTags(Callback callback);

    boolean setTags(Pair<String, String>... tags);

    void setTags(Callback callback, Pair<String, String>... tags);

    boolean setTags(List<Pair<String, String>> tags);

    void setTags(Callback callback, List<Pair<String, String>> tags);
}
