/*
 * Binds the options carousel item layout, whose root must itself be a card: bind checks the
 * container and text children, and inflate creates a detached copy of the layout and passes it to
 * bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class OptionsCarouselItemBinding implements ViewBinding {

    public final MaterialCardView root;
    public final ConstraintLayout container;
    public final MaterialCardView card;
    public final TextView text;

    private OptionsCarouselItemBinding(MaterialCardView root, ConstraintLayout container, MaterialCardView card, TextView text) {
        this.root = root;
        this.container = container;
        this.card = card;
        this.text = text;
    }

    public static OptionsCarouselItemBinding bind(View view) {
        int id = PayersViewIds.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // findChildViewById searches only below the given view, so the root card is taken by
        // casting the view itself; a root of another class throws ClassCastException here, after
        // the container check has passed.
        MaterialCardView card = (MaterialCardView) view;
        id = PayersViewIds.text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The same card instance fills both root and card, so the two fields always refer to one
        // view.
        return new OptionsCarouselItemBinding(card, container, card, text);
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the root's layout_ attributes from
     * the XML are ignored and the caller must add the view to a hierarchy itself.
     */
    public static OptionsCarouselItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_order_summary_options_carousel_item_view, null, false));
    }

    @Override
    public View getRoot() { return root; }
}
