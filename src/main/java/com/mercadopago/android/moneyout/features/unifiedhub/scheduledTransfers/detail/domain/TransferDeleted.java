/*
 * Stateless TransferDetailEvent kept as a single INSTANCE, since the private constructor allows no
 * others.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain;

public final class TransferDeleted implements TransferDetailEvent {
    public static final TransferDeleted INSTANCE = new TransferDeleted();

    private TransferDeleted() {
    }
}
