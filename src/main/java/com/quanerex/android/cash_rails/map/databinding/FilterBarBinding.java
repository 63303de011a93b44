/*
 * Binds a filter bar layout to typed fields: inflate creates it from resources with no parent, and
 * bind requires a filter button and a RecyclerView among its children.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;

public final class FilterBarBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesButton abFilterBottomSheet;

    public final RecyclerView rvTags;

    private FilterBarBinding(ConstraintLayout root, AndesButton abFilterBottomSheet, RecyclerView rvTags) {
        this.root = root;
        this.abFilterBottomSheet = abFilterBottomSheet;
        this.rvTags = rvTags;
    }

    /**
     * The button is searched first, and the RecyclerView only if the button exists; when this
     * method throws, id always holds the child that was not found.
     */
    public static FilterBarBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.ab_filter_bottom_sheet;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.rv_tags;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root must be a ConstraintLayout; the cast runs after both lookups succeed.
                return new FilterBarBinding((ConstraintLayout) view, andesButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterBarBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller adds getRoot() to a hierarchy.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bar, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
