/*
 * Implements SearchBarListener and keeps the SearchActivity passed to its constructor in a public
 * final field that never changes after construction.
 */
package com.quanerex.android.discounts.payers.search.ui;

import com.quanerex.android.discounts.payers.search.bar.SearchBarListener;

public final class SearchActivityBarListener implements SearchBarListener {
    public final SearchActivity activity;

    public SearchActivityBarListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
