/*
 * Wraps the inflated render activity layout, giving typed access to its ConstraintLayout root and
 * two FrameLayout children. inflate builds the view tree and passes it to bind, which finds each
 * required child by ID and throws if either is missing.
 */
package com.quanerex.android.addresses.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.addresses.core.AddressesIds;
import com.quanerex.android.addresses.core.AddressesLayouts;

public final class RenderActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout renderFragmentContainer;
    public final FrameLayout renderOverlay;
    private RenderActivityBinding(ConstraintLayout root, FrameLayout renderFragmentContainer, FrameLayout renderOverlay) {
        this.root = root;
        this.renderFragmentContainer = renderFragmentContainer;
        this.renderOverlay = renderOverlay;
    }
    @Override
    public final View getRoot() {
        return root;
    }

    public static RenderActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own root, which
        // bind expects.
        return bind(inflater.inflate(AddressesLayouts.addresses_flox_render_activity, null, false));
    }

    /**
     * The view passed in must itself be a ConstraintLayout, or the cast on success throws
     * ClassCastException.
     */
    public static RenderActivityBinding bind(View view) {
        // id keeps the last ID searched, so the error names the missing child: if only the overlay
        // is absent, it holds render_overlay.
        int id;
        id = AddressesIds.render_fragment_container;
        FrameLayout renderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (renderFragmentContainer != null) {
            id = AddressesIds.render_overlay;
            FrameLayout renderOverlay = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (renderOverlay != null) {
                return new RenderActivityBinding((ConstraintLayout) view, renderFragmentContainer, renderOverlay);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
