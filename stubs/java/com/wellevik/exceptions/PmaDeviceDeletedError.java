// Stands in for the push SDK's missing PmaDeviceDeletedError (outside code that can't be had): the SDK's server no longer knows this device.
package com.wellevik.exceptions;

public class PmaDeviceDeletedError extends WelleVikError {
    public PmaDeviceDeletedError(String message) {
        super(message);
    }
}
