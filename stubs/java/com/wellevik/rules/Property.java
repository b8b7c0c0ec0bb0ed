// Stands in for the push SDK's missing Property (outside code that can't be had): a named device or app value that rules read.
package com.wellevik.rules;

public interface Property<T> {
    T getValue();
}
