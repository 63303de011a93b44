/*
 * Binds the horizontal cards container to its RecyclerView and to a nested skeleton binding built
 * from the child found by skeleton_view. The root is kept as a plain View, so bind accepts any
 * root type that contains both children.
 */
package com.quanerex.android.horizontal_cards.components.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.horizontal_cards.components.HorizontalCardsIds;

public final class HorizontalCardsBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final HorizontalCardsSkeletonBinding skeleton;
    public final View root;

    private HorizontalCardsBinding(View root, RecyclerView recyclerView, HorizontalCardsSkeletonBinding skeleton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.skeleton = skeleton;
    }

    public static HorizontalCardsBinding bind(View rootView) {
        View view = rootView;
        int id = HorizontalCardsIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = HorizontalCardsIds.skeleton_view;
            // The skeleton child goes through HorizontalCardsSkeletonBinding.bind, which casts it
            // to ShimmerFrameLayout and requires its shimmer items child. A skeleton of the wrong
            // shape therefore fails inside that call.
            View ain_skeleton = ViewBindings.findChildViewById(view, id);
            if (ain_skeleton != null) {
                HorizontalCardsSkeletonBinding skeleton = HorizontalCardsSkeletonBinding.bind(ain_skeleton);
                return new HorizontalCardsBinding(view, recyclerView, skeleton);
            }
        }
        // id holds recycler_view if the list was missing, and skeleton_view if only the skeleton
        // was.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
