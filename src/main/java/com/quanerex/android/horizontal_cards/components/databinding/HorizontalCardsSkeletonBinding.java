/*
 * Binds the shimmer loading placeholder, whose root is itself a ShimmerFrameLayout. bind requires
 * a LinearLayout child with the shimmer items id, and it exposes the root both as root and as
 * shimmer, so both fields refer to the same object.
 */
package com.quanerex.android.horizontal_cards.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.horizontal_cards.components.HorizontalCardsIds;
import com.quanerex.android.horizontal_cards.components.HorizontalCardsLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class HorizontalCardsSkeletonBinding implements ViewBinding {
    /**
     * Same instance as root, because bind passes the root view for both of these constructor
     * arguments.
     */
    public final ShimmerFrameLayout shimmer;
    public final ShimmerFrameLayout root;

    private HorizontalCardsSkeletonBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer, LinearLayout shimmerItems) {
        this.root = root;
        this.shimmer = shimmer;
    }

    public static HorizontalCardsSkeletonBinding bind(View rootView) {
        // The cast comes before the child lookup, so a root of another type throws
        // ClassCastException rather than the missing-view exception.
        ShimmerFrameLayout rootShimmerFrameLayout = (ShimmerFrameLayout) rootView;
        int id = HorizontalCardsIds.horizontal_cards_shimmer_items;
        LinearLayout shimmerItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmerItems != null) {
            return new HorizontalCardsSkeletonBinding(rootShimmerFrameLayout, rootShimmerFrameLayout, shimmerItems);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    public static HorizontalCardsSkeletonBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and is not attached, so the caller must add the
        // returned root to a container.
        View view = inflater.inflate(HorizontalCardsLayouts.horizontal_cards_components_horizontal_cards_skeleton,
                null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
