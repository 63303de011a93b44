/*
 * Wraps a view together with its ConstraintLayout child under ResourceIds.card, and bind fails at
 * once when that child is not there.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.smarttokenization.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CardBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class CardBinding implements ViewBinding {

    public final View root;
    public final ConstraintLayout layout;

    private CardBinding(View rootView, ConstraintLayout layout) {
        this.root = rootView;
        this.layout = layout;
    }

    public static CardBinding bind(View view) {
        int id;
        id = ResourceIds.card;
        // The lookup searches below view, so the card layout must be a descendant; a child of
        // another type fails this cast with ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

        if (layout == null) {
            // The message carries the resource name for the id, so the failure names the view that
            // was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            return new CardBinding(view, layout);
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
