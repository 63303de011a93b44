/*
 * Holds a single int constant, DEFAULT, equal to zero, and cannot be instantiated.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px;

public final class FlowConstants {

    public static final int DEFAULT = 0;

    /* default constructor */
    private FlowConstants() {
        // Does nothing
    }
}
