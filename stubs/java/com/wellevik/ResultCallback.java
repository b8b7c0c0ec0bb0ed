// Stands in for the push SDK's missing ResultCallback (outside code that can't be had): handed a task's result on the main thread.
package com.wellevik;

import com.wellevik.exceptions.WelleVikError;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(WelleVikError error);
}
