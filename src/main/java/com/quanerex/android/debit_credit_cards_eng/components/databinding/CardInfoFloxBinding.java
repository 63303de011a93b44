/*
 * Binds a card-info layout whose root is a CardView holding one required CardInfoView child. bind
 * looks up that child and throws with its resource name if it is absent; otherwise it stores the
 * root under two fields. inflate creates the layout without a parent and passes it to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView;

/**
 * The type View binding.
 */
public final class CardInfoFloxBinding implements ViewBinding {
    public final CardView root;

    public final CardView rootLayout;

    /**
     * Only the CardView is kept, in both fields; the CardInfoView that bind found is reached
     * through the view tree, not through a field.
     */
    private CardInfoFloxBinding(
        final CardView root,
        final CardInfoView cardInfo,
        final CardView rootLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The child lookup runs before the root cast, so an absent cardInfo is reported first; a root
     * that is not a CardView then throws ClassCastException.
     */
    public static CardInfoFloxBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.cardInfo;
            final CardInfoView cardInfo = (CardInfoView) ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            final CardView rootLayout = (CardView) rootView;
            return new CardInfoFloxBinding(rootLayout, cardInfo, rootLayout);
        }
        // id can only be ViewIds.cardInfo here, because the block holds a single lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The tree is inflated detached; the caller attaches getRoot() where it is needed.
     */
    public static CardInfoFloxBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_card_info_flox_layout, null, false));
    }
}
