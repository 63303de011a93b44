package com.mercadopago.debugutils;

import android.app.Application;

import javax.annotation.Nonnull;

/**
 * A utility class (final and private constructor) for hooking squareup's leakcanary
 * (https://github.com/square/leakcanary) into the application. In this build the hook does nothing.
 *
 */
public final class LeakCanaryUtils {

    private LeakCanaryUtils() {
    }

    /**
     * Does nothing in this build, so callers can invoke it unconditionally.
     */
    public static void install(@Nonnull final Application application) {
    }
}
