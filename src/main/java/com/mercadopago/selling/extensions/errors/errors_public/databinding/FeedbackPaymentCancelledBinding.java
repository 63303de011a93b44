/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root. inflate creates the
 * view with no parent and passes it to bind, which rejects null and casts the view before the
 * private constructor stores it.
 */
package com.mercadopago.selling.extensions.errors.errors_public.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.selling.extensions.errors.errors_public.ErrorsPublicLayoutIds;

/**
 * ViewBinding para isp_sf_errors_public_fragment_feedback_payment_cancelled.xml.
 */
public final class FeedbackPaymentCancelledBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private FeedbackPaymentCancelledBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackPaymentCancelledBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must attach it to a hierarchy.
        return bind(inflater.inflate(
                ErrorsPublicLayoutIds.isp_sf_errors_public_fragment_feedback_payment_cancelled,
                null, false));
    }

    @NonNull
    public static FeedbackPaymentCancelledBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails this cast with ClassCastException.
        return new FeedbackPaymentCancelledBinding((ConstraintLayout) rootView);
    }
}
