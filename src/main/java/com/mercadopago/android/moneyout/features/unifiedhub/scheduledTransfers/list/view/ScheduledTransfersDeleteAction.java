/*
 * Swipe action that only keeps a reference to the ScheduledTransfersActivity it was built with. It
 * declares no behaviour of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view;

public final class ScheduledTransfersDeleteAction implements ScheduledTransfersSwipeAction {
    public final ScheduledTransfersActivity activity;

    public ScheduledTransfersDeleteAction(ScheduledTransfersActivity scheduledTransfersActivity) {
        this.activity = scheduledTransfersActivity;
    }
}
