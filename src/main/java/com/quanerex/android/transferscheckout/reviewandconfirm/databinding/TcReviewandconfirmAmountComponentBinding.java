/*
 * Binds the review-and-confirm amount component layout. The ConstraintLayout root holds the
 * amount, amount title and amount button texts, a LinearLayout amountComponent, a ConstraintLayout
 * amountContainer and a plain buttonTapZone view. inflate creates the tree from the layout
 * resource and passes its root to bind. bind finds the six children in order and either builds the
 * binding or throws a NullPointerException naming the first missing resource.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmAmountComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView amount;

    @NonNull
    public final AndesTextView amountButton;

    @NonNull
    public final LinearLayout amountComponent;

    @NonNull
    public final ConstraintLayout amountContainer;

    @NonNull
    public final AndesTextView amountTitle;

    /**
     * Typed as plain View, so a view of any class with the button_tap_zone id satisfies bind;
     * unlike amountButton, it offers no text methods.
     */
    @NonNull
    public final View buttonTapZone;

    private TcReviewandconfirmAmountComponentBinding(@NonNull ConstraintLayout rootView,
        @NonNull AndesTextView amount, @NonNull AndesTextView amountButton,
        @NonNull LinearLayout amountComponent, @NonNull ConstraintLayout amountContainer,
        @NonNull AndesTextView amountTitle, @NonNull View buttonTapZone) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountButton = amountButton;
        this.amountComponent = amountComponent;
        this.amountContainer = amountContainer;
        this.amountTitle = amountTitle;
        this.buttonTapZone = buttonTapZone;
    }

    @NonNull
    public static TcReviewandconfirmAmountComponentBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves the block with id still naming the
        // absent view. For example, with amount and amount_button present but amount_component
        // missing, id is ViewIds.amount_component, the three later lookups are skipped, and the
        // exception names that resource.
        missingId:
        {
            id = ViewIds.amount;
            AndesTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = ViewIds.amount_button;
            AndesTextView amountButton = ViewBindings.findChildViewById(rootView, id);
            if (amountButton == null) {
                break missingId;
            }

            id = ViewIds.amount_component;
            LinearLayout amountComponent = ViewBindings.findChildViewById(rootView, id);
            if (amountComponent == null) {
                break missingId;
            }

            id = ViewIds.amount_container;
            ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = ViewIds.amount_title;
            AndesTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountTitle == null) {
                break missingId;
            }

            id = ViewIds.button_tap_zone;
            View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
            if (buttonTapZone == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a wrong root type shows
            // up as a ClassCastException only when no child is missing.
            return new TcReviewandconfirmAmountComponentBinding((ConstraintLayout) rootView, amount,
                amountButton, amountComponent, amountContainer, amountTitle, buttonTapZone);
        }
        // getResourceName turns the stored id into its package:type/entry name, so the message
        // identifies the view by resource name rather than by raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TcReviewandconfirmAmountComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcReviewandconfirmAmountComponentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's own root, which bind needs
        // for the lookups and the cast. parent only contributes layout params until addView below
        // attaches the root.
        View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_amount_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
