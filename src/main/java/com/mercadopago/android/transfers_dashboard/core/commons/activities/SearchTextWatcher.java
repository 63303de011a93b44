/*
 * Forwards every text change in the search field to the activity's view model to filter recent
 * accounts, then records the latest query on the activity.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchActivity searchActivity = activity;
        searchActivity.getViewModel().searchInRecentAccounts(charSequence);
        // The query is stored after the search call, and a null sequence becomes the text "null"
        // through String.valueOf.
        searchActivity.lastSearchQuery = String.valueOf(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
