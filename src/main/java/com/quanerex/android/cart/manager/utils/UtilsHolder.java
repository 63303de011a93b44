/*
 * Exposes one shared INSTANCE through a private constructor; the class declares no other members.
 */
package com.quanerex.android.cart.manager.utils;

public final class UtilsHolder {

    public static final UtilsHolder INSTANCE = new UtilsHolder();

    private UtilsHolder() {
    }
}
