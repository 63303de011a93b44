/*
 * Click handler shared by two search-screen buttons, chosen by the integer code given at
 * construction. Code 0 logs the back-button event and finishes the activity. Every other code logs
 * the clear-field event and empties the search field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

import android.view.View;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.type = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = SearchActivity.SCREEN_MODE;
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/home/filter_recents/back_button_clicked", null));
                activity.finish();
                return;
            // Any code other than 0 lands here, so a wrong code silently acts as the clear button.
            default:
                int i2 = SearchActivity.SCREEN_MODE;
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/home/filter_recents/clear_field_button_clicked", null));
                // setText notifies the field's text watchers, so any SearchTextWatcher attached to
                // it reruns the search with an empty query.
                activity.getBinding().searchWidget.getEditText().setText("");
                return;
        }
    }
}
