/*
 * Exposes one FlowsHelper through INSTANCE; the private constructor blocks any other instance.
 */
package com.quanerex.android.nfcpayments.flows.util;

public final class FlowsHelper {
    public static final FlowsHelper INSTANCE = new FlowsHelper();

    private FlowsHelper() {
    }
}
