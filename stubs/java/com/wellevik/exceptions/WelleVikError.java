// Stands in for the push SDK's missing WelleVikError (outside code that can't be had): the SDK's unchecked error.
package com.wellevik.exceptions;

public class WelleVikError extends RuntimeException {
    public WelleVikError(String message) {
        super(message);
    }
}
