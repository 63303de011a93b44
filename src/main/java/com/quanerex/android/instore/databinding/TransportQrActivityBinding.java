/*
 * Binds the instore_activity_transport_qr_activity layout, a ConstraintLayout root that must
 * contain the transport_qr_fragment FrameLayout and the transport_qr_toolbar header. bind checks
 * them in that order and throws a NullPointerException naming the first one missing.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class TransportQrActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ISHeader transportQrToolbar;

    private TransportQrActivityBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ISHeader iSHeader) {
        this.rootView = constraintLayout;
        this.transportQrToolbar = iSHeader;
    }

    public static TransportQrActivityBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before the missing-view checks run.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Holds the id of the view being looked up, so a missing view is reported by its own id
        int id = ResourceIds.transport_qr_fragment;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = ResourceIds.transport_qr_toolbar;
            ISHeader iSHeader = (ISHeader) ViewBindings.findChildViewById(view, id);
            if (iSHeader != null) {
                // The same ConstraintLayout fills both of the constructor's layout parameters,
                // because the root view is that layout.
                return new TransportQrActivityBinding(constraintLayout, constraintLayout, frameLayout, iSHeader);
            }
        }
        // Reached when either lookup returned null; id then holds transport_qr_fragment or
        // transport_qr_toolbar, whichever failed first.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TransportQrActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.instore_activity_transport_qr_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
