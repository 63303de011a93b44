/*
 * A checked exception whose message is kept in its own field; getMessage returns that field
 * because the superclass constructor is never given the string.
 */
package com.mercadopago.android.cashin.payer.v2.data.repositories.userlocation;

public final class UserLocationException extends Exception {

    private final String message;

    public UserLocationException(String s) {
        message = s;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
