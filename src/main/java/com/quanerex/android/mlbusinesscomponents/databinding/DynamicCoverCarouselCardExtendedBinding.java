/*
 * Finds the views of the extended Dynamic Cover Carousel card inside an existing view and keeps
 * them in final fields. There is no inflate step, unlike the standard card binding, so the caller
 * must already have placed the extended layout inside the view passed to bind. bind looks up every
 * _extended ID in a fixed order, casting each result, and throws as soon as one is missing; the
 * private constructor runs only after all lookups succeed. Compared with the standard card, the
 * lookups add a top image and a middle image.
 */
package com.quanerex.android.mlbusinesscomponents.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;

/**
 * Card view binding class for the extended version of the card Dynamic Cover Carousel component.
 */
public final class DynamicCoverCarouselCardExtendedBinding implements ViewBinding {
    /**
     * The view passed to bind and returned unchanged by getRoot; it is the parent that was
     * searched, not one of the bound children.
     */
    public final View rootView;

    /** Gradient image of the card. */
    public final ImageView gradient;

    /** Main image of the card. */
    public final CanvasImageView cardImage;

    /** Top image of the card. */
    public final CanvasImageView topImage;

    /** Middle image of the card. */
    public final CanvasImageView middleImage;

    /** Bound to the view with ID dynamic_top_content_extended. */
    public final LinearLayout secondaryDescription;

    /** Image of the rating. */
    public final CanvasImageView ratingImage;

    /** Text of the rating. */
    public final TextView ratingText;

    /** Text of the discount. */
    public final TextView discountText;

    /** Title of the card. */
    public final TextView title;

    /** Bound to the view with ID dynamic_secondary_description_extended. */
    public final LinearLayout mainDescription;

    /** Container of the discount. */
    public final LinearLayout discountContainer;

    /** Bound to the view with ID touchpoint_cover_carousel_card_container_extended. */
    public final LinearLayout topContent;

    /**
     * Called only from bind once every lookup has returned a non-null view. Its 19 parameters are
     * filled by position from bind's 19 arguments, so inserting or reordering one here without the
     * same change in bind shifts views into the wrong fields. Because many neighbouring parameters
     * share a type such as TextView or LinearLayout, the compiler would not catch such a shift.
     */
    private DynamicCoverCarouselCardExtendedBinding(
            View rootView,
            ConstraintLayout root,
            ConstraintLayout cardContainer,
            CanvasImageView cardImage,
            LinearLayout discountContainer,
            TextView discountText,
            ImageView gradient,
            CanvasImageView middleImage,
            CanvasImageView ratingImage,
            TextView ratingText,
            TextView secondaryDescriptionSend,
            TextView secondaryDescriptionSeparator,
            TextView secondaryDescriptionTime,
            TextView title,
            CanvasImageView topImage,
            LinearLayout mainDescriptionContainer,
            LinearLayout mainDescription,
            LinearLayout secondaryDescription,
            LinearLayout topContent) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.discountContainer = discountContainer;
        this.discountText = discountText;
        this.gradient = gradient;
        this.middleImage = middleImage;
        this.ratingImage = ratingImage;
        this.ratingText = ratingText;
        this.title = title;
        this.topImage = topImage;
        this.mainDescription = mainDescription;
        this.secondaryDescription = secondaryDescription;
        this.topContent = topContent;
    }

    /**
     * Expects view to already contain the extended card layout among its descendants. If view is
     * not a ViewGroup, findChildViewById finds nothing, the very first lookup fails, and the
     * exception names constraintLayout_extended.
     */
    public static DynamicCoverCarouselCardExtendedBinding bind(View view) {
        // Overwritten just before each search, so when a search comes back null it still
        // identifies the missing view for the message at the end.
        int id;
        id = MlBusinessComponentsIds.constraintLayout_extended;
        // The search covers only what lies below view, never view itself, so a root carrying this
        // ID would not count as found.
        ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintContainer != null) {
            id = MlBusinessComponentsIds.dynamic_cover_carousel_card_container_extended;
            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (cardContainer != null) {
                id = MlBusinessComponentsIds.dynamic_cover_carousel_card_image_extended;
                CanvasImageView imageContainer = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (imageContainer != null) {
                    id = MlBusinessComponentsIds.dynamic_cover_carousel_discount_container_extended;
                    LinearLayout discountContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (discountContainer != null) {
                        id = MlBusinessComponentsIds.dynamic_cover_carousel_discount_text_extended;
                        TextView discountText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (discountText != null) {
                            id = MlBusinessComponentsIds.dynamic_cover_carousel_gradient_extended;
                            ImageView gradient = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (gradient != null) {
                                id = MlBusinessComponentsIds.dynamic_cover_carousel_middle_image_extended;
                                // The middle image, and the top image further down, are lookups
                                // the standard card binding does not make; a layout lacking either
                                // one cannot be bound here.
                                CanvasImageView middleImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                if (middleImage != null) {
                                    id = MlBusinessComponentsIds.dynamic_cover_carousel_rating_image_extended;
                                    CanvasImageView ratingImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                    if (ratingImage != null) {
                                        id = MlBusinessComponentsIds.dynamic_cover_carousel_rating_text_extended;
                                        TextView ratingText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (ratingText != null) {
                                            id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_send_extended;
                                            // The send, separator and time texts must all be
                                            // present for bind to succeed; a missing one stops the
                                            // chain here like any other required view.
                                            TextView secondaryDescriptionSend = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (secondaryDescriptionSend != null) {
                                                id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_separator_extended;
                                                TextView secondaryDescriptionSeparator = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (secondaryDescriptionSeparator != null) {
                                                    id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_time_extended;
                                                    TextView secondaryDescriptionTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (secondaryDescriptionTime != null) {
                                                        id = MlBusinessComponentsIds.dynamic_cover_carousel_title_extended;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (title != null) {
                                                            id = MlBusinessComponentsIds.dynamic_cover_carousel_top_image_extended;
                                                            CanvasImageView topImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                                            if (topImage != null) {
                                                                id = MlBusinessComponentsIds.dynamic_main_description_extended;
                                                                LinearLayout mainDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (mainDescription != null) {
                                                                    id = MlBusinessComponentsIds.dynamic_secondary_description_extended;
                                                                    LinearLayout secondaryDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (secondaryDescription != null) {
                                                                        id = MlBusinessComponentsIds.dynamic_top_content_extended;
                                                                        LinearLayout topContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (topContent != null) {
                                                                            id = MlBusinessComponentsIds.touchpoint_cover_carousel_card_container_extended;
                                                                            // The last required view; only when it too is found
                                                                            // does bind reach the constructor, so any binding
                                                                            // returned comes from a hierarchy in which all
                                                                            // eighteen lookups succeeded.
                                                                            LinearLayout touchpointCardContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (touchpointCardContainer != null) {
                                                                                // Arguments follow the constructor's parameter order
                                                                                // exactly, one per parameter; for example
                                                                                // middleImage is the eighth argument and fills the
                                                                                // eighth parameter, also named middleImage.
                                                                                return new DynamicCoverCarouselCardExtendedBinding(
                                                                                        view,
                                                                                        constraintContainer,
                                                                                        cardContainer,
                                                                                        imageContainer,
                                                                                        discountContainer,
                                                                                        discountText,
                                                                                        gradient,
                                                                                        middleImage,
                                                                                        ratingImage,
                                                                                        ratingText,
                                                                                        secondaryDescriptionSend,
                                                                                        secondaryDescriptionSeparator,
                                                                                        secondaryDescriptionTime,
                                                                                        title,
                                                                                        topImage,
                                                                                        mainDescription,
                                                                                        secondaryDescription,
                                                                                        topContent,
                                                                                        touchpointCardContainer
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the nested checks end without returning; id is the first ID whose lookup
        // came back null, and getResourceName expands it to its package:type/entry name. If, say,
        // topImage were absent, the message would name dynamic_cover_carousel_top_image_extended
        // and the four lookups after it would never run.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here means bind never returns null and never returns a binding with an empty
        // field; callers that want to tolerate a missing view must catch the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Required by ViewBinding; returns the stored root without any further lookup.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
