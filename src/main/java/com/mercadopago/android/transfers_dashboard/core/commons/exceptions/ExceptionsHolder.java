/*
 * Single shared instance with no state or behavior, created eagerly at class load.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.exceptions;

public final class ExceptionsHolder {

    public static final ExceptionsHolder instance = new ExceptionsHolder();

    private ExceptionsHolder() {
        // hide constructor
    }
}
