/*
 * Mutable outcome of a validation: a valid flag that starts false and an error message that starts
 * null, each set separately by the caller.
 */
package com.mercadopago.android.prepaid.common.dto;

public class ValidationResult2 {

    private String errorMessage;
    private boolean valid;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final boolean isValid() {
        return valid;
    }

    public final void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setValid(final boolean valid) {
        this.valid = valid;
    }
}
