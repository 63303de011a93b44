/*
 * Wraps a layout whose FrameLayout root is itself the container, so rootView and container always
 * refer to the same view. bind searches for no children, and inflate builds the layout detached
 * and passes it to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mercadopago.payment.flow.fcu.LayoutRes;

import java.util.Objects;

public final class FragmentPaymentCatalogxBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout container;

    private FragmentPaymentCatalogxBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
    }

    public static FragmentPaymentCatalogxBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is rootView, and a view
        // that is not a FrameLayout fails on the cast below.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new FragmentPaymentCatalogxBinding(frameLayout, frameLayout);
    }

    public static FragmentPaymentCatalogxBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutRes.fragment_payment_catalogx, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
