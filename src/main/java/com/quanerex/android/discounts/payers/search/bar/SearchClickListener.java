/*
 * One click listener type shared by search bar controls and told apart by the action code given at
 * construction: 0 empties the search input, and any other value opens the menu options through the
 * home screen's view model.
 */
package com.quanerex.android.discounts.payers.search.bar;

import android.view.View;

import com.quanerex.android.discounts.payers.home.view.ui.HomeActivityHolder;
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel;

public final class SearchClickListener implements View.OnClickListener {
    /** 0 clears the query; any other value opens the menu options. */
    public final int action;
    public final CustomSearchView searchView;

    public SearchClickListener(final CustomSearchView searchView, final int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        CustomSearchView currentView = this.searchView;
        switch (action) {
            case 0:
                currentView.binding.searchInput.setText("");
                return;
            case 1:
                {
                    // Nothing happens when no menu listener is set; otherwise the activity's view
                    // model must be a HomeViewModel or the cast throws.
                    HomeActivityHolder holder = currentView.menuListener;
                    if (holder != null) {
                        ((HomeViewModel) holder.activity.getViewModel()).openMenuOptions();
                    }
                    return;
                }
            // Same as case 1, so unknown codes act like 1.
            default:
                {
                    HomeActivityHolder holder = currentView.menuListener;
                    if (holder != null) {
                        ((HomeViewModel) holder.activity.getViewModel()).openMenuOptions();
                    }
                    return;
                }
        }
    }
}
