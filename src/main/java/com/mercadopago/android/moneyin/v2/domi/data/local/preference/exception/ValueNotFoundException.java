/*
 * Checked exception with no message or cause, so callers must catch or declare it.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference.exception;

public final class ValueNotFoundException extends Exception {
    public ValueNotFoundException() {
    }
}
