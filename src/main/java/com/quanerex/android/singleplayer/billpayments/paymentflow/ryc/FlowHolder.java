/*
 * Exposes one shared instance through INSTANCE; the private constructor blocks outside
 * instantiation.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc;

public final class FlowHolder {

    public static final FlowHolder INSTANCE = new FlowHolder();

    /*default constructor*/
    private FlowHolder() {
    }
}
