/*
 * Provides one shared, stateless instance. The private constructor makes INSTANCE the only one.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen;

import org.jetbrains.annotations.NotNull;

public final class ErrorScreenSingleton {
    @NotNull
    public static final ErrorScreenSingleton INSTANCE = new ErrorScreenSingleton();
    private ErrorScreenSingleton() {
    }
}
