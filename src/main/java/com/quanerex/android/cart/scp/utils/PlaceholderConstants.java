/*
 * Shares one integer constant, zero; the private constructor blocks instances.
 */
package com.quanerex.android.cart.scp.utils;

public final class PlaceholderConstants {
    public static final int ZERO = 0;

    private PlaceholderConstants() {
    }
}
