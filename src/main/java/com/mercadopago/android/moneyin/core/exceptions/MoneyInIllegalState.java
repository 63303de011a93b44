/*
 * Checked exception with its own message field and a code that is always set to 400.
 */
package com.mercadopago.android.moneyin.core.exceptions;

public class MoneyInIllegalState extends Exception {

    private final String message;
    private final int code;

    public int getCode() {
        return code;
    }

    public MoneyInIllegalState(String message) {
        this.message = message;
        this.code = 400;
    }

    /**
     * Overridden because the superclass is never given the message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
