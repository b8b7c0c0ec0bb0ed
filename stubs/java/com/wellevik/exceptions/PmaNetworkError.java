// Stands in for the push SDK's missing PmaNetworkError (outside code that can't be had): a call to the SDK's server failed.
package com.wellevik.exceptions;

public class PmaNetworkError extends WelleVikError {
    public PmaNetworkError(String message) {
        super(message);
    }
}
