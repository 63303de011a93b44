/*
 * Wraps the activities card layout, rooted in a FrameLayout, and resolves its three required
 * children into typed public fields. Both entry paths end in bind: inflate builds the layout
 * first, while bind alone accepts a view that already exists. bind looks up the card, the recycler
 * and the shimmer in that order and builds the binding only when all three are found; otherwise it
 * throws on the first one missing.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView cardView;
    public final RecyclerView uiSortActivitiesRecycler;
    public final ShimmerFrameLayout uiSortActivitiesShimmer;

    private ActivitiesViewBinding(
            FrameLayout frameLayout,
            CardView cardView2,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerFrameLayout
    ) {
        this.rootView = frameLayout;
        this.cardView = cardView2;
        this.uiSortActivitiesRecycler = recyclerView;
        this.uiSortActivitiesShimmer = shimmerFrameLayout;
    }

    public static ActivitiesViewBinding bind(View view) {
        // i is set just before each lookup, so the exception below names the first ID not found;
        // if the card is found but the recycler is not, i still holds the recycler ID when the
        // throw runs.
        int i = CardsComponentsIds.cardView;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView2 != null) {
            i = CardsComponentsIds.ui_sort_activities_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = CardsComponentsIds.ui_sort_activities_shimmer;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shimmerFrameLayout != null) {
                    // The root cast throws ClassCastException if the view passed in is not a
                    // FrameLayout.
                    return new ActivitiesViewBinding((FrameLayout) view, cardView2, recyclerView, shimmerFrameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitiesViewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // add getRoot to a container itself.
        View inflate = layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_view, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
