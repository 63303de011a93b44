/*
 * Wraps the player card layout, whose root is a FrameLayout holding one required AndesCard child.
 * inflate builds the layout detached from any parent and hands it to bind. bind looks up the card
 * and fails with a NullPointerException that names its ID if the card is missing.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.card.AndesCard;

public final class PlayerCardBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;
    public final AndesCard card;

    private PlayerCardBinding(FrameLayout rootView, AndesCard card) {
        this.rootView = rootView;
        this.card = card;
    }

    public static PlayerCardBinding bind(View view) {
        int id = ResourceIds.card;
        AndesCard card = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (card != null) {
            // The root is cast only after the card check, so a wrong root type surfaces as
            // ClassCastException only when the card was found.
            return new PlayerCardBinding((FrameLayout) view, card);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_view_player_card, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
