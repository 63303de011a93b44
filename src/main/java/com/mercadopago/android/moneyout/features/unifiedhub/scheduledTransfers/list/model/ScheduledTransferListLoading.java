/*
 * Stateless ScheduledTransferListAction available only through INSTANCE, because the constructor
 * is private, so callers can compare it by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model;

import org.jetbrains.annotations.NotNull;

public final class ScheduledTransferListLoading implements ScheduledTransferListAction {
    public static final int $stable = 0;
    @NotNull
    public static final ScheduledTransferListLoading INSTANCE = new ScheduledTransferListLoading();

    private ScheduledTransferListLoading() {
    }
}
