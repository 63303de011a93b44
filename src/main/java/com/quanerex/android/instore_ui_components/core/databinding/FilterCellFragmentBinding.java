/*
 * Binds a filter cell fragment layout made of a RecyclerView for the filter cells and a
 * LinearLayout footer container. inflate inflates the layout detached and calls bind. bind looks
 * up the recycler first and the footer second, and a missing one ends in a NullPointerException
 * naming it. Both children must be present, so a returned binding never holds null child fields.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterCellFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView filterCellRecycler;
    public final LinearLayout filterModalFooterContainer;

    private FilterCellFragmentBinding(ConstraintLayout root, RecyclerView filterCellRecycler, LinearLayout filterModalFooterContainer) {
        this.root = root;
        this.filterCellRecycler = filterCellRecycler;
        this.filterModalFooterContainer = filterModalFooterContainer;
    }

    public static FilterCellFragmentBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.filter_cell_recycler;
        RecyclerView filterCellFragmentInstanceFilterCellRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (filterCellFragmentInstanceFilterCellRecycler != null) {
            // The footer is searched only once the recycler is found. If both are missing, the
            // message names the recycler, because id was never moved to the footer.
            id = ResourceIds.filter_modal_footer_container;
            LinearLayout filterCellFragmentInstanceFilterModalFooterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterCellFragmentInstanceFilterModalFooterContainer != null) {
                // The root is cast to ConstraintLayout here, so a root of another type throws a
                // ClassCastException after both children were found.
                return new FilterCellFragmentBinding((ConstraintLayout) rootView, filterCellFragmentInstanceFilterCellRecycler, filterCellFragmentInstanceFilterModalFooterContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FilterCellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must insert getRoot() into a view
        // hierarchy itself.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_fragment_layout, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {

        return root;
    }
}
