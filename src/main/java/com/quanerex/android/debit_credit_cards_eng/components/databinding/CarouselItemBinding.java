/*
 * Holds the six required child views of a carousel item whose root is a FrameLayout. bind looks up
 * each child in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only after all six are found is the root cast, inside the constructor
 * call. inflate builds the item from its layout resource with no parent and returns the bound
 * result.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

/**
 * The type View binding.
 */
public final class CarouselItemBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Cast to TextView in bind, so any TextView subclass in the layout fits.
     */
    public final TextView btCarouselLabel;

    public final CardView cardView;

    /**
     * Looked up under ViewIds.chevronCarousel, which differs from this field's name.
     */
    public final ImageView chevron;

    public final ImageView ivCarousel;

    public final ShimmerFrameLayout shimmerCarouselItem;

    public final TextView tvCarousel;

    private CarouselItemBinding(
        final FrameLayout root,
        final TextView btCarouselLabel,
        final CardView cardView,
        final ImageView chevron,
        final ImageView ivCarousel,
        final ShimmerFrameLayout shimmerCarouselItem,
        final TextView tvCarousel) {
        this.root = root;
        this.btCarouselLabel = btCarouselLabel;
        this.cardView = cardView;
        this.chevron = chevron;
        this.ivCarousel = ivCarousel;
        this.shimmerCarouselItem = shimmerCarouselItem;
        this.tvCarousel = tvCarousel;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * All six lookups precede the root cast, so a missing child is always reported ahead of a
     * wrong root type. Example: with the shimmer layout absent, id stops at
     * ViewIds.shimmerCarouselItem and tvCarousel is never searched.
     */
    public static CarouselItemBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.btCarouselLabel;
            final TextView btCarouselLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btCarouselLabel == null) {
                break missingId;
            }

            id = ViewIds.cardView;
            final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // A missing chevron is reported under the chevronCarousel resource name, not under
            // chevron.
            id = ViewIds.chevronCarousel;
            final ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = ViewIds.ivCarousel;
            final ImageView ivCarousel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCarousel == null) {
                break missingId;
            }

            id = ViewIds.shimmerCarouselItem;
            final ShimmerFrameLayout shimmerCarouselItem = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerCarouselItem == null) {
                break missingId;
            }

            id = ViewIds.tvCarousel;
            final TextView tvCarousel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCarousel == null) {
                break missingId;
            }

            // The root cast happens inline and throws ClassCastException if rootView is not a
            // FrameLayout.
            return new CarouselItemBinding((FrameLayout) rootView, btCarouselLabel, cardView,
                chevron, ivCarousel, shimmerCarouselItem, tvCarousel);
        }
        // id here is the ID of the first child whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The item is inflated detached; the caller adds getRoot() to a parent itself.
     */
    public static CarouselItemBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_carousel_item, null, false));
    }
}
