/*
 * Holds typed references to the navigation help section: a ConstraintLayout root and a
 * HorizontalCardsView. bind requires that child and casts the given view as the root, inflate
 * builds the layout detached and binds it, and getRoot returns the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.horizontal_cards.components.container.horizontalcards.view.HorizontalCardsView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class NavigationHelpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final HorizontalCardsView horizontalCardsView;

    private NavigationHelpBinding(ConstraintLayout constraintLayout, HorizontalCardsView horizontalCardsView2) {
        this.rootView = constraintLayout;
        this.horizontalCardsView = horizontalCardsView2;
    }

    public static NavigationHelpBinding bind(View view) {
        // i holds the looked-up ID so the exception names it if the cards view is missing.
        int i = ViewIds.horizontal_cards_view;
        HorizontalCardsView horizontalCardsView2 = (HorizontalCardsView) ViewBindings.findChildViewById(view, i);
        if (horizontalCardsView2 != null) {
            // The root cast happens only after the child is found, so a wrong root type throws
            // ClassCastException here.
            return new NavigationHelpBinding((ConstraintLayout) view, horizontalCardsView2);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated with no parent and not attached, so the caller must add the root to a container.
     */
    public static NavigationHelpBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_navigation_help,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
