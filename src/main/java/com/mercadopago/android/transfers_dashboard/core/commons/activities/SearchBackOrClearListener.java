/*
 * Handles two click actions on the search screen, chosen by an integer mode. Mode 0 logs a
 * back-button tracking event and finishes the activity. Any other mode logs a clear-field event
 * and empties the search text field.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities;

import android.view.View;

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory;

public final class SearchBackOrClearListener implements View.OnClickListener {

    public final int mode;
    public final SearchActivity activity;

    public SearchBackOrClearListener(SearchActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        // Only 0 selects the back action; negative and all other values fall through to the clear
        // branch.
        switch (mode) {
            case 0:
                int i = SearchActivity.NO_FLAGS;
                activity.trackDashboardScreen(DashboardTrackFactory.createTrack("/transfer/dashboard/filter_recents/back_button_clicked"));
                activity.finish();
                return;
            default:
                int i2 = SearchActivity.NO_FLAGS;
                activity.trackDashboardScreen(DashboardTrackFactory.createTrack("/transfer/dashboard/filter_recents/clear_field_button_clicked"));
                // Setting empty text counts as a text change, so any TextWatcher attached to this
                // field fires with an empty sequence.
                activity.getBinding().searchWidget.getEditText().setText("");
                return;
        }
    }
}
