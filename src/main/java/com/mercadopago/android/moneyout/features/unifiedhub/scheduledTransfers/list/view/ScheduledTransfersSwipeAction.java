/*
 * Marker interface for actions attached to swipe buttons, such as ScheduledTransfersDeleteAction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view;

public interface ScheduledTransfersSwipeAction {
}
