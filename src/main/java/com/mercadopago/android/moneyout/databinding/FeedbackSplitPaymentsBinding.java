/*
 * Binds the split payments section of a feedback screen. bind walks six required children (card
 * icon, extra info subtitle, extra info title, recycler, description and divider) and stops at the
 * first absent one, throwing with its resource name. Otherwise it builds a binding with typed
 * fields. The ConstraintLayout root is cast before the remaining lookups and is passed both as the
 * root and as the card layout argument. inflate creates the layout unattached and delegates to
 * bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FeedbackSplitPaymentsBinding implements ViewBinding {
    public final CanvasImageView cardIcon;
    public final TextView extraInfoSubtitle;
    public final TextView extraInfoTitle;
    public final RecyclerView recyclerView;
    public final TextView splitPaymentDescription;
    /**
     * This is a plain View: the divider is taken as whatever view carries third_divider, with no
     * cast.
     */
    public final View thirdDivider;

    public final ConstraintLayout rootView;

    private FeedbackSplitPaymentsBinding(ConstraintLayout root, CanvasImageView cardIcon, ConstraintLayout cardLayout, TextView extraInfoSubtitle, TextView extraInfoTitle, RecyclerView recyclerView, TextView splitPaymentDescription, View thirdDivider) {
        rootView = root;
        this.cardIcon = cardIcon;
        this.extraInfoSubtitle = extraInfoSubtitle;
        this.extraInfoTitle = extraInfoTitle;
        this.recyclerView = recyclerView;
        this.splitPaymentDescription = splitPaymentDescription;
        this.thirdDivider = thirdDivider;
    }

    public static FeedbackSplitPaymentsBinding bind(View rootView) {
        int id = ViewIds.card_icon;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (canvasImageView != null) {
            // The cast runs right after the card icon check, before the other five lookups. A root
            // that is not a ConstraintLayout therefore fails with ClassCastException even when a
            // later child is also missing.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;
            id = ViewIds.extra_info_subtitle;
            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = ViewIds.extra_info_title;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // This uses the same recycler id as the account section layout; because the
                    // search is confined to rootView, the two layouts bind independently.
                    id = ViewIds.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.split_payment_description;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (descriptionTextView != null) {
                            id = ViewIds.third_divider;
                            View findViewById = ViewBindings.findChildViewById(rootView, id);
                            if (findViewById != null) {
                                // cardLayout fills both the root and the card layout parameters,
                                // because they are the same view.
                                return new FeedbackSplitPaymentsBinding(cardLayout, canvasImageView, cardLayout, subtitleTextView, titleTextView, recyclerView, descriptionTextView, findViewById);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned. For example, it is ViewIds.split_payment_description if
        // the recycler was found but the description was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FeedbackSplitPaymentsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_feedback_screen_split_payments, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
