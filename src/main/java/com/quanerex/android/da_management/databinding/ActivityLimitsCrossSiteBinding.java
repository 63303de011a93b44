/*
 * Holds the activity_limits_cross_site layout's ConstraintLayout root and its single FrameLayout
 * child, limits_content. bind resolves that child by ID and throws naming it when absent; inflate
 * builds the tree with no parent and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class ActivityLimitsCrossSiteBinding implements ViewBinding {
    public final FrameLayout limitsContent;
    public final ConstraintLayout rootView;

    private ActivityLimitsCrossSiteBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.limitsContent = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Only one lookup runs, so the thrown message always names limits_content. A root that is not
     * a ConstraintLayout throws ClassCastException.
     */
    public static ActivityLimitsCrossSiteBinding bind(View view) {
        int i = DaManagementIds.limits_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            return new ActivityLimitsCrossSiteBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityLimitsCrossSiteBinding inflate(LayoutInflater layoutInflater) {
        // No parent and attachToRoot false, so the caller attaches the root.
        return bind(layoutInflater.inflate(LayoutIds.activity_limits_cross_site, null, false));
    }
}
