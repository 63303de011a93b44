/*
 * Click listener for two dashboard actions chosen by the constructor's code. Code 0 starts the
 * search flow, and any other code asks the view model to reload the dashboard response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import android.content.Intent;
import android.view.View;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.search.SearchActivity;

public final class TransferDashboardActionListener implements View.OnClickListener {

    public final int action;
    public final TransferDashboardActivity activity;

    public TransferDashboardActionListener(TransferDashboardActivity transferDashboardActivity, int i2) {
        this.action = i2;
        this.activity = transferDashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferDashboardActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = TransferDashboardActivity.NO_VALUE;
                activity.getClass();
                // The click is tracked first and prepareSearch() runs next. SearchActivity then
                // starts with request code 0, so its result returns to the activity's
                // onActivityResult under code 0.
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/home/recent_filter_button_clicked", null));
                activity.prepareSearch();
                activity.startActivityForResult(new Intent(activity, SearchActivity.class), 0);
                break;
            default:
                int i3 = TransferDashboardActivity.NO_VALUE;
                // Every non-zero code, for example 1, reaches this branch.
                activity.getViewModel().retryTransferDashboardResponse();
                break;
        }
    }
}
