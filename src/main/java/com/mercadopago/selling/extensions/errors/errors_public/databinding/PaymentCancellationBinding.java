/*
 * Binds the payment cancellation layout by looking up three required children of a
 * ConstraintLayout root. inflate builds the view detached and hands it to bind, which finds a
 * progress indicator, a detail text and a title text in that order. The first missing child throws
 * before any binding object exists. Only the root is kept as a public field.
 */
package com.mercadopago.selling.extensions.errors.errors_public.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.extensions.errors.errors_public.ErrorsPublicLayoutIds;
import com.mercadopago.selling.extensions.errors.errors_public.ResourceIds;

/**
 * ViewBinding for isp_sf_errors_public_fragment_payment_cancellation.xml.
 */
public final class PaymentCancellationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    private PaymentCancellationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AndesProgressIndicatorIndeterminate progressIndicator,
            @NonNull AndesTextView textDetail,
            @NonNull AndesTextView textTitle
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() { return rootView; }

    @NonNull
    public static PaymentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(
                ErrorsPublicLayoutIds.isp_sf_errors_public_fragment_payment_cancellation,
                null, false));
    }

    @NonNull
    public static PaymentCancellationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the error message names the child that was
        // just searched for.
        int id;

        id = ResourceIds.progress_indicator;
        // findChildViewById searches below the root for the id and returns null rather than
        // throwing when no view matches.
        AndesProgressIndicatorIndeterminate progressIndicator =
                (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        // The null check turns a missing child into a NullPointerException whose message ends with
        // the full resource name returned by getResourceName.
        if (progressIndicator == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = ResourceIds.text_detail;
        AndesTextView textDetail = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (textDetail == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = ResourceIds.text_title;
        AndesTextView textTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The root is cast last, so a root of the wrong type fails only after all three children
        // have been found.
        return new PaymentCancellationBinding(
                (ConstraintLayout) rootView,
                progressIndicator, textDetail, textTitle);
    }
}
