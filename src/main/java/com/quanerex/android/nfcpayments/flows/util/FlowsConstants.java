/*
 * Holds DEFAULT_CODE, set to 0 in the static block rather than at its declaration, so it is not a
 * compile-time constant.
 */
package com.quanerex.android.nfcpayments.flows.util;

public final class FlowsConstants {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        new FlowsConstants();
    }

    private FlowsConstants() {
    }
}
