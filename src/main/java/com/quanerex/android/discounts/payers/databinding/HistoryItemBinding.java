/*
 * Binds a history row layout whose root is itself the row view, so no children are looked up. bind
 * rejects a null view with a NullPointerException labelled rootView, casts it, and stores that one
 * object as both rowView and rootView. inflate creates the row without a parent and passes it to
 * bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.search.ui.SearchItemRowView;

import java.util.Objects;

public final class HistoryItemBinding implements ViewBinding {
    public final SearchItemRowView rowView;
    public final SearchItemRowView rootView;

    private HistoryItemBinding(SearchItemRowView searchItemRowView, SearchItemRowView rowItemView) {
        this.rootView = searchItemRowView;
        this.rowView = rowItemView;
    }

    public static HistoryItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A root of any other class fails here with a ClassCastException.
        SearchItemRowView searchItemRowView = (SearchItemRowView) view;
        return new HistoryItemBinding(searchItemRowView, searchItemRowView);
    }

    public static HistoryItemBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_history_item, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
