/*
 * Handles clicks on the controls of a CustomSearchView, chosen by kind. Kind 0 empties the search
 * input, and every other kind returns without changing anything.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.bar;

import android.view.View;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomSearchView view;

    public SearchBarClickListener(CustomSearchView customSearchView, int kind) {
        this.kind = kind;
        this.view = customSearchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomSearchView customSearchView = this.view;
        switch (this.kind) {
            case 0:
                // Setting empty text goes through the input's TextWatcher callbacks just like a
                // typed edit would.
                customSearchView.binding.searchInput.setText("");
                return;
            case 1: {
                int defaultValue = CustomSearchView.DEFAULT_VALUE;
                return;
            }
            default: {
                int defaultValue = CustomSearchView.DEFAULT_VALUE;
                return;
            }
        }
    }
}
