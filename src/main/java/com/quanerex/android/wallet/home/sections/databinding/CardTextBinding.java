/*
 * Holds typed references to the views of a text card: header, title and footer text, a title
 * sprite, a front image and a background image inside a card container. bind checks eight children
 * under an inflated root in a fixed order, ending with a guideline. Only then does it call the
 * private constructor, so every exposed field is non-null. A missing child makes bind throw with
 * that child's resource name, and a child of another class fails its cast.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView backgroundOdrImage;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView titleSprite;

    @NonNull
    public final TextView titleText;

    /**
     * The root passed to bind; getRoot returns it, and the seven other view fields are found
     * beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private so that instances come only from bind, after all eight lookups have succeeded.
     */
    private CardTextBinding(@NonNull final View rootView,
                            @NonNull final ImageView backgroundOdrImage,
                            @NonNull final CardView cardContainer,
                            @NonNull final TextView footerText,
                            @NonNull final ImageView frontImage,
                            @NonNull final TextView headerText,
                            @NonNull final ImageView titleSprite,
                            @NonNull final TextView titleText,
                            @NonNull final Guideline wallethomeGuideline) {
        this.rootView = rootView;
        this.backgroundOdrImage = backgroundOdrImage;
        this.cardContainer = cardContainer;
        this.footerText = footerText;
        this.frontImage = frontImage;
        this.headerText = headerText;
        this.titleSprite = titleSprite;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull final View rootView) {
        // Updated before each lookup so the throw can report exactly which id was missing.
        int id;
        // Nested checks in a fixed order; any null leaves this block and reaches the throw.
        missingId: {
            id = com.quanerex.android.wallet.home.sections.ViewIds.backgroundOdrImage;
            final ImageView backgroundOdrImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundOdrImage != null) {
                id = com.quanerex.android.wallet.home.sections.ViewIds.cardContainer;
                final CardView cardContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cardContainer != null) {
                    id = com.quanerex.android.wallet.home.sections.ViewIds.footerText;
                    final TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                        id = com.quanerex.android.wallet.home.sections.ViewIds.frontImage;
                        final ImageView frontImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (frontImage != null) {
                            id = com.quanerex.android.wallet.home.sections.ViewIds.headerText;
                            final TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (headerText != null) {
                                id = com.quanerex.android.wallet.home.sections.ViewIds.titleSprite;
                                final ImageView titleSprite = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleSprite != null) {
                                    id = com.quanerex.android.wallet.home.sections.ViewIds.titleText;
                                    final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // The guideline is required too: a layout without it fails
                                        // bind even when all seven text and image views are
                                        // present.
                                        id = com.quanerex.android.wallet.home.sections.ViewIds.wallet_home_guideline;
                                        // Cast to the ConstraintLayout Guideline class, so a view
                                        // of any other class with this id throws
                                        // ClassCastException.
                                        final Guideline wallethomeGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (wallethomeGuideline != null) {
                                            return new CardTextBinding(rootView, backgroundOdrImage, cardContainer, footerText, frontImage, headerText, titleSprite, titleText, wallethomeGuideline);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with only the footer missing, the first two lookups pass and id is footerText,
        // so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
