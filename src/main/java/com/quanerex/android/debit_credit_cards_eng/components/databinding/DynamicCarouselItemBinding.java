/*
 * Gives typed access to the views of a dynamic carousel item. These are the card, main and badge
 * images, close icon, shimmer placeholders for the item and badge, and two text views. inflate
 * creates the tree from the carousel item layout and passes it to bind. bind resolves ten child
 * ids one after another and builds the binding only if all are present. Otherwise it throws with
 * the name of the first id that was not found.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class DynamicCarouselItemBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    /**
     * The top-level FrameLayout. bind supplies the same view as both the rootView and root
     * constructor arguments, and rootView is the one stored.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivCarousel;

    @NonNull
    public final ImageView ivCarouselBadge;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutDynamicCarousel;

    @NonNull
    public final ShimmerFrameLayout shimmerCarouselBadge;

    @NonNull
    public final ShimmerFrameLayout shimmerCarouselItem;

    @NonNull
    public final TextView tvCarousel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Positional parameters with repeated types: three ImageViews, two ConstraintLayouts, two
     * ShimmerFrameLayouts and two TextViews. The new call in bind must match this order exactly,
     * or views land in the wrong fields without any error.
     */
    private DynamicCarouselItemBinding(
        @NonNull final FrameLayout rootView,
        @NonNull  final CardView cardView,
        @NonNull final ImageView ivCarousel,
        @NonNull final ImageView ivCarouselBadge,
        @NonNull final ImageView ivClose,
        @NonNull final ConstraintLayout layoutDynamicCarousel,
        @NonNull final ConstraintLayout layoutImageContainer,
        @NonNull final FrameLayout root,
        @NonNull final ShimmerFrameLayout shimmerCarouselBadge,
        @NonNull final ShimmerFrameLayout shimmerCarouselItem,
        @NonNull final TextView tvCarousel,
        @NonNull final TextView tvTitle
    ) {
        this.root = rootView;
        this.cardView = cardView;
        this.ivCarousel = ivCarousel;
        this.ivCarouselBadge = ivCarouselBadge;
        this.ivClose = ivClose;
        this.layoutDynamicCarousel = layoutDynamicCarousel;
        this.shimmerCarouselBadge = shimmerCarouselBadge;
        this.shimmerCarouselItem = shimmerCarouselItem;
        this.tvCarousel = tvCarousel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Parent is null and attachToRoot false, so the returned root is unattached and the caller
     * must add it. A layout missing any of the ten children makes bind throw from here.
     */
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_dynamic_carousel_item, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so at the fall-through below it still holds the id
        // that came back null. For example, a missing tvTitle after nine successful lookups
        // reports tvTitle.
        int id = ViewIds.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = ViewIds.ivCarousel;
            ImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
            if (ivCarousel != null) {
                id = ViewIds.ivCarouselBadge;
                ImageView ivCarouselBadge = ViewBindings.findChildViewById(rootView, id);
                if (ivCarouselBadge != null) {
                    id = ViewIds.ivClose;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = ViewIds.layoutDynamicCarousel;
                        ConstraintLayout laout_dynamic_carousel = ViewBindings.findChildViewById(rootView, id);
                        if (laout_dynamic_carousel != null) {
                            id = ViewIds.layoutImageContainer;
                            ConstraintLayout laout_image_container = ViewBindings.findChildViewById(rootView, id);
                            if (laout_image_container != null) {
                                // The root is cast mid-chain, after both ConstraintLayout lookups.
                                // A root that is not a FrameLayout therefore throws
                                // ClassCastException here, and the shimmer and text lookups never
                                // run.
                                FrameLayout root = (FrameLayout) rootView;
                                id = ViewIds.shimmerCarouselBadge;
                                ShimmerFrameLayout shimmerCarouselBadge = ViewBindings.findChildViewById(rootView, id);
                                if (shimmerCarouselBadge != null) {
                                    id = ViewIds.shimmerCarouselItem;
                                    ShimmerFrameLayout shimmerCarouselItem = ViewBindings.findChildViewById(rootView, id);
                                    if (shimmerCarouselItem != null) {
                                        id = ViewIds.tvCarousel;
                                        TextView tvCarousel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCarousel != null) {
                                            id = ViewIds.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // Reached only after all ten lookups returned views.
                                                return new com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding((FrameLayout) rootView,
                                                    cardView, ivCarousel, ivCarouselBadge, ivClose,
                                                    laout_dynamic_carousel, laout_image_container, root,
                                                    shimmerCarouselBadge, shimmerCarouselItem, tvCarousel, tvTitle);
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
        // Builds the message from the qualified resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
