/*
 * Binds the loyalty congrats header layout by finding ten required children under one
 * ConstraintLayout root and exposing them as typed fields. inflate builds the layout and passes
 * its root to bind. bind checks every child in a fixed order and throws, naming the first one
 * absent; otherwise it builds the binding. The root itself is stored both as rootView and as
 * container, so both fields refer to one view.
 */
package com.quanerex.android.loyalty_ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.R;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyProgress;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class LoyaltyChoCongratsComponentsBinding implements ViewBinding {
    public final TextView congratsButton;
    public final TextView congratsHeaderCenteredTitle;
    public final ConstraintLayout container;
    public final AppCompatImageView congratsHeaderImage;
    public final ImageView congratsHeaderImageHidden;
    public final LoyaltyProgress ring;
    public final ShimmerFrameLayout shimmer;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout loyaltyContainer;
    /**
     * Same object as container; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Receives the root first, followed by the children in the same order that bind looks them up.
     */
    private LoyaltyChoCongratsComponentsBinding(ConstraintLayout rootView, TextView congratsButton, TextView congratsHeaderCenteredTitle,
        ConstraintLayout container, AppCompatImageView congratsHeaderImage, ImageView congratsHeaderImageHidden,
        LoyaltyProgress ring, ShimmerFrameLayout shimmer, TextView subtitle, TextView title,
        ConstraintLayout loyaltyContainer, ConstraintLayout loyaltyPointsContainer) {
        this.rootView = rootView;
        this.congratsButton = congratsButton;
        this.congratsHeaderCenteredTitle = congratsHeaderCenteredTitle;
        this.container = container;
        this.congratsHeaderImage = congratsHeaderImage;
        this.congratsHeaderImageHidden = congratsHeaderImageHidden;
        this.ring = ring;
        this.shimmer = shimmer;
        this.subtitle = subtitle;
        this.title = title;
        this.loyaltyContainer = loyaltyContainer;
    }

    /**
     * Every found view is cast to its declared type, so a layout that uses a different class under
     * one of these IDs fails with ClassCastException rather than the missing-view error; the root
     * likewise must be a ConstraintLayout.
     */
    public static LoyaltyChoCongratsComponentsBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out here with id still holding the ID just searched, which the
        // code after the block turns into the exception message.
        missingId: {
            id = R.id.loyaltyCongratsButton;
            TextView congratsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (congratsButton == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderCenteredTitle;
            TextView congratsHeaderCenteredTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderCenteredTitle == null) {
                break missingId;
            }

            // The root layout doubles as the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.loyaltyCongratsHeaderImage;
            AppCompatImageView congratsHeaderImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderImage == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderImageHidden;
            ImageView congratsHeaderImageHidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderImageHidden == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderRing;
            LoyaltyProgress ring = (LoyaltyProgress) ViewBindings.findChildViewById(rootView, id);
            if (ring == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderShimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.loyaltyCongratsHeaderTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.loyaltyContainer;
            ConstraintLayout loyaltyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyContainer == null) {
                break missingId;
            }

            // This child must be present for bind to succeed, just like the others.
            id = R.id.loyaltyPointsContainer;
            ConstraintLayout loyaltyPointsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyPointsContainer == null) {
                break missingId;
            }

            // container is passed for both the root argument and the container argument.
            return new LoyaltyChoCongratsComponentsBinding(container, congratsButton, congratsHeaderCenteredTitle, container,
                congratsHeaderImage, congratsHeaderImageHidden, ring, shimmer, subtitle, title, loyaltyContainer, loyaltyPointsContainer);
        }
        // getResourceName converts the numeric ID to its package:type/entry name; it throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached, and layout
     * parameters on the layout's root element are not applied until the caller adds it to a
     * parent.
     */
    public static LoyaltyChoCongratsComponentsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.loyalty_ui_components_cho_congrats_components_loyalty, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
