/*
 * Binds the payment-errors fragment layout to typed view references. inflate inflates the layout
 * with no parent and hands it to bind. bind finds the required FrameLayout child and wraps it
 * together with the root. getRoot returns the root ConstraintLayout, which the caller must attach
 * to a parent itself.
 */
package com.mercadopago.selling.payment.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.selling.payment.errors.PaymentErrorLayoutIds;
import com.mercadopago.selling.payment.errors.ResourceIds;

public final class FragmentPaymentErrorsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout paymentErrorsContainer;

    private FragmentPaymentErrorsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout paymentErrorsContainer, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.paymentErrorsContainer = paymentErrorsContainer;
    }

    @NonNull
    public static FragmentPaymentErrorsBinding bind(@NonNull View view) {
        // Looks up the child by PaymentErrorLayoutIds.fragmentPaymentErrors and keeps it as
        // paymentErrorsContainer. If the root view is not a ConstraintLayout, the casts below
        // throw ClassCastException.
        int id = PaymentErrorLayoutIds.fragmentPaymentErrors;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            return new FragmentPaymentErrorsBinding((ConstraintLayout) view, frameLayout, (ConstraintLayout) view);
        }
        // A missing child fails fast, with its resource name in the message, instead of leaving a
        // null field behind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPaymentErrorsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root itself, detached, so
        // bind receives the ConstraintLayout directly.
        return bind(layoutInflater.inflate(ResourceIds.isp_sf_payment_errors_fragment, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
