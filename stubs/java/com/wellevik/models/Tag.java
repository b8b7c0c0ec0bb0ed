// Stands in for the push SDK's missing models.Tag (outside code that can't be had): a device tag as the app sees it.
package com.wellevik.models;

public interface Tag {
    String getKey();

    String getValue();
}
