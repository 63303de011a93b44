/*
 * Binds the QR payment screen's layout to typed view references. inflate builds the layout with no
 * parent and passes its root to bind. bind looks up the content container and then the feedback
 * view, and it fails if either is missing.
 */
package com.mercadopago.android.isp.nopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.nopos.LayoutIds;
import com.mercadopago.android.isp.nopos.ViewIds;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;

public final class QrActivityPaymentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FeedbackView feedbackView;

    private QrActivityPaymentBinding(ConstraintLayout rootLayout, FrameLayout qrContentContainer, FeedbackView feedbackView) {
        this.rootLayout = rootLayout;
        this.feedbackView = feedbackView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static QrActivityPaymentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, so the caller
        // must attach it.
        return bind(inflater.inflate(LayoutIds.qr_activity_payment, null, false));
    }

    public static QrActivityPaymentBinding bind(View rootView) {
        int id;
        id = ViewIds.qr_content_container;
        FrameLayout qrContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (qrContainer != null) {
            id = ViewIds.qr_feedback_view;
            FeedbackView feedbackView = (FeedbackView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackView != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                return new QrActivityPaymentBinding((ConstraintLayout) rootView, qrContainer, feedbackView);
            }
        }
        // id still holds the ID of the lookup that failed, so the message names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
