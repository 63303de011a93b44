/*
 * Declares no methods, so implementing it adds nothing beyond the type itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model;

public interface ScheduledTransferListItem {
}
