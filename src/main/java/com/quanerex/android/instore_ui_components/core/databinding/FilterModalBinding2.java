/*
 * Binds the filter modal layout, whose root must be a ConstraintLayout holding a footer card, a
 * footer container and a recycler. The static inflate method inflates the modal layout without a
 * parent and passes its root to bind. bind looks up the three children in order and throws with
 * the missing ID if one is absent, then casts the root and builds the binding.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterModalBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout filterModalFooterContainer;

    @NonNull
    public final RecyclerView filterModalRecycler;

    /**
     * Private and only reached from bind. The root and the layout argument are the same object,
     * since bind passes the root for both.
     */
    private FilterModalBinding2(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull CardView filterModalFooterCardView,
        @NonNull LinearLayout filterModalFooterContainer,
        @NonNull ConstraintLayout filterModalLayout,
        @NonNull RecyclerView filterModalRecycler) {
        this.rootView = constraintLayout;
        this.filterModalFooterContainer = filterModalFooterContainer;
        this.filterModalRecycler = filterModalRecycler;
    }

    /**
     * The footer card view and footer container are required before the recycler is looked up.
     * Only the container and the recycler are kept in public fields.
     */
    @NonNull
    public static FilterModalBinding2 bind(@NonNull View rootView) {
        int i = ResourceIds.filter_modal_footer_card_view;
        CardView filterModalFooterCardView = (CardView) ViewBindings.findChildViewById(rootView, i);
        if (filterModalFooterCardView != null) {
            i = ResourceIds.filter_modal_footer_container;
            LinearLayout filterModalFooterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (filterModalFooterContainer != null) {
                // The root itself serves as the layout argument, not a looked-up child. If the
                // root is not a ConstraintLayout, this cast throws ClassCastException.
                ConstraintLayout filterModalLayout = (ConstraintLayout) rootView;
                i = ResourceIds.filter_modal_recycler;
                RecyclerView filterModalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (filterModalRecycler != null) {
                    return new FilterModalBinding2((ConstraintLayout) rootView, filterModalFooterCardView,
                        filterModalFooterContainer, filterModalLayout, filterModalRecycler);
                }
            }
        }
        // i holds the ID of whichever lookup failed. For example, a missing recycler yields a
        // message ending with the recycler's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FilterModalBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root detached from any
        // hierarchy. Its own layout_ parameters are not applied until a caller adds it to a
        // parent.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_fragment_layout, null, false));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
