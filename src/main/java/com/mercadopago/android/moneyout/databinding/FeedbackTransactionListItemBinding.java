/*
 * Binds a transaction row on a feedback screen. bind requires an asset image plus three text views
 * (second subtitle, subtitle and title), found in that order under a ConstraintLayout root, and
 * returns them as typed fields. inflate produces an unattached row and binds it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FeedbackTransactionListItemBinding implements ViewBinding {
    public final ImageView asset;
    public final AndesTextView secondSubtitle;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * This is the same view that getRoot hands back.
     */
    public final ConstraintLayout root;

    private FeedbackTransactionListItemBinding(ConstraintLayout root, ImageView asset, AndesTextView secondSubtitle, AndesTextView subtitle, AndesTextView title) {
        this.root = root;
        this.asset = asset;
        this.secondSubtitle = secondSubtitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static FeedbackTransactionListItemBinding bind(View rootView) {
        // second_subtitle is checked before subtitle, so a row missing both reports
        // second_subtitle in the exception.
        int id = ViewIds.asset;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.second_subtitle;
            AndesTextView secondSubtitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondSubtitleView != null) {
                id = ViewIds.subtitle;
                AndesTextView subtitleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleTextView != null) {
                    id = ViewIds.title;
                    // All three text views are cast to AndesTextView, so a plain TextView under
                    // any of these ids fails with ClassCastException rather than the missing-view
                    // exception.
                    AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        // The root cast is the final step, after every child has been found.
                        return new FeedbackTransactionListItemBinding((ConstraintLayout) rootView, imageView, secondSubtitleView, subtitleTextView, titleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FeedbackTransactionListItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_feedback_screen_transaction_list_item, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
