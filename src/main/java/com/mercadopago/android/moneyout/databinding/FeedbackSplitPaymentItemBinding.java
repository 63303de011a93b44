/*
 * Binds one split payment item. bind checks for an asset image, a subtitle and a title in that
 * order and keeps them as typed fields over a ConstraintLayout root. inflate feeds a freshly
 * inflated, unattached item into bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FeedbackSplitPaymentItemBinding implements ViewBinding {
    public final ImageView asset;
    public final TextView subtitle;
    public final TextView title;

    public final ConstraintLayout rootView;

    /**
     * Arguments arrive in lookup order (asset, subtitle, title), and bind is the only caller, so
     * none of them is null.
     */
    private FeedbackSplitPaymentItemBinding(ConstraintLayout root, ImageView asset, TextView subtitle, TextView title) {
        rootView = root;
        this.asset = asset;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static FeedbackSplitPaymentItemBinding bind(View rootView) {
        // If asset is missing, id still equals ViewIds.asset at the throw, and subtitle and title
        // are never searched.
        int id = ViewIds.asset;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.subtitle;
            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = ViewIds.title;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // The ConstraintLayout cast runs only after all three children have been
                    // found.
                    return new FeedbackSplitPaymentItemBinding((ConstraintLayout) rootView, imageView, subtitleTextView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FeedbackSplitPaymentItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the item's root layout params are not resolved against any
        // container, so callers must add getRoot to a parent themselves.
        return bind(inflater.inflate(LayoutResources.moneyout_feedback_screen_split_payment_item, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
