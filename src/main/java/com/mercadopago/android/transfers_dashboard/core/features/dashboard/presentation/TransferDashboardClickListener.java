/*
 * Shared click handler in which the integer selects one of three actions, and the target is cast
 * differently in each case. 0 calls retryTransferDashboardResponse on the activity's view model. 1
 * tracks the filter-button click and opens SearchActivity for a result. Any other value calls
 * dismiss on the target.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation;

import android.content.Intent;
import android.view.View;

import com.mercadopago.android.transfers_dashboard.core.commons.activities.SearchActivity;
import com.mercadopago.android.transfers_dashboard.core.commons.tracking.TrackFactory;

public final class TransferDashboardClickListener implements View.OnClickListener {

    public final int $actionId;

    /**
     * Its runtime type must match the selected case. Cases 0 and 1 need a
     * TransferDashboardActivity, and the default case needs the type it casts to. Otherwise the
     * cast throws ClassCastException.
     */
    public final Object target;

    public TransferDashboardClickListener(Object target, int i) {
        this.$actionId = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch ($actionId) {
            case 0:
                ((TransferDashboardActivity) obj).getViewModel().retryTransferDashboardResponse();
                return;
            case 1:
                TransferDashboardActivity activity = (TransferDashboardActivity) obj;
                activity.trackEvent(TrackFactory.create("/transfer/dashboard/recent_filter_button_clicked"));
                // prepareSearch runs before the search screen starts. The result comes back to the
                // activity's onActivityResult with request code 0.
                activity.prepareSearch();
                activity.startActivityForResult(new Intent(activity, SearchActivity.class), 0);
                return;
            default:
                ((com.quanerex.android.andesui.modal.common.b) obj).dismiss();
                return;
        }
    }
}
