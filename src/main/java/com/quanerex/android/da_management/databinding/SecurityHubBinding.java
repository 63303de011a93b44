/*
 * Binds a constraint-layout screen that must contain an error container, a section list and a
 * scrolling content area. bind checks the three ids in that order and throws at the first one
 * missing, naming it by resource name. inflate creates a detached tree and sends it through bind,
 * so both paths require the same views.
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

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecurityHubBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView sectionList;
    /**
     * The scrolling content is a NestedScrollView found beneath the root, not the root itself,
     * which is a ConstraintLayout.
     */
    public final NestedScrollView securityHubContent;

    /**
     * The constructor parameters follow the order of the lookups in bind.
     */
    private SecurityHubBinding(ConstraintLayout rootView, FrameLayout errorContainer, RecyclerView sectionList, NestedScrollView securityHubContent) {
        this.rootView = rootView;
        this.sectionList = sectionList;
        this.securityHubContent = securityHubContent;
    }

    public static SecurityHubBinding bind(View view) {
        // The error container is checked first, so its absence fails the whole bind even when the
        // list and content are present.
        int id = DaManagementIds.error_container;
        missing: {
            FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (errorContainer == null) {
                break missing;
            }
            // id is reassigned before each lookup so the exception names the view that was
            // actually missing.
            id = DaManagementIds.section_list;
            RecyclerView sectionList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (sectionList == null) {
                break missing;
            }
            id = DaManagementIds.security_hub_content;
            // A view found under security_hub_content that is not a NestedScrollView fails at this
            // cast rather than at the null check.
            NestedScrollView securityHubContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (securityHubContent == null) {
                break missing;
            }
            // The root is cast unchecked, so the layout's top view must be a ConstraintLayout.
            return new SecurityHubBinding((ConstraintLayout) view, errorContainer, sectionList, securityHubContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityHubBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, the root's XML layout_ attributes are not applied
        // until the caller attaches it.
        return bind(inflater.inflate(LayoutIds.activity_security_hub, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
