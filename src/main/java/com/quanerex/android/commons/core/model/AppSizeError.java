package com.quanerex.android.commons.core.model;

/**
 * This class is for reporting the message of an error
 */
public class AppSizeError {
    private final String errorMessage;

    /**
     * The message is stored as given, null included, and never changes.
     */
    public AppSizeError(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return the error message.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
