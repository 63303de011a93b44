/*
 * Binds the congratulations card content, an actions carousel, a description, an image and a
 * title, for a root view the caller has already inflated. bind checks each child by ID, and the
 * binding then exposes them as typed final fields next to the root it was given. Any missing child
 * aborts with a NullPointerException naming its ID, so a partially filled binding is never
 * returned.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.reviews.ReviewsResourceIds;
import com.quanerex.android.instore_ui_components.core.action.carousel.ActionsCarouselView;

public final class CongratsCardContentBinding implements ViewBinding {
    public final ActionsCarouselView actionsCarousel;
    public final TextView descriptionCardCongrats;
    public final CanvasImageView imageCardCongrats;
    public final View root;
    public final TextView titleCardCongrats;

    /**
     * The parameters run carousel, description, image, title, following bind's lookup order; the
     * description and title are both TextViews, so swapping them at the call site would compile
     * and bind each to the other's field.
     */
    private CongratsCardContentBinding(View rootView, ActionsCarouselView actionsCarouselView, TextView textView, CanvasImageView canvasImageView, TextView textView2) {
        this.root = rootView;
        this.actionsCarousel = actionsCarouselView;
        this.descriptionCardCongrats = textView;
        this.imageCardCongrats = canvasImageView;
        this.titleCardCongrats = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Lookups run in constructor-parameter order, and i carries the current ID so the throw below
     * names the first missing one; for example, title_card_congrats when only the title is absent.
     */
    public static CongratsCardContentBinding bind(View rootView) {
        int i = ReviewsResourceIds.actions_carousel;
        ActionsCarouselView actionsCarouselView = (ActionsCarouselView) ViewBindings.findChildViewById(rootView, i);
        if (actionsCarouselView != null) {
            i = ReviewsResourceIds.description_card_congrats;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = ReviewsResourceIds.image_card_congrats;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                if (canvasImageView != null) {
                    i = ReviewsResourceIds.title_card_congrats;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        return new CongratsCardContentBinding(rootView, actionsCarouselView, textView, canvasImageView, textView2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; i still holds that lookup's ID
        // because it is not reassigned after a failure.
        String missingId2 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
