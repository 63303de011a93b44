/*
 * Unchecked exception that carries only an integer code, set at construction and read through
 * getCode; no message or cause is passed on.
 */
package com.mercadopago.android.useronboarding.core.domain.exceptions;

public class UOApiException extends RuntimeException {

    static final long serialVersionUID = -3502788395788686602L;

    private final int code;

    public UOApiException(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
