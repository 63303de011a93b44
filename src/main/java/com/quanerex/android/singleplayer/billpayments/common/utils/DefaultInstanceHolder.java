/*
 * Singleton with no state or behavior; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

    private DefaultInstanceHolder() {
    }
}
