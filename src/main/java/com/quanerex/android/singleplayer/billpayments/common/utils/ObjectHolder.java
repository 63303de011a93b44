/*
 * Stateless singleton whose only instance is INSTANCE.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();

    private ObjectHolder() {
    }
}
