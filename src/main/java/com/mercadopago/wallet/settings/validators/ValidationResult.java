/*
 * Pairs an OK or ERROR outcome with a message. isOk only compares the code to OK, so a null code
 * counts as a failure.
 */
package com.mercadopago.wallet.settings.validators;

public class ValidationResult {

    public enum ResultCode {OK, ERROR}

    private ResultCode code;

    private String message;

    public ValidationResult(ResultCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isOk() {
        return code == ResultCode.OK;
    }

    public String getMessage() {
        return message;
    }
}
