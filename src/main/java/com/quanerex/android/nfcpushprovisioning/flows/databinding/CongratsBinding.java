/*
 * Binds the congrats screen's layout, checking that its skeleton frame exists and exposing the
 * root twice, as rootView and as congratsRoot. inflate builds the tree detached and delegates to
 * bind, which throws if the skeleton is missing.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class CongratsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout congratsRoot;

    private CongratsBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout congratsSkeleton,
                            @NonNull ConstraintLayout congratsRoot) {
        this.rootView = rootView;
        this.congratsRoot = congratsRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CongratsBinding inflate(@NonNull LayoutInflater inflater) {
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_congrats_activity, null, false);
        return bind(root);
    }

    @NonNull
    public static CongratsBinding bind(@NonNull View rootView) {
        int id;
        // The skeleton is the only child looked up; if it is missing, bind throws before any
        // binding exists.
        id = ResourceIds.congrats_skeleton;
        FrameLayout congratsSkeleton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (congratsSkeleton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast twice to the same type, so both root fields end up as one
        // ConstraintLayout instance.
        return new CongratsBinding((ConstraintLayout) rootView, congratsSkeleton, (ConstraintLayout) rootView);
    }
}
