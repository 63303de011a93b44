/*
 * Binds the account selection layout, which holds a card, a message, a title and an included user
 * profile section. bind checks these children in that order, and it builds the nested profile
 * binding from the included view through UserProfileBinding.bind. If a child is missing, the
 * exception names it. inflate supplies a detached root, which must be a ConstraintLayout.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class AccountSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesCard card;
    public final AndesMessage message;
    public final AndesTextView title;
    /**
     * This is a nested binding for the included profile section, not a plain view.
     */
    public final UserProfileBinding userProfile;

    private AccountSelectBinding(ConstraintLayout root, AndesCard card, AndesMessage message, AndesTextView title, UserProfileBinding userProfile) {
        this.root = root;
        this.card = card;
        this.message = message;
        this.title = title;
        this.userProfile = userProfile;
    }

    public static AccountSelectBinding bind(View rootView) {
        // The card field is filled from the andes_card_container id, so searching the layout for
        // an id called card finds nothing.
        int id = FundsMovementsIds.andes_card_container;
        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
        if (andesCard != null) {
            id = FundsMovementsIds.message;
            AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
            if (andesMessage != null) {
                id = FundsMovementsIds.title;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (andesTextView != null) {
                    // This lookup does not first assign id. A missing profile view would otherwise
                    // be reported under title, which was the last id assigned.
                    View userProfileView = ViewBindings.findChildViewById(rootView, FundsMovementsIds.user_profile);
                    if (userProfileView != null) {
                        return new AccountSelectBinding((ConstraintLayout) rootView, andesCard, andesMessage, andesTextView, UserProfileBinding.bind(userProfileView));
                    }
                    // id is set to user_profile only on this failure path, so the exception names
                    // the profile view.
                    id = FundsMovementsIds.user_profile;
                }
            }
        }
        // id holds the id of the first lookup that returned null, and that id's resource name goes
        // into the message.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static AccountSelectBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_account_select, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
