/*
 * Watches a CustomSearchView's input and, after each edit, shows or hides the clear button and
 * passes the query on to the store screen. The view's inputListener is expected to be a
 * StoreSearchListener. Its activity records the query in StoreViewModel and then filters the
 * items. Only afterTextChanged does anything.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.bar;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity;
import com.quanerex.android.discounts.payers.vsp.ui.StoreSearchListener;
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel;

public final class SearchQueryWatcher implements TextWatcher {
    public final CustomSearchView view;

    public SearchQueryWatcher(CustomSearchView customSearchView) {
        this.view = customSearchView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        CustomSearchView customSearchView = this.view;
        String text = String.valueOf(editable);
        boolean isEmpty = true;
        if (text.length() != 0) {
            isEmpty = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the clear button appears only while there is
        // text.
        customSearchView.binding.clearButton.setVisibility(isEmpty ? 8 : 0);
        SearchBarListener searchBarListener = customSearchView.inputListener;
        // With no listener set, an edit only updates the clear button.
        if (searchBarListener != null) {
            String query;
            if (editable != null) {
                query = editable.toString();
            } else {
                query = null;
            }
            // The cast throws ClassCastException if any other SearchBarListener type is set.
            StoreSearchListener searchListener = (StoreSearchListener) searchBarListener;
            // A null editable skips both tracking and filtering.
            if (query != null) {
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                StoreActivity storeActivity = searchListener.activity;
                ((StoreViewModel) storeActivity.getViewModel()).trackQuerySearch(query);
                // Tracking runs before filtering, and both run for an empty query too, for example
                // after the clear button is tapped.
                storeActivity.filterItems(query);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
