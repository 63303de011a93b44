/*
 * Finds the views of a Dynamic Cover Carousel card inside a given view and keeps them in final
 * fields, so callers can fill the card without repeated lookups. inflate first inflates the card
 * layout into the DynamicCoverCardView passed to it, attaching the new children to that view, and
 * then hands the same view to bind. bind looks up each required child ID in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. Only when every
 * lookup succeeds does it call the private constructor, and the resulting binding keeps the
 * searched view as the root that getRoot returns.
 */
package com.quanerex.android.mlbusinesscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.mlbusinesscomponents.LayoutIds;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.card.DynamicCoverCardView;

/**
 * Card view binding class for the Dynamic Cover Carousel component.
 */
public final class DynamicCoverCarouselCardBinding implements ViewBinding {

    /**
     * The view given to bind; when the binding comes from inflate this is the DynamicCoverCardView
     * itself, the parent that received the layout, not a child inflated from it.
     */
    public final View rootView;

    /** Gradient image of the card. */
    public final ImageView gradient;

    /** Main image of the card. */
    public final CanvasImageView cardImage;

    /** Container of the card content. */
    public final ConstraintLayout cardContainer;

    /** Bound to the view with ID dynamic_top_content. */
    public final LinearLayout secondaryDescription;

    /** Image of the rating. */
    public final CanvasImageView ratingImage;

    /** Text of the rating. */
    public final TextView ratingText;

    /** Text of the discount. */
    public final TextView discountText;

    /** Title of the card. */
    public final TextView title;

    /** Bound to the view with ID dynamic_secondary_description. */
    public final LinearLayout mainDescription;

    /** Container of the discount. */
    public final LinearLayout discountContainer;

    /** Send text of the secondary description. */
    public final TextView secondaryDescriptionSend;

    /** Separator text of the secondary description. */
    public final TextView secondaryDescriptionSeparator;

    /** Time text of the secondary description. */
    public final TextView secondaryDescriptionTime;

    /** Bound to the view with ID touchpoint_cover_carousel_card_container. */
    public final LinearLayout topContent;

    /**
     * Reachable only through bind, which calls it after confirming that each looked-up view is
     * non-null, so every field except rootView holds a view that was found. Arguments are matched
     * by position, so the order in which bind passes them decides which view ends up in each
     * field. Because many neighbouring parameters share a type such as TextView or LinearLayout,
     * reordering either list would compile and silently rebind fields to different views.
     */
    private DynamicCoverCarouselCardBinding(
            View rootView,
            ConstraintLayout root,
            ConstraintLayout cardContainer,
            CanvasImageView cardImage,
            LinearLayout discountContainer,
            TextView discountText,
            ImageView gradient,
            CanvasImageView ratingImage,
            TextView ratingText,
            TextView secondaryDescriptionSend,
            TextView secondaryDescriptionSeparator,
            TextView secondaryDescriptionTime,
            TextView title,
            LinearLayout mainDescriptionContainer,
            LinearLayout mainDescription,
            LinearLayout secondaryDescription,
            LinearLayout topContent) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.cardImage = cardImage;
        this.discountContainer = discountContainer;
        this.discountText = discountText;
        this.gradient = gradient;
        this.ratingImage = ratingImage;
        this.ratingText = ratingText;
        this.secondaryDescriptionSend = secondaryDescriptionSend;
        this.secondaryDescriptionSeparator = secondaryDescriptionSeparator;
        this.secondaryDescriptionTime = secondaryDescriptionTime;
        this.title = title;
        this.mainDescription = mainDescription;
        this.secondaryDescription = secondaryDescription;
        this.topContent = topContent;
    }

    /**
     * LayoutInflater.inflate with a non-null root attaches the inflated children to that root by
     * default, so the card layout lands inside view and bind then searches those fresh children.
     * Calling this twice on the same view inflates a second copy of the layout into it.
     */
    public static DynamicCoverCarouselCardBinding inflate(LayoutInflater inflater,
                                                          DynamicCoverCardView view) {
        // The return value is ignored because, with attachment, inflate returns the root itself,
        // which is already in hand as view.
        inflater.inflate(LayoutIds.touchpoint_dynamic_cover_carousel_card_view, view);
        // Binding against the parent rather than an inflated child is what makes the card view
        // itself the binding's root.
        return bind(view);
    }

    /**
     * Resolves each required child of view by ID and casts it to the type its field expects; a
     * view of another type under one of these IDs makes the cast throw ClassCastException. The
     * lookups are nested so that the first null result skips every later lookup and falls through
     * to the error at the end of the method.
     */
    public static DynamicCoverCarouselCardBinding bind(View view) {
        // Overwritten just before each search, so after a failed lookup it still holds the ID of
        // the view that was missing, which the error message below relies on.
        int id;
        id = MlBusinessComponentsIds.constraintLayout;
        // findChildViewById searches only the children of view and their descendants, never view
        // itself, so a root that carries this ID does not satisfy the check. If view is not a
        // ViewGroup nothing is found and the error names this first ID.
        ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintContainer != null) {
            id = MlBusinessComponentsIds.dynamic_cover_carousel_card_container;
            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (cardContainer != null) {
                id = MlBusinessComponentsIds.dynamic_cover_carousel_card_image;
                CanvasImageView imageContainer = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (imageContainer != null) {
                    id = MlBusinessComponentsIds.dynamic_cover_carousel_discount_container;
                    LinearLayout discountContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (discountContainer != null) {
                        id = MlBusinessComponentsIds.dynamic_cover_carousel_discount_text;
                        TextView discountText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (discountText != null) {
                            id = MlBusinessComponentsIds.dynamic_cover_carousel_gradient;
                            ImageView gradient = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (gradient != null) {
                                id = MlBusinessComponentsIds.dynamic_cover_carousel_rating_image;
                                CanvasImageView ratingImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                                if (ratingImage != null) {
                                    id = MlBusinessComponentsIds.dynamic_cover_carousel_rating_text;
                                    TextView ratingText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (ratingText != null) {
                                        id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_send;
                                        TextView secondaryDescriptionSend = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (secondaryDescriptionSend != null) {
                                            id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_separator;
                                            TextView secondaryDescriptionSeparator = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (secondaryDescriptionSeparator != null) {
                                                id = MlBusinessComponentsIds.dynamic_cover_carousel_secondary_description_time;
                                                TextView secondaryDescriptionTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (secondaryDescriptionTime != null) {
                                                    id = MlBusinessComponentsIds.dynamic_cover_carousel_title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (title != null) {
                                                        id = MlBusinessComponentsIds.dynamic_main_description;
                                                        LinearLayout mainDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (mainDescription != null) {
                                                            id = MlBusinessComponentsIds.dynamic_secondary_description;
                                                            LinearLayout secondaryDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (secondaryDescription != null) {
                                                                id = MlBusinessComponentsIds.dynamic_top_content;
                                                                LinearLayout topContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (topContent != null) {
                                                                    id = MlBusinessComponentsIds.touchpoint_cover_carousel_card_container;
                                                                    // The last required view in the chain; finding it is
                                                                    // the only path that returns a binding.
                                                                    LinearLayout touchpointCardContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (touchpointCardContainer != null) {
                                                                        // Seventeen arguments fill the constructor's
                                                                        // seventeen parameters one to one; for example
                                                                        // dynamic_top_content is found as topContent, passed
                                                                        // sixteenth, and so lands in the sixteenth
                                                                        // parameter, named secondaryDescription.
                                                                        return new DynamicCoverCarouselCardBinding(
                                                                                view,
                                                                                constraintContainer,
                                                                                cardContainer,
                                                                                imageContainer,
                                                                                discountContainer,
                                                                                discountText,
                                                                                gradient,
                                                                                ratingImage,
                                                                                ratingText,
                                                                                secondaryDescriptionSend,
                                                                                secondaryDescriptionSeparator,
                                                                                secondaryDescriptionTime,
                                                                                title,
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
        // Reached only when some lookup returned null, with id still set to that lookup's ID;
        // getResourceName expands it to its full package:type/entry name. If, say, ratingText is
        // absent, the message names the rating text ID and none of the lookups after it has run.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here means neither bind nor inflate ever hands back null or a partly filled
        // binding; a caller that wants to tolerate a missing view has to catch the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Part of the ViewBinding contract; no lookup happens here, and the stored root is returned as
     * is.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
