/*
 * Ties the card button group layout, a CardView root, to its background view and its LinearLayout
 * container. bind requires both children, and inflate creates the layout detached before binding
 * it.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.one_experience.one_experience.IdResources;
import com.quanerex.android.one_experience.one_experience.LayoutResources;

public final class CardButtonGroupLayoutBinding implements ViewBinding {
    public final View backgroundView;
    public final LinearLayout container;
    public final CardView root;

    private CardButtonGroupLayoutBinding(CardView cardView, View view, LinearLayout linearLayout) {
        this.root = cardView;
        this.backgroundView = view;
        this.container = linearLayout;
    }

    /**
     * The background is kept as a plain View with no cast, so any view type works there. The
     * container must be a LinearLayout.
     */
    public static CardButtonGroupLayoutBinding bind(View view) {
        int id = IdResources.one_experience_bifurcator_card_button_group_background;
        View background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = IdResources.one_experience_bifurcator_card_button_group_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The root is cast to CardView only after both children are found, so a root of
                // the wrong type fails here rather than during the lookups.
                return new CardButtonGroupLayoutBinding((CardView) view, background, linearLayout);
            }
        }
        // Names the background id if the first lookup failed, or the container id if the second
        // did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardButtonGroupLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_card_button_group_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
