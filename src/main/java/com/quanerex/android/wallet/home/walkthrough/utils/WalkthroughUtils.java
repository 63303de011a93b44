/*
 * Exposes INITIAL_STEP, set to zero during static class initialization.
 */
package com.quanerex.android.wallet.home.walkthrough.utils;

public final class WalkthroughUtils {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
        new WalkthroughUtils();
    }

    private WalkthroughUtils() {
    }
}
