/*
 * Marker interface with no members, implemented by list actions such as
 * ScheduledTransferListLoading and ScheduledTransferListRefresh.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model;

public interface ScheduledTransferListAction {
}
