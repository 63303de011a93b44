/*
 * Binds a layout with a ConstraintLayout root, a text view for the remaining value, and the card
 * that holds it. inflate creates the tree with no parent and passes it to bind. bind needs both
 * ids, in that order, before it builds the binding. Otherwise it throws with the name of the first
 * id it could not find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_profile_account_remaining layout. */
public final class ProfileAccountRemainingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Text view found by the remaining id, and the only child stored in a field.
     */
    public final AndesTextView remaining;

    private ProfileAccountRemainingBinding(
        ConstraintLayout rootView,
        AndesTextView remaining,
        CardView remainingContainer
    ) {
        this.rootView = rootView;
        this.remaining = remaining;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The card is looked up after the text, so the card's absence is reported only when the text
     * exists. Example: a layout with neither view names the remaining id.
     */
    public static ProfileAccountRemainingBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.dashboard_grouped_accounts_remaining;
            AndesTextView remaining = ViewBindings.findChildViewById(view, id);
            if (remaining == null) {
                break missingId;
            }

            id = ViewIds.dashboard_grouped_accounts_remaining_container;
            CardView remainingContainer = ViewBindings.findChildViewById(view, id);
            if (remainingContainer == null) {
                break missingId;
            }

            // Both lookups must have returned non-null views to reach this point; the root is cast
            // only here.
            return new ProfileAccountRemainingBinding((ConstraintLayout) view, remaining, remainingContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated root has no parent until the caller attaches it.
     */
    public static ProfileAccountRemainingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_profile_account_remaining, null, false));
    }
}
