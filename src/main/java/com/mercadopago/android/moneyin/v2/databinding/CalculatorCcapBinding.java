/*
 * Binds the ccap calculator layout to its two FrameLayout containers, one for the ccap content and
 * one for errors. inflate creates the tree and passes the root to bind. bind requires both
 * children, looked up in that order, and otherwise throws with the resource name of the first one
 * that is missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalculatorCcapBinding implements ViewBinding {
    @NonNull
    public final FrameLayout ccapViewContainer;

    @NonNull
    public final FrameLayout errorViewContainer;

    @NonNull
    public final ConstraintLayout rootView;

    private CalculatorCcapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ccapViewContainer,
                                  @NonNull FrameLayout errorViewContainer, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.ccapViewContainer = ccapViewContainer;
        this.errorViewContainer = errorViewContainer;
    }

    @NonNull
    public static CalculatorCcapBinding bind(@NonNull View rootView) {
        int id;
        FrameLayout ccapViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.ccap_view_container);
        if (ccapViewContainer != null) {
            // Reached only if the ccap container exists, so a failure here leaves id set to
            // error_view_container for the error message.
            FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.error_view_container);
            if (errorViewContainer != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                // The same root is cast and passed as both rootView and rootLayout; a root of
                // another type throws ClassCastException here, after both lookups.
                return new CalculatorCcapBinding((ConstraintLayout) rootView, ccapViewContainer, errorViewContainer, rootLayout);
            }
        }
        // id holds the ID of whichever lookup returned null. For example, if both containers are
        // absent, the message names ccap_view_container, because the second lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalculatorCcapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached until the caller attaches it.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_activity_calculator_ccap, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
