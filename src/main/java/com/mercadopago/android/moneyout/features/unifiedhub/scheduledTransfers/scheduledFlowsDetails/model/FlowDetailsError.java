/*
 * FlowDetailsState with no fields, exposed only through INSTANCE; because the constructor is
 * private, no second instance exists.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

import org.jetbrains.annotations.NotNull;

public final class FlowDetailsError implements FlowDetailsState {
    public static final int $stable = 0;
    @NotNull
    public static final FlowDetailsError INSTANCE = new FlowDetailsError();

    private FlowDetailsError() {
    }
}
