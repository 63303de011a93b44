/*
 * Binds the card carousel layout, whose root is a ConstraintLayout, to typed fields for its badge,
 * image, shimmer placeholder, containers and title and subtitle texts. inflate creates the view
 * tree and passes it straight to bind. bind looks up seven required children in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws and names the first
 * missing child.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class CardCarouselBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * Looked up under the badgeCardSlider id, not an id named after the field.
     */
    public final AndesBadgePill badge;
    public final ImageView cardCarouselImage;
    public final ConstraintLayout cardContainer;
    public final ShimmerFrameLayout carouselCardImageShimmerLayout;
    public final ConstraintLayout constraintDescription;
    public final TextView subtitleCarouselCard;
    public final TextView titleCarouselCard;

    private CardCarouselBinding(ConstraintLayout root, AndesBadgePill badge, ImageView cardCarouselImage, ConstraintLayout cardContainer, ShimmerFrameLayout carouselCardImageShimmerLayout, ConstraintLayout constraintDescription, TextView subtitleCarouselCard, TextView titleCarouselCard) {
        this.root = root;
        this.badge = badge;
        this.cardCarouselImage = cardCarouselImage;
        this.cardContainer = cardContainer;
        this.carouselCardImageShimmerLayout = carouselCardImageShimmerLayout;
        this.constraintDescription = constraintDescription;
        this.subtitleCarouselCard = subtitleCarouselCard;
        this.titleCarouselCard = titleCarouselCard;
    }

    /**
     * The root is inflated without a parent and not attached, so the caller decides where to add
     * it.
     */
    public static CardCarouselBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.card_carousel_view, null, false));
    }

    /**
     * Each child is found with ViewBindings.findChildViewById and null-checked before the next
     * lookup. The root itself is cast only at construction, so a root that is not a
     * ConstraintLayout throws ClassCastException after all seven children are found.
     */
    public static CardCarouselBinding bind(View view) {
        // id always holds the most recent lookup, which lets the final throw report the one that
        // came back null.
        int id = MerchRealestatesResourceIds.badgeCardSlider;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (andesBadgePill != null) {
            id = MerchRealestatesResourceIds.cardCarouselImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MerchRealestatesResourceIds.cardContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = MerchRealestatesResourceIds.carouselCardImageShimmerLayout;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (shimmerFrameLayout != null) {
                        id = MerchRealestatesResourceIds.constraintDescription;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout2 != null) {
                            id = MerchRealestatesResourceIds.subtitleCarouselCard;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = MerchRealestatesResourceIds.titleCarouselCard;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // Arguments follow the constructor's order; swapping the two
                                    // TextViews would compile but put the title in the subtitle
                                    // field.
                                    return new CardCarouselBinding((ConstraintLayout) view, andesBadgePill, imageView, constraintLayout, shimmerFrameLayout, constraintLayout2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returns null; for a missing cardContainer the message
        // carries the resource name of cardContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the bound root ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
