/*
 * Holds one mutable static flag that every caller shares, and a single instance behind a private
 * constructor.
 */
package com.quanerex.android.wallet.home.sections.tabs;

public final class TabsState {
    public static boolean enabled;
    public static final TabsState instance = new TabsState();

    private TabsState() {
    }
}
