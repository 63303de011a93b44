/*
 * Binds a switch section layout: a ConstraintLayout root holding a RecyclerView and a title.
 * inflate builds it detached, and bind resolves the list before the title, returning a holder only
 * if both exist.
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

public final class SwitchSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView title;

    private SwitchSectionBinding(ConstraintLayout root, RecyclerView recyclerView, TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static SwitchSectionBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_modal_switch_view_holder_layout, null, false));
    }

    /**
     * The RecyclerView is checked first, so when both children are absent the exception names
     * switch_section_recycler_view. A root that is not a ConstraintLayout fails with
     * ClassCastException at the return, after both lookups succeed.
     */
    public static SwitchSectionBinding bind(View rootView) {
        int id;
        id = ResourceIds.switch_section_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = ResourceIds.switch_section_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new SwitchSectionBinding((ConstraintLayout) rootView, recyclerView, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
