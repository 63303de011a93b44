/*
 * Text watcher that reacts to each text change. It first asks the activity's view model to filter
 * recent accounts by the new text, then stores that text on the activity as a String. The before
 * and after callbacks do nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = SearchActivity.SCREEN_MODE;
        SearchActivity activity = this.activity;
        activity.getViewModel().searchInRecentAccounts(charSequence);
        // String.valueOf turns a null sequence into "null" rather than throwing.
        activity.searchText = String.valueOf(charSequence);
    }
}
