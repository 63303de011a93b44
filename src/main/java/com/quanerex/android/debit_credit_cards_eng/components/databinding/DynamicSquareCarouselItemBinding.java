/*
 * Binds the square carousel item layout to typed fields: an action pill badge, the card, a main
 * image, a close icon, a shimmer placeholder and a text view. inflate creates the view tree from
 * the square carousel item layout and hands it to bind. bind checks six child ids in sequence and
 * constructs the binding only when every one is found. A missing id ends the chain and is reported
 * by its resource name in a NullPointerException.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class DynamicSquareCarouselItemBinding implements ViewBinding {

    /**
     * Outer FrameLayout. bind supplies it twice to the constructor, and the stored value is the
     * rootView argument.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AndesBadgePill abpCardActionPill;

    @NonNull
    public final CardView cvSquareCarouselItem;

    @NonNull
    public final ImageView ivCarousel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShimmerFrameLayout shimmerCarouselItem;

    @NonNull
    public final AndesTextView tvCarousel;

    /**
     * ivCarousel and ivClose are both ImageView, so swapping them in the new call in bind would
     * compile and silently misassign the two fields.
     */
    private DynamicSquareCarouselItemBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final AndesBadgePill abpCardActionPill,
        @NonNull final CardView cvSquareCarouselItem,
        @NonNull final ImageView ivCarousel,
        @NonNull final ImageView ivClose,
        @NonNull final FrameLayout root,
        @NonNull final ShimmerFrameLayout shimmerCarouselItem,
        @NonNull final AndesTextView tvCarousel
    ) {
        this.root = rootView;
        this.abpCardActionPill = abpCardActionPill;
        this.cvSquareCarouselItem = cvSquareCarouselItem;
        this.ivCarousel = ivCarousel;
        this.ivClose = ivClose;
        this.shimmerCarouselItem = shimmerCarouselItem;
        this.tvCarousel = tvCarousel;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, the result is a detached tree for the caller to
     * attach; missing children surface as bind's exception.
     */
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicSquareCarouselItemBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_dynamic_square_carousel_item, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicSquareCarouselItemBinding bind(@NonNull final View rootView) {
        // Only the first null result matters. If abpCardActionPill and cvSquareCarouselItem
        // resolve but ivCarousel returns null, id is left at ViewIds.ivCarousel and the remaining
        // three lookups are skipped.
        int id = ViewIds.abpCardActionPill;
        AndesBadgePill abpCardActionPill = ViewBindings.findChildViewById(rootView, id);
        if (abpCardActionPill != null) {
            id = ViewIds.cvSquareCarouselItem;
            CardView cvSquareCarouselItem = ViewBindings.findChildViewById(rootView, id);
            if (cvSquareCarouselItem != null) {
                id = ViewIds.ivCarousel;
                ImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
                if (ivCarousel != null) {
                    id = ViewIds.ivClose;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        // Cast before the last two lookups, so a root of another type fails with
                        // ClassCastException even if the shimmer and text views exist.
                        FrameLayout root = (FrameLayout) rootView;
                        id = ViewIds.shimmerCarouselItem;
                        ShimmerFrameLayout shimmerCarouselItem = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerCarouselItem != null) {
                            id = ViewIds.tvCarousel;
                            AndesTextView tvCarousel = ViewBindings.findChildViewById(rootView, id);
                            if (tvCarousel != null) {
                                return new com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicSquareCarouselItemBinding((FrameLayout) rootView,
                                    abpCardActionPill, cvSquareCarouselItem, ivCarousel, ivClose, root,
                                    shimmerCarouselItem, tvCarousel);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the qualified resource name of whichever id was being looked up when
        // the chain stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
