// Stands in for the push SDK's missing Callback (outside code that can't be had): told on the main thread how a task ended.
package com.wellevik;

import com.wellevik.exceptions.WelleVikError;

public interface Callback {
    void onSuccess();

    void onFailure(WelleVikError error);
}
