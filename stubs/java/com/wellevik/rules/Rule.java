// Stands in for the push SDK's missing Rule (outside code that can't be had): a targeting rule.
package com.wellevik.rules;

public interface Rule {
    boolean isSatisfied();
}
