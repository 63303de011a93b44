/*
 * Holds one mutable static switch, enabled, which starts true.
 */
package com.quanerex.android.singleplayer.billpayments.homev2;

public final class NewHomeFlags {
    public static final NewHomeFlags INSTANCE = new NewHomeFlags();
    public static boolean enabled = true;

    private NewHomeFlags() {
    }
}
