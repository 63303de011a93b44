/*
 * Binds a scroll indicator layout with a ConstraintLayout root and one required RecyclerView child
 * found under ViewIds.rvScrollIndicator. bind looks up that child, throws with its resource name
 * if it is absent, and otherwise casts the root and builds the binding. inflate provides a
 * detached tree from the layout resource.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

/**
 * The type View binding.
 */
public final class CarouselScrollIndicatorLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Its ID is ViewIds.rvScrollIndicator, so error messages use that name rather than
     * scrollIndicator.
     */
    public final RecyclerView scrollIndicator;

    private CarouselScrollIndicatorLayoutBinding(
        final ConstraintLayout root,
        final RecyclerView scrollIndicator) {
        this.root = root;
        this.scrollIndicator = scrollIndicator;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The child is looked up first and the root is cast inside the constructor call, so a missing
     * RecyclerView is reported whatever the root's type; a non-ConstraintLayout root throws
     * ClassCastException.
     */
    public static CarouselScrollIndicatorLayoutBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.rvScrollIndicator;
            final RecyclerView scrollIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicator == null) {
                break missingId;
            }

            return new CarouselScrollIndicatorLayoutBinding((ConstraintLayout) rootView, scrollIndicator);
        }
        // Only one lookup exists, so id here is always ViewIds.rvScrollIndicator.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the caller attaches getRoot() itself.
     */
    public static CarouselScrollIndicatorLayoutBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_carousel_scroll_indicator_layout, null, false));
    }
}
