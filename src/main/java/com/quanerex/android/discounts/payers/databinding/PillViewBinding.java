/*
 * Binds the pill layout, whose root is a card holding one text child; inflate creates a detached
 * pill, and bind checks the root's class and the text child.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class PillViewBinding implements ViewBinding {

    public final MaterialCardView root;
    public final MaterialCardView card;
    public final TextView pillText;

    private PillViewBinding(MaterialCardView root, MaterialCardView card, TextView pillText) {
        this.root = root;
        this.card = card;
        this.pillText = pillText;
    }

    public static PillViewBinding bind(View view) {
        // The root is cast rather than looked up because the lookup searches only descendants; a
        // root that is not a card throws ClassCastException before the text is checked.
        MaterialCardView card = (MaterialCardView) view;
        int id = PayersViewIds.pill_text;
        TextView pillText = (TextView) ViewBindings.findChildViewById(view, id);
        if (pillText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // root and card are the same instance.
        return new PillViewBinding(card, card, pillText);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * to its own hierarchy.
     */
    public static PillViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_order_summary_pill_view, null, false));
    }

    @Override
    public View getRoot() { return root; }
}
