/*
 * Wraps the autosuggest activity layout so callers reach its root ConstraintLayout and its
 * RecyclerView through fields instead of repeated lookups; inflate builds the view tree and hands
 * it to bind, which finds the list and throws when it is absent.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;

public final class AutosuggestActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    private AutosuggestActivityBinding(final ConstraintLayout rootView, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Searches the root's descendants for the RecyclerView first, then casts the root itself to
     * ConstraintLayout, so a layout whose root is another type fails with ClassCastException after
     * the list was found.
     */
    public static AutosuggestActivityBinding bind(final View rootView) {
        int id = R.id.search_input_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AutosuggestActivityBinding((ConstraintLayout) rootView, recyclerView);
    }

    public static AutosuggestActivityBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.autosuggest_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
