/*
 * FlowDetailsAction with no fields, reachable only as INSTANCE, so every use refers to the same
 * object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

import org.jetbrains.annotations.NotNull;

public final class FlowDetailsRetry implements FlowDetailsAction {
    public static final int $stable = 0;
    @NotNull
    public static final FlowDetailsRetry INSTANCE = new FlowDetailsRetry();

    private FlowDetailsRetry() {
    }
}
