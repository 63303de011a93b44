/*
 * Binds the activity_detail_limits_cross_site layout, a ConstraintLayout root whose required child
 * is a FrameLayout content container; inflate builds it unattached, and bind checks that child and
 * wraps it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DetailLimitsCrossSiteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found by detail_limits_content among the root's descendants, and never null once bind
     * returns.
     */
    public final FrameLayout detailLimitsContent;

    private DetailLimitsCrossSiteBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout detailLimitsContent) {
        this.rootView = root;
        this.detailLimitsContent = detailLimitsContent;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailLimitsCrossSiteBinding bind(@NonNull View rootView) {
        // With one required child, the missing-view message can only name detail_limits_content.
        // The root cast follows the check, so a wrong root type surfaces only when that child is
        // present.
        int id = DaManagementIds.detail_limits_content;
        FrameLayout detailLimitsContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (detailLimitsContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DetailLimitsCrossSiteBinding((ConstraintLayout) rootView, detailLimitsContent);
    }

    @NonNull
    public static DetailLimitsCrossSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached to a parent; the caller must add getRoot().
        return bind(inflater.inflate(LayoutIds.activity_detail_limits_cross_site, null, false));
    }
}
