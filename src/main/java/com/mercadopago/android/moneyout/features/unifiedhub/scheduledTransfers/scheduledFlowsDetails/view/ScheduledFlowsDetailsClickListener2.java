/*
 * Click handler that ignores which view was clicked and forwards every click to the detail
 * activity it was built with, calling its getVoucherOnPdf2 method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view;

import android.view.View;

public final class ScheduledFlowsDetailsClickListener2 implements View.OnClickListener {
    /**
     * Held as a strong reference, so the listener keeps the activity reachable for as long as a
     * view holds the listener.
     */
    public final ScheduledFlowsDetailsActivity activity;

    public ScheduledFlowsDetailsClickListener2(ScheduledFlowsDetailsActivity scheduledFlowsDetailsActivity) {
        this.activity = scheduledFlowsDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = ScheduledFlowsDetailsActivity.DEFAULT_FLAG;
        this.activity.getVoucherOnPdf2();
    }
}
