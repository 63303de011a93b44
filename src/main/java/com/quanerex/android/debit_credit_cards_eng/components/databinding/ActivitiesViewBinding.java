/*
 * Binds a FrameLayout that holds a card, a recycler list and a shimmer placeholder. inflate
 * creates the layout and passes its root to bind. bind resolves the three children in order: card,
 * recycler, shimmer. A missing ID ends in missingId, which always throws, so a returned binding
 * has every field set.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesViewBinding implements ViewBinding {
    /**
     * Looked up by the generic cardView ID and cast to CardView.
     */
    public final CardView cardView;
    public final RecyclerView recycler;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout root;

    private ActivitiesViewBinding(
            FrameLayout root,
            CardView cardView,
            RecyclerView recycler,
            ShimmerFrameLayout shimmer
    ) {
        this.root = root;
        this.cardView = cardView;
        this.recycler = recycler;
        this.shimmer = shimmer;
    }

    /**
     * If both the recycler and shimmer IDs are absent, only the recycler ID is reported, because
     * it is checked first.
     */
    public static ActivitiesViewBinding bind(View view) {
        int id = ViewIds.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recycler == null) {
            return missingId(view, id);
        }
        // Must be a ShimmerFrameLayout, or the cast throws ClassCastException.
        id = ViewIds.ui_sort_activities_shimmer;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (shimmer == null) {
            return missingId(view, id);
        }
        // The root must be a FrameLayout; the cast runs after all three child lookups succeed.
        return new ActivitiesViewBinding((FrameLayout) view, cardView, recycler, shimmer);
    }

    /**
     * Declared with the binding return type only so bind can return its result; it always throws.
     */
    private static ActivitiesViewBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitiesViewBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so the caller adds getRoot() to a container.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_activities_view, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
