/*
 * Binds the fragment_detail_limits layout: an actions list, a nested scroll container and a
 * sections list under a ConstraintLayout root, along with an error container that must also be
 * present. inflate builds the layout without a parent and passes it to bind, which checks four
 * children in order and throws at the first one missing.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.R;

public final class DetailLimitsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView actions;
    public final NestedScrollView editLimitsContent;
    public final RecyclerView sections;

    private DetailLimitsBinding(ConstraintLayout root, RecyclerView actions, NestedScrollView editLimitsContent, FrameLayout errorContainer, RecyclerView sections) {
        this.root = root;
        this.actions = actions;
        this.editLimitsContent = editLimitsContent;
        this.sections = sections;
    }

    /**
     * The lookup order is actions, edit_limits_mla_content, error_container, then sections. id
     * always holds the id being tried, so if error_container is absent the exception names it and
     * sections is never searched.
     */
    public static DetailLimitsBinding bind(View view) {
        int id = R.id.actions;
        RecyclerView actions = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (actions != null) {
            id = R.id.edit_limits_mla_content;
            NestedScrollView editLimitsContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (editLimitsContent != null) {
                // The error container has to exist for binding to succeed, but no field holds it;
                // a caller that needs it looks it up on getRoot() itself.
                id = R.id.error_container;
                FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (errorContainer != null) {
                    id = R.id.sections;
                    RecyclerView sections = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (sections != null) {
                        return new DetailLimitsBinding((ConstraintLayout) view, actions, editLimitsContent, errorContainer, sections);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent with attachToRoot false, so the returned root is detached and the
     * caller adds it to its own container.
     */
    public static DetailLimitsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_detail_limits, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
