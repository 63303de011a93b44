/*
 * Stateless TransferDetailEvent exposed only as the shared INSTANCE created when the class loads.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain;

public final class TransferLoaded implements TransferDetailEvent {
    public static final TransferLoaded INSTANCE = new TransferLoaded();

    private TransferLoaded() {
    }
}
