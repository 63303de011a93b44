/*
 * Wraps the inflated full-screen progress layout, whose root is a FrameLayout, so callers get the
 * root already typed. Both inflate overloads build the view from the layout resource and hand it
 * to bind. bind is the only place that casts and stores the root, and getRoot returns that same
 * instance.
 */
package com.quanerex.android.transferscheckout.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transferscheckout.commons.TransfersCommonsLayouts;

public final class CheckoutTransferProgressbarFullscreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private CheckoutTransferProgressbarFullscreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CheckoutTransferProgressbarFullscreenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up, so any View that is a FrameLayout is accepted; any other
        // type fails this cast with a ClassCastException.
        return new CheckoutTransferProgressbarFullscreenBinding((FrameLayout) rootView);
    }

    @NonNull
    public static CheckoutTransferProgressbarFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutTransferProgressbarFullscreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransfersCommonsLayouts.checkout_transfer_progressbar_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
