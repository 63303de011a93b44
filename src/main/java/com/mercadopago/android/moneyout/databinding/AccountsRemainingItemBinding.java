/*
 * Binds the moneyout_dashboard_recents_section_item_accounts_remaining layout and exposes its root
 * and the text view found under dashboard_grouped_accounts_remaining. bind also requires the
 * CardView under dashboard_grouped_accounts_remaining_container and throws if either view is
 * missing; inflate builds the layout detached and delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountsRemainingItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView remainingAccountsText;

    private AccountsRemainingItemBinding(
        ConstraintLayout rootView,
        AndesTextView remainingAccountsText,
        CardView remainingAccountsContainer) {
        this.rootView = rootView;
        this.remainingAccountsText = remainingAccountsText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks the text view first and the container second; id tracks the current lookup, so the
     * exception names whichever one was missing, or the text view if both are.
     */
    public static AccountsRemainingItemBinding bind(View rootView) {
        int id;
        id = ViewIds.dashboard_grouped_accounts_remaining;
        AndesTextView remainingAccountsText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (remainingAccountsText != null) {
            id = ViewIds.dashboard_grouped_accounts_remaining_container;
            CardView remainingAccountsContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (remainingAccountsContainer != null) {
                return new AccountsRemainingItemBinding((ConstraintLayout) rootView, remainingAccountsText,
                    remainingAccountsContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The inflated root has no parent, so the caller attaches getRoot where it is needed.
     */
    public static AccountsRemainingItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_dashboard_recents_section_item_accounts_remaining, null, false));
    }
}
