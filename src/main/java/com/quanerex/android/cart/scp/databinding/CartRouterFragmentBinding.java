/*
 * View binding for the cart router fragment layout, whose root is a FrameLayout that also serves
 * as the binding's only content view.
 */
package com.quanerex.android.cart.scp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cart.layout.LayoutIds;

public final class CartRouterFragmentBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as rootView.
     */
    public final FrameLayout layout;

    private CartRouterFragmentBinding(FrameLayout rootView, FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null view throws NullPointerException, and a root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static CartRouterFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout layout = (FrameLayout) rootView;
        return new CartRouterFragmentBinding((FrameLayout) rootView, layout);
    }

    public static CartRouterFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return bind(inflater.inflate(LayoutIds.cart_router_fragment, null, false));
    }
}
