/*
 * Binds the rating top-seller badge layout by resolving its container, description view, two
 * images and text in sequence and storing them with the root. bind is the only entry point, so the
 * caller supplies an already inflated view. Each lookup is checked before the next one runs, and
 * the first absent id ends binding with an exception that names it.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class RatingTopSellerBadgeBinding implements ViewBinding {

    public final View root;
    public final ConstraintLayout badgeContainer;
    public final View descriptionView;
    public final CanvasImageView mainImage;
    public final CanvasImageView secondaryImage;
    public final TextView viewText;

    private RatingTopSellerBadgeBinding(View root, ConstraintLayout badgeContainer, View descriptionView,
                                       CanvasImageView mainImage, CanvasImageView secondaryImage,
                                       TextView viewText) {
        this.root = root;
        this.badgeContainer = badgeContainer;
        this.descriptionView = descriptionView;
        this.mainImage = mainImage;
        this.secondaryImage = secondaryImage;
        this.viewText = viewText;
    }

    /**
     * The order of the checks decides which id is reported: with both images missing, the message
     * names the main image, because it is resolved third and the secondary image fourth.
     */
    public static RatingTopSellerBadgeBinding bind(View view) {
        int id = PayersViewIds.discounts_payers_rating_top_seller_badge_container;
        ConstraintLayout badgeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (badgeContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_rating_top_seller_badge_description_view;
        // The description view is kept as a plain View with no cast, so its class in the layout is
        // not constrained by this binding.
        View descriptionView = ViewBindings.findChildViewById(view, id);
        if (descriptionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_rating_top_seller_badge_main_image;
        // Both images are CanvasImageView, so the ids, not the types, keep main and secondary
        // apart; swapping the two ids would still bind without error.
        CanvasImageView mainImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (mainImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_rating_top_seller_badge_secondary_image;
        CanvasImageView secondaryImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (secondaryImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_rating_top_seller_badge_view_text;
        // The text is the last check; reaching the constructor means every lookup above returned a
        // non-null view of the expected class.
        TextView viewText = (TextView) ViewBindings.findChildViewById(view, id);
        if (viewText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new RatingTopSellerBadgeBinding(view, badgeContainer, descriptionView,
                mainImage, secondaryImage, viewText);
    }

    @Override
    public View getRoot() { return root; }
}
