// Stands in for the push SDK's missing Tag (outside code that can't be had): the areas that the SDK logs under.
package com.wellevik.debug;

public enum Tag {
    TAGS, NETWORK, PUSH, GENERAL, SYNC
}
