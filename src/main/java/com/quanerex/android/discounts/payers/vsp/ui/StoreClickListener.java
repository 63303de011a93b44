/*
 * Handles taps on two store controls of a StoreActivity, chosen by kind. Kind 0 goes back from
 * search to the list, and any other value opens search from the tab bar.
 */
package com.quanerex.android.discounts.payers.vsp.ui;

import android.view.View;

import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity;

public final class StoreClickListener implements View.OnClickListener {
    public final StoreActivity activity;
    /**
     * 0 selects the back-to-list action, and any other value selects the tab bar search tap.
     */
    public final int kind;

    public StoreClickListener(StoreActivity storeActivity, int kind) {
        this.kind = kind;
        this.activity = storeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelActivity baseViewModelActivity = this.activity;
        switch (this.kind) {
            // showListScreen runs before hideSearchScreen, so the list is shown before the search
            // screen is removed.
            case 0: {
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                ((StoreViewModel) baseViewModelActivity.getViewModel()).showListScreen();
                ((StoreViewModel) baseViewModelActivity.getViewModel()).hideSearchScreen();
                return;
            }
            default: {
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                ((StoreViewModel) baseViewModelActivity.getViewModel()).onTabBarSearchTapped();
                return;
            }
        }
    }
}
