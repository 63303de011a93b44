/*
 * Holds typed references to the views of the banking section item: a root ConstraintLayout, a
 * BankingContainer and a CardView. bind looks each required child up by ID and fails fast if one
 * is absent, inflate builds the layout and hands it to bind, and getRoot exposes the root for
 * adding to a parent.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.bankingv2.container.BankingContainer;

public final class BankingV2ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BankingContainer bankingContainer;
    public final CardView bankingSection;
    /**
     * Refers to the same ConstraintLayout object as rootView, because bind passes the root view
     * for both arguments.
     */
    public final ConstraintLayout rootContainer;

    private BankingV2ItemBinding(
            ConstraintLayout constraintLayout,
            BankingContainer bankingContainer,
            CardView cardView,
            ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.bankingContainer = bankingContainer;
        this.bankingSection = cardView;
        this.rootContainer = constraintLayout2;
    }

    public static BankingV2ItemBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception names that ID; for example, a missing banking_section leaves i at
        // banking_section.
        int i = ViewIds.banking_container;
        BankingContainer bankingContainer = (BankingContainer) ViewBindings.findChildViewById(view, i);
        if (bankingContainer != null) {
            i = ViewIds.banking_section;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                // The cast happens only after both children are found, so a wrong root type shows
                // up as a ClassCastException rather than the missing-view message.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new BankingV2ItemBinding(constraintLayout, bankingContainer, cardView, constraintLayout);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller owns attaching the returned
     * root.
     */
    public static BankingV2ItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(
                WalletHomeViewIds.wallet_home_sections_item_bankingv2,
                null,
                false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
