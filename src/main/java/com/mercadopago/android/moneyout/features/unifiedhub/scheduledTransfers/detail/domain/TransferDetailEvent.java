/*
 * Marker interface with no members, implemented by TransferCancelled, TransferDeleted and
 * TransferLoaded.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain;

public interface TransferDetailEvent {
}
