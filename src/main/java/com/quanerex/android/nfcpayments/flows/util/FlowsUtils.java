/*
 * Exposes one FlowsUtils through INSTANCE; the private constructor blocks any other instance.
 */
package com.quanerex.android.nfcpayments.flows.util;

public final class FlowsUtils {
    public static final FlowsUtils INSTANCE = new FlowsUtils();

    private FlowsUtils() {
    }
}
