/*
 * Binds a product card whose root is an ActionableConstraintLayout holding a badge pill, a
 * thumbnail and a title text view. bind finds the three children in that order and throws on the
 * first one that is absent. Only then does it cast the root, which it stores twice, as root and as
 * contentLayout. inflate creates the card detached and delegates to bind.
 */
package com.quanerex.android.horizontal_cards.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.horizontal_cards.components.HorizontalCardsIds;
import com.quanerex.android.horizontal_cards.components.HorizontalCardsLayouts;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

public final class ProductCardBinding implements ViewBinding {
    public final AndesBadgePill badge;
    public final AndesThumbnail thumbnail;
    public final AndesTextView title;
    /**
     * Refers to the same ActionableConstraintLayout as root, because bind passes the root view for
     * both constructor parameters.
     */
    public final ActionableConstraintLayout contentLayout;
    public final ActionableConstraintLayout root;

    private ProductCardBinding(ActionableConstraintLayout root, AndesBadgePill badge, AndesThumbnail thumbnail, AndesTextView title, ActionableConstraintLayout constraintLayout) {
        this.root = root;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.title = title;
        this.contentLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ProductCardBinding bind(View rootView) {
        // Each failed branch falls through to the single throw below with id left at the last id
        // tried. For example, a card with a badge but no thumbnail reaches the throw with id equal
        // to product_card_thumbnail.
        int id = HorizontalCardsIds.product_card_badge;
        AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = HorizontalCardsIds.product_card_thumbnail;
            AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = HorizontalCardsIds.product_card_title;
                AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Casting only after all children are found means a missing child is reported
                    // before a wrong root type.
                    ActionableConstraintLayout rootConstraintLayout = (ActionableConstraintLayout) rootView;
                    return new ProductCardBinding(rootConstraintLayout, badge, thumbnail, title, rootConstraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ProductCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(HorizontalCardsLayouts.horizontal_cards_components_product_card_view,
                null, false);
        return bind(view);
    }
}
