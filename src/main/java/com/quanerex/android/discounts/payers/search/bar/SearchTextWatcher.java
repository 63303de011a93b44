/*
 * Reacts to each finished edit of the search input by saving the text in SearchHistory, showing
 * the flagged view only while there is text, and passing the query to the SearchViewModel of the
 * listener's activity when a listener is set.
 */
package com.quanerex.android.discounts.payers.search.bar;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.discounts.payers.search.ui.SearchActivityBarListener;
import com.quanerex.android.discounts.payers.search.ui.SearchViewModel;
import com.quanerex.android.discounts.payers.search.util.SearchHistory;

public final class SearchTextWatcher
        implements TextWatcher
{
    public final CustomSearchView searchView;

    public SearchTextWatcher(final CustomSearchView customSearchView)
    {
        this.searchView = customSearchView;
    }

    public final void afterTextChanged(Editable editable)
    {
        SearchHistory.setQuery(String.valueOf(editable));
        // 8 and 0 are View.GONE and View.VISIBLE: typing "a" gives length 1 and shows the view,
        // clearing the field gives length 0 and hides it.
        int visibility = 8;
        if (!(String.valueOf(editable).length() == 0))
        {
            visibility = 0;
        }
        this.searchView.binding.flagged.setVisibility(visibility);
        SearchBarListener inputListener = this.searchView.inputListener;
        if (inputListener != null)
        {
            String query = editable != null ? editable.toString() : null;
            // Any input listener must be a SearchActivityBarListener or this cast throws
            // ClassCastException.
            SearchActivityBarListener barListener = (SearchActivityBarListener) inputListener;
            ((SearchViewModel) barListener.activity.getViewModel()).onQueryChanged(query);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }
}
