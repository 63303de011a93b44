/*
 * Binds the search screen layout: inflate builds it without a parent and passes it to bind, which
 * resolves a separator, two recycler views and the search input row, then casts the root to
 * ConstraintLayout. The returned object exposes these views as public final fields, and getRoot
 * returns the ConstraintLayout for the caller to attach.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.search.ui.SearchItemRowView;

public final class SearchActivityBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View separator;
    public final RecyclerView chooserView;
    public final RecyclerView historyView;
    public final SearchItemRowView searchInputRow;

    private SearchActivityBinding(ConstraintLayout root, View separator, RecyclerView chooserView,
                                  RecyclerView historyView, SearchItemRowView searchInputRow) {
        this.root = root;
        this.separator = separator;
        this.chooserView = chooserView;
        this.historyView = historyView;
        this.searchInputRow = searchInputRow;
    }

    /**
     * The children are checked before the root cast, so a layout missing a child reports the
     * missing id even when its root is not a ConstraintLayout.
     */
    public static SearchActivityBinding bind(View view) {
        int id = PayersViewIds.discounts_payers_search_chooser_separator;
        View separator = ViewBindings.findChildViewById(view, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_search_chooser_view;
        // chooserView and historyView are both RecyclerView and differ only by id; binding
        // attaches no adapter or layout manager to either.
        RecyclerView chooserView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (chooserView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.search_history_view;
        RecyclerView historyView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (historyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.search_input_row;
        SearchItemRowView searchInputRow = (SearchItemRowView) ViewBindings.findChildViewById(view, id);
        if (searchInputRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast comes last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all four children have been found.
        return new SearchActivityBinding((ConstraintLayout) view, separator, chooserView, historyView, searchInputRow);
    }

    /**
     * Runs the same checks as bind on the search activity layout, inflated with a null parent so
     * that the caller decides where it is attached.
     */
    public static SearchActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_search_activity, null, false));
    }

    @Override
    public View getRoot() { return root; }
}
