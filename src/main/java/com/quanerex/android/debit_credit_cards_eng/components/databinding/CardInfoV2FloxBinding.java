/*
 * Binds the second card-info layout: a CardView root that must contain a CardInfoView2 under
 * ViewIds.cardInfo. bind verifies that child, casts the root and stores it twice; inflate supplies
 * a detached tree from the v2 layout resource.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView2;

/**
 * The type View binding.
 */
public final class CardInfoV2FloxBinding implements ViewBinding {
    public final CardView root;

    public final CardView rootLayout;

    /**
     * The CardInfoView2 argument is confirmed non-null by bind but is not assigned to a field;
     * root and rootLayout receive the same CardView.
     */
    private CardInfoV2FloxBinding(
        final CardView root,
        final CardInfoView2 cardInfo,
        final CardView rootLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The order is child first, then root: a missing CardInfoView2 yields the named-ID exception
     * before any cast, and a non-CardView root yields ClassCastException only after the child was
     * found.
     */
    public static CardInfoV2FloxBinding bind(final View rootView) {
        int id;
        missingId: {
            id = ViewIds.cardInfo;
            final CardInfoView2 cardInfo = (CardInfoView2) ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            final CardView rootLayout = (CardView) rootView;
            return new CardInfoV2FloxBinding(rootLayout, cardInfo, rootLayout);
        }
        // On this path id still holds ViewIds.cardInfo, the only ID looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses no parent and does not attach, so the caller places getRoot() in a container.
     */
    public static CardInfoV2FloxBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_card_info_v2_flox_layout, null, false));
    }
}
