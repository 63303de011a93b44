/*
 * Keeps one process-wide callback string in a static field that any code can read or replace; it
 * starts as null.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallbackHolder {
    @NotNull
    public static final CallbackHolder INSTANCE = new CallbackHolder();
    @Nullable
    private static String callback;

    private CallbackHolder() {
    }

    public static String getCallback() {
        return callback;
    }

    public static void setCallback(String callback) {
        CallbackHolder.callback = callback;
    }
}
