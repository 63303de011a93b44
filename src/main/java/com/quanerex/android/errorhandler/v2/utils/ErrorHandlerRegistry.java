/*
 * Singleton with no fields or methods beyond INSTANCE, which the private constructor keeps unique.
 */
package com.quanerex.android.errorhandler.v2.utils;

public final class ErrorHandlerRegistry {

    public static final ErrorHandlerRegistry INSTANCE = new ErrorHandlerRegistry();

    private ErrorHandlerRegistry() {
        /* Empty body. */
    }
}
