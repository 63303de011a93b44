/*
 * Single shared ScheduledTransferListAction with no fields. The private constructor keeps INSTANCE
 * as the only value, so an identity check is enough to recognise it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model;

import org.jetbrains.annotations.NotNull;

public final class ScheduledTransferListRefresh implements ScheduledTransferListAction {
    public static final int $stable = 0;
    @NotNull
    public static final ScheduledTransferListRefresh INSTANCE = new ScheduledTransferListRefresh();

    private ScheduledTransferListRefresh() {
    }
}
