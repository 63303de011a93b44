/*
 * Wraps the checkout-proxy layout, a FrameLayout root holding an error container and a loading
 * spinner, in typed fields. inflate builds the layout detached and hands it to bind, which finds
 * each required child by ID and throws if one is absent, so every field of a returned instance is
 * non-null.
 */
package com.quanerex.android.crypto_payment.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.crypto_payment.payments.R;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class ActivityCheckoutProxyBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout errorContainer;
    public final MeliSpinner loadingSpinner;

    private ActivityCheckoutProxyBinding(FrameLayout rootView, FrameLayout root2,
            FrameLayout errorContainer2, MeliSpinner loadingSpinner2) {
        this.root = rootView;
        this.errorContainer = errorContainer2;
        this.loadingSpinner = loadingSpinner2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityCheckoutProxyBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with a
        // ClassCastException rather than with the missing-view error below.
        FrameLayout root2 = (FrameLayout) rootView;
        int i = R.id.error_container;
        FrameLayout errorContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (errorContainer2 != null) {
            // i is overwritten before each lookup, so when control falls through to the throw the
            // message names the first child that was not found.
            i = R.id.loading_spinner;
            MeliSpinner loadingSpinner2 = (MeliSpinner) ViewBindings.findChildViewById(rootView, i);
            if (loadingSpinner2 != null) {
                return new ActivityCheckoutProxyBinding((FrameLayout) rootView, root2, errorContainer2, loadingSpinner2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActivityCheckoutProxyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_payment_payments_activity_checkout_proxy, null, false));
    }
}
