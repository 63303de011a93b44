/*
 * Keeps the owning SearchBarView's clear button in step with the search text: shown when text
 * exists, hidden when the text is null or empty; the before and after callbacks do nothing.
 */
package com.quanerex.android.mp_search.widgets.searchbar.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchBarTextWatcher implements TextWatcher {
    public final SearchBarView searchBarView;

    public SearchBarTextWatcher(SearchBarView searchBarView2) {
        this.searchBarView = searchBarView2;
    }

    // Shows the clear button only while the search field has text.
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null || charSequence.length() == 0) {
            // 4 is View.INVISIBLE, so the hidden button still keeps its layout space.
            this.searchBarView.binding.clearButton.setVisibility(4);
        } else {
            this.searchBarView.binding.clearButton.setVisibility(0);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
