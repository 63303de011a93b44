/*
 * Builds a typed holder for a grid section layout: a ConstraintLayout root holding a title
 * TextView and a RecyclerView. inflate creates the layout and hands it to bind, which resolves
 * each child by id in a fixed order and throws if any is missing.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class GridSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView sectionTitle;
    public final RecyclerView recyclerView;

    private GridSectionBinding(ConstraintLayout root, TextView sectionTitle, RecyclerView recyclerView) {
        this.root = root;
        this.sectionTitle = sectionTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static GridSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_modal_grid_view_holder_layout, null, false));
    }

    /**
     * The title is looked up before the list, so if both are missing the exception names
     * grid_section_title. The root is cast to ConstraintLayout only after both children are found,
     * so a wrong root type surfaces as ClassCastException at the return.
     */
    public static GridSectionBinding bind(View rootView) {
        int id;
        id = ResourceIds.grid_section_title;
        TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sectionTitle != null) {
            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new GridSectionBinding((ConstraintLayout) rootView, sectionTitle, recyclerView);
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null. For
        // example, a found title with a missing list leaves id at recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
