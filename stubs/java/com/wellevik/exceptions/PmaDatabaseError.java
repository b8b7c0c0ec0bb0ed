// Stands in for the push SDK's missing PmaDatabaseError (outside code that can't be had): the SDK's data could not be read or written.
package com.wellevik.exceptions;

public class PmaDatabaseError extends WelleVikError {
    public PmaDatabaseError(String message) {
        super(message);
    }
}
