/*
 * Wraps a layout whose root is the only bound view, a LinearLayout, with no child lookups. bind
 * checks for null and casts; inflate builds the layout with no parent and hands it to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;

/**
 * The type View binding.
 */
public final class CardInfoParentFloxBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout linearLayout;

    /**
     * bind passes the same LinearLayout for both parameters.
     */
    private CardInfoParentFloxBinding(
        final LinearLayout root,
        final LinearLayout linearLayout) {
        this.root = root;
        this.linearLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException with the message rootView on null input, and ClassCastException
     * if the view is not a LinearLayout. There is no missing-ID path because no child is required.
     */
    public static CardInfoParentFloxBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final LinearLayout linearLayout = (LinearLayout) rootView;
        return new CardInfoParentFloxBinding(linearLayout, linearLayout);
    }

    /**
     * With no parent given, the returned root is detached and has no layout parameters from a
     * container.
     */
    public static CardInfoParentFloxBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_card_info_parent_flox_layout, null, false));
    }
}
