/*
 * Immutable holder that carries the transfer methods list and the scheduled-transfer section of a
 * TransferMethodsResponse together. Either part may be null, and the constructor takes the list
 * first.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TransferHubData {

    public static final int $stable = 8;

    @Nullable
    private final TransferMethodsResponse.ScheduledTransfers scheduledTransfer;

    /**
     * The list reference is stored exactly as passed in, so any later change to that list shows
     * through getTransferMethods.
     */
    @Nullable
    private final List<TransferMethodsResponse.TransferMethod> transferMethods;

    public TransferHubData(@Nullable List<TransferMethodsResponse.TransferMethod> transferMethods,
        @Nullable TransferMethodsResponse.ScheduledTransfers scheduledTransfer) {
        this.transferMethods = transferMethods;
        this.scheduledTransfer = scheduledTransfer;
    }

    @Nullable
    public final TransferMethodsResponse.ScheduledTransfers getScheduledTransfer() {
        return this.scheduledTransfer;
    }

    @Nullable
    public final List<TransferMethodsResponse.TransferMethod> getTransferMethods() {
        return this.transferMethods;
    }
}
