/*
 * Stateless TransferDetailEvent with one shared INSTANCE; the private constructor blocks any other
 * instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain;

public final class TransferCancelled implements TransferDetailEvent {
    public static final TransferCancelled INSTANCE = new TransferCancelled();

    private TransferCancelled() {
    }
}
