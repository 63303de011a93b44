/*
 * Stateless singleton whose private constructor keeps INSTANCE, marked as never null, as the only
 * instance of the class.
 */
package com.quanerex.android.errorhandler.v2.utils;

import org.jetbrains.annotations.NotNull;

public final class ErrorHandlerHolder {

    @NotNull
    public static final ErrorHandlerHolder INSTANCE = new ErrorHandlerHolder();

    private ErrorHandlerHolder() {
        /* Empty body. */
    }
}
