/*
 * Holds typed references to the views of the activity_dimo layout: a scroll container and two
 * lists under a ConstraintLayout root. inflate builds the view tree with no parent and hands it to
 * bind, which looks up each required child by ID and either returns a binding holding them or
 * throws. Instances come only from bind, so every field is non-null once a binding exists.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class ActivityDimoBinding implements ViewBinding {
    public final RecyclerView actions;
    public final NestedScrollView dimoContent;
    public final ConstraintLayout rootView;
    public final RecyclerView sections;

    private ActivityDimoBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.actions = recyclerView;
        this.dimoContent = nestedScrollView;
        this.sections = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks actions, then dimo_content, then sections, stopping at the first miss. i holds the ID
     * being checked, so if dimo_content is absent the exception names dimo_content. The cast of
     * view to ConstraintLayout throws ClassCastException for any other root type, but only after
     * the first two lookups succeed.
     */
    public static ActivityDimoBinding bind(View view) {
        int i = DaManagementIds.actions;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = DaManagementIds.dimo_content;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = DaManagementIds.sections;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView2 != null) {
                    return new ActivityDimoBinding(constraintLayout, recyclerView, nestedScrollView, constraintLayout, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityDimoBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must
        // attach getRoot() itself, for example as the activity content.
        return bind(layoutInflater.inflate(LayoutIds.activity_dimo, null, false));
    }
}
