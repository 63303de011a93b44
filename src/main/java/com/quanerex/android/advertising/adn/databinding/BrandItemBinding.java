/*
 * Binds the views of a brand item layout: a title, a promoted label, a logo, a call-to-action row
 * and a RecyclerView carousel. The static bind method finds nine children by id in a fixed order
 * and builds the instance only when all nine are present; the private constructor keeps seven of
 * them as public fields. If any child is missing, bind throws a NullPointerException naming the
 * first id that was not found. getRoot returns the view given to bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class BrandItemBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    /**
     * A ConstraintLayout found under ResourceIds.containerBrand inside rootView, so it is a
     * different object from rootView.
     */
    public final ConstraintLayout container;

    /**
     * Found under ResourceIds.ctaTextView.
     */
    public final TextView ctaText;

    /**
     * Found under ResourceIds.iconCtaTextView, although it is typed as an ImageView.
     */
    public final ImageView ctaIcon;

    /**
     * RecyclerView found under ResourceIds.itemAndesCarousel; bind only looks it up and gives it
     * no adapter or layout manager.
     */
    public final RecyclerView itemCarousel;

    /**
     * Found under ResourceIds.mailLogoImageView; its card container is required by bind but not
     * stored.
     */
    public final ImageView mailLogoImage;

    public final TextView promotedText;

    public final TextView titleText;

    /**
     * Receives all nine looked-up views but does not store ctaLinearLayout or mailLogoCardView.
     */
    private BrandItemBinding(
            View rootView,
            ConstraintLayout container,
            LinearLayout ctaLinearLayout,
            TextView ctaText,
            ImageView ctaIcon,
            RecyclerView itemCarousel,
            CardView mailLogoCardView,
            ImageView mailLogoImage,
            TextView promotedText,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.ctaText = ctaText;
        this.ctaIcon = ctaIcon;
        this.itemCarousel = itemCarousel;
        this.mailLogoImage = mailLogoImage;
        this.promotedText = promotedText;
        this.titleText = titleText;
    }

    /**
     * Looks up nine children in order, casting each to its expected class, and returns an instance
     * only after the last lookup succeeds.
     */
    public static BrandItemBinding bind(View rootView) {
        // Holds the id of the latest lookup so that the exception can name the first missing view.
        int id;
        missingId:
        {
            id = ResourceIds.containerBrand;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.ctaLinearLayout;
                // The CTA LinearLayout must be present even though no field keeps it.
                LinearLayout ctaLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ctaLinearLayout != null) {
                    id = ResourceIds.ctaTextView;
                    TextView ctaText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ctaText != null) {
                        id = ResourceIds.iconCtaTextView;
                        ImageView ctaIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ctaIcon != null) {
                            id = ResourceIds.itemAndesCarousel;
                            RecyclerView itemCarousel = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (itemCarousel != null) {
                                id = ResourceIds.mailLogoCardView;
                                // The logo card must also be present for bind to succeed, though
                                // only the image inside it is kept.
                                CardView mailLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (mailLogoCardView != null) {
                                    id = ResourceIds.mailLogoImageView;
                                    ImageView mailLogoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (mailLogoImage != null) {
                                        id = ResourceIds.promotedTextView;
                                        TextView promotedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (promotedText != null) {
                                            id = ResourceIds.titleTextView;
                                            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                // Arguments must follow the constructor's parameter
                                                // order; several neighbours are TextViews or
                                                // ImageViews, so a swap would still compile.
                                                return new BrandItemBinding(rootView, container, ctaLinearLayout,
                                                        ctaText, ctaIcon, itemCarousel, mailLogoCardView, mailLogoImage,
                                                        promotedText, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check falls through to here and then leaves the block for the exception.
            break missingId;
        }
        // For example, if the carousel is missing, id is still ResourceIds.itemAndesCarousel and
        // the message names that id.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        // Returns the view given to bind, not the container child.
        return rootView;
    }
}
