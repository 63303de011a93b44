/*
 * Holds no state; the private constructor leaves the static instance field as the only object of
 * this class.
 */
package com.mercadopago.android.moneyout.commons.exceptions;

public final class ExceptionsHolder {
    public static final ExceptionsHolder instance = new ExceptionsHolder();
    private ExceptionsHolder() {
    }
}
