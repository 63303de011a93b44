/*
 * Binds the hub screen's layout, whose root is a NestedScrollView, and exposes the container that
 * holds the hub's content. inflate builds the tree detached and passes it to bind, which requires
 * the container, a skeleton frame and a nested congrats layout, throwing on the first one missing.
 * The root is passed in as both rootView and scrollView.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class HubBinding implements ViewBinding {
    /**
     * A NestedScrollView root, so the layout's top-level view must be that type or the cast in
     * bind fails.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The LinearLayout inside the scroll view that callers fill with rows or sections.
     */
    @NonNull
    public final LinearLayout hubContainer;

    /**
     * scrollView is the same object as rootView, because bind passes the root for both parameters.
     */
    private HubBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView,
                       @NonNull LinearLayout hubContainer, @NonNull FrameLayout hubSkeleton,
                       @NonNull ConstraintLayout nfcPushProvisioningFlowsCongratsLayout) {
        this.rootView = rootView;
        this.hubContainer = hubContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HubBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params; the caller decides where it
        // goes.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_activity_hub, null, false);
        return bind(root);
    }

    @NonNull
    public static HubBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.hub_container;
        // findChildViewById searches inside the scroll view's child, so views nested below its
        // single direct child are still found.
        LinearLayout hubContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (hubContainer == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.hub_skeleton;
        FrameLayout hubSkeleton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (hubSkeleton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.nfc_push_provisioning_flows_congrats_layout;
        // A congrats ConstraintLayout embedded in the hub; its absence makes the whole hub bind
        // fail.
        ConstraintLayout nfcPushProvisioningFlowsCongratsLayout = (ConstraintLayout) ViewBindings
                .findChildViewById(rootView, id);
        if (nfcPushProvisioningFlowsCongratsLayout == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast twice to NestedScrollView, giving one instance for both the root and
        // the scroll view parameters.
        return new HubBinding((NestedScrollView) rootView, (NestedScrollView) rootView, hubContainer, hubSkeleton,
                nfcPushProvisioningFlowsCongratsLayout);
    }
}
