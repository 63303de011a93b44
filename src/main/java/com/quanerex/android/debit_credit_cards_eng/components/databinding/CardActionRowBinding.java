/*
 * Holds typed references to a card action row built on a FrameLayout root with five required child
 * views. bind checks the children in a fixed order, casts the root only after all of them were
 * found, and then builds the binding. inflate creates the layout with no parent and routes it
 * through bind. A failed lookup ends in a NullPointerException naming the resource of the first
 * absent view.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

/**
 * The type View binding.
 */
public final class CardActionRowBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView backgroundImage;

    public final CardView cardActionRow;

    public final AndesButton cardActionRowButton;

    public final ImageView cardActionRowImage;

    public final AndesBadgePill cardActionRowPill;

    /**
     * Reached only through bind, which guarantees that each child argument is non-null and that
     * root and the last parameter are the same FrameLayout.
     */
    private CardActionRowBinding(
        final FrameLayout root,
        final ImageView backgroundImage,
        final CardView cardActionRow,
        final AndesButton cardActionRowButton,
        final ImageView cardActionRowImage,
        final AndesBadgePill cardActionRowPill,
        final FrameLayout rootLayout) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.cardActionRow = cardActionRow;
        this.cardActionRowButton = cardActionRowButton;
        this.cardActionRowImage = cardActionRowImage;
        this.cardActionRowPill = cardActionRowPill;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The root cast comes after all the child lookups. A missing child is therefore reported even
     * when rootView is not a FrameLayout, and a wrong root type shows up only once every child was
     * found.
     */
    public static CardActionRowBinding bind(final View rootView) {
        int id;
        // id always names the view currently being searched, so after a break it identifies the
        // first missing one. For example, with no cardActionRowButton, id equals
        // ViewIds.cardActionRowButton and the image and pill are not searched.
        missingId: {
            id = ViewIds.backgroundImage;
            final ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = ViewIds.cardActionRow;
            final CardView cardActionRow = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardActionRow == null) {
                break missingId;
            }

            id = ViewIds.cardActionRowButton;
            final AndesButton cardActionRowButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (cardActionRowButton == null) {
                break missingId;
            }

            id = ViewIds.cardActionRowImage;
            final ImageView cardActionRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardActionRowImage == null) {
                break missingId;
            }

            id = ViewIds.cardActionRowPill;
            final AndesBadgePill cardActionRowPill = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (cardActionRowPill == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout.
            final FrameLayout root = (FrameLayout) rootView;
            return new CardActionRowBinding(root, backgroundImage, cardActionRow,
                cardActionRowButton, cardActionRowImage, cardActionRowPill, root);
        }
        // Converts the leftover id to its resource name so the message says which view the layout
        // lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static CardActionRowBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_card_action_row, null, false));
    }
}
