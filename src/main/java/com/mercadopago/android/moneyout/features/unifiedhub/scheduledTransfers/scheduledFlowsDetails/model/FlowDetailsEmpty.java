/*
 * Stateless FlowDetailsState held as its one INSTANCE. The private constructor rules out other
 * copies, so it can be matched by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

import org.jetbrains.annotations.NotNull;

public final class FlowDetailsEmpty implements FlowDetailsState {
    public static final int $stable = 0;
    @NotNull
    public static final FlowDetailsEmpty INSTANCE = new FlowDetailsEmpty();

    private FlowDetailsEmpty() {
    }
}
