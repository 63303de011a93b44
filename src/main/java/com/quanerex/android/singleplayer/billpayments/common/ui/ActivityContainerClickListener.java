/*
 * Click listener for an ActivityContainerView that forwards taps through the container's listener
 * to the historic-details view model. Type 0 reports a click on the item list, and any other type
 * reports a see-all click. Nothing happens while the container has no listener.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsActivity;
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsActivityHolder;
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsViewModel;

public final class ActivityContainerClickListener implements View.OnClickListener {
    // 0: item list click, otherwise: see all click
    public final int type;
    public final ActivityContainerView containerView;

    public ActivityContainerClickListener(ActivityContainerView activityContainerView, int i) {
        this.type = i;
        this.containerView = activityContainerView;
    }

    @Override
    public final void onClick(View view) {
        ActivityContainerView activityContainerView = this.containerView;
        // The type is fixed at construction, and every value other than 0 (for example 1) takes
        // the see-all path.
        switch (this.type) {
            case 0: {
                ActivityListener activityListener = activityContainerView.listener;
                if (activityListener != null) {
                    // The listener is cast to HistoricDetailsActivityHolder, so any other
                    // ActivityListener set on the container throws ClassCastException here; the
                    // holder's activity view model must be a HistoricDetailsViewModel.
                    HistoricDetailsActivityHolder historicDetailsActivityHolder = (HistoricDetailsActivityHolder) activityListener;
                    int i = HistoricDetailsActivity.unusedFlag;
                    ((HistoricDetailsViewModel) historicDetailsActivityHolder.activity.viewModel).onItemListClicked();
                }
                return;
            }
            default: {
                ActivityListener activityListener = activityContainerView.listener;
                if (activityListener != null) {
                    HistoricDetailsActivityHolder historicDetailsActivityHolder = (HistoricDetailsActivityHolder) activityListener;
                    int i = HistoricDetailsActivity.unusedFlag;
                    ((HistoricDetailsViewModel) historicDetailsActivityHolder.activity.viewModel).onSeeAllClicked();
                }
                return;
            }
        }
    }
}
