// Stands in for the push SDK's missing PmaNotInitializedError (outside code that can't be had): the SDK was used before it was initialized.
package com.wellevik.exceptions;

public class PmaNotInitializedError extends WelleVikError {
    public PmaNotInitializedError() {
        super("WelleVik is not initialized.");
    }
}
