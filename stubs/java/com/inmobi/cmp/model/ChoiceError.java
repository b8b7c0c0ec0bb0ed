// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here): the errors the SDK reports.
package com.inmobi.cmp.model;

public enum ChoiceError {
    UNEXPECTED_ERROR_OCCURRED("Unexpected error occurred");

    private final String message;

    ChoiceError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
