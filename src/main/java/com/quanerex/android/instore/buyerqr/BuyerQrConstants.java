/*
 * Holds the single int constant INITIAL_STATE, set to 0, in a class that cannot be instantiated
 * from outside.
 */
package com.quanerex.android.instore.buyerqr;

public final class BuyerQrConstants {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new BuyerQrConstants();
    }

    private BuyerQrConstants() {
    }
}
