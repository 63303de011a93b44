/*
 * Checks and exposes the favorite-contacts filter card layout. `bind` confirms that four children
 * exist (a container, an icon, a selected-state image and a title) before building the holder. The
 * holder offers only the `MaterialCardView` root, so callers reach those children through it.
 * `inflate` builds the layout detached and then calls `bind`.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class RecentContactsFavoriteFilterBinding implements ViewBinding {
    public final MaterialCardView root;

    private RecentContactsFavoriteFilterBinding(MaterialCardView materialCardView, ConstraintLayout constraintLayout, ImageView imageView, MaterialCardView materialCardView2, ImageView imageView2, AndesTextView andesTextView) {
        this.root = materialCardView;
    }

    /**
     * The lookups run in the order container, icon, selected image, title. `i` is updated before
     * each one, so the thrown message names the first child that is missing. For example, a layout
     * lacking only the title text reports `recent_contacts_favorite_title_text`.
     */
    public static RecentContactsFavoriteFilterBinding bind(View view) {
        int i = ViewIds.recent_contacts_favorite_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.recent_contacts_favorite_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root cast happens after two children are found. A non-`MaterialCardView`
                // root throws `ClassCastException` at this point instead of the missing-ID
                // exception.
                MaterialCardView materialCardView = (MaterialCardView) view;
                i = ViewIds.recent_contacts_favorite_selected;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ViewIds.recent_contacts_favorite_title_text;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        return new RecentContactsFavoriteFilterBinding(materialCardView, constraintLayout, imageView, materialCardView, imageView2, andesTextView);
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; `i` holds the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecentContactsFavoriteFilterBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent or attachment; callers attach `getRoot()` to their own
        // container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_recent_contacts_favorite_filter_mlb, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
