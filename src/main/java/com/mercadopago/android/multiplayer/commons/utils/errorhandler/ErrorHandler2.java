/*
 * Non-instantiable holder exposing one shared instance through INSTANCE; it has no state or
 * behaviour.
 */
package com.mercadopago.android.multiplayer.commons.utils.errorhandler;

public final class ErrorHandler2 {

    public static final ErrorHandler2 INSTANCE = new ErrorHandler2();

    private ErrorHandler2() {
        // Nothing to do
    }
}
