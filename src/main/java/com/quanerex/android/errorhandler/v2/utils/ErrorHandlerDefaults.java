/*
 * Singleton with no state; the private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.errorhandler.v2.utils;

public final class ErrorHandlerDefaults {

    public static final ErrorHandlerDefaults INSTANCE = new ErrorHandlerDefaults();

    private ErrorHandlerDefaults() {
        /* Empty body. */
    }
}
