/*
 * Single shared FlowDetailsState with no data; the private constructor keeps INSTANCE as its only
 * value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

import org.jetbrains.annotations.NotNull;

public final class FlowDetailsSuccess implements FlowDetailsState {
    public static final int $stable = 0;
    @NotNull
    public static final FlowDetailsSuccess INSTANCE = new FlowDetailsSuccess();

    private FlowDetailsSuccess() {
    }
}
