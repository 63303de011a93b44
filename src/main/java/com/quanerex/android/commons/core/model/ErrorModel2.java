/*
 * Immutable holder for one error message string, set once in the constructor.
 */
package com.quanerex.android.commons.core.model;

public class ErrorModel2 {

    private final String errorMessage;

    public ErrorModel2(final String errorMessage) {
        this.errorMessage = errorMessage;
    }


    public final String getErrorMessage() {
        return errorMessage;
    }

}
