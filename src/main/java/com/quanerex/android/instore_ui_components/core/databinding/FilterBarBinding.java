/*
 * Binds a filter bar layout whose one required child is the RecyclerView that lists filters.
 * inflate creates the layout detached from any parent and calls bind. bind finds the recycler by
 * id, casts the root to ConstraintLayout and returns both in a binding.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView filterListRecycler;

    private FilterBarBinding(ConstraintLayout root, RecyclerView filterListRecycler) {
        this.root = root;
        this.filterListRecycler = filterListRecycler;
    }

    public static FilterBarBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.filter_list_recycler;
        // findChildViewById searches the descendants of rootView for this id. A null result skips
        // to the throw below with id still set to the recycler's id.
        RecyclerView filterBarInstanceFilterListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (filterBarInstanceFilterListRecycler != null) {
            // The root cast happens only after the recycler is found, so a missing recycler is
            // reported before a wrong root type would be.
            return new FilterBarBinding((ConstraintLayout) rootView, filterBarInstanceFilterListRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FilterBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new view has no parent, so the caller
        // must add getRoot() to a container.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_bar, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
