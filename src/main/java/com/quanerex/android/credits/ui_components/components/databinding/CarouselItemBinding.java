/*
 * View binding for the carousel item layout, whose root is itself an AndesCard, so root and card
 * hold the same object. inflate builds the layout without a parent and passes the result to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class CarouselItemBinding implements ViewBinding {
    public final AndesCard card;
    public final AndesCard root;

    private CarouselItemBinding(AndesCard andesCard, AndesCard andesCard2) {
        this.root = andesCard;
        this.card = andesCard2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CarouselItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the card unattached; the caller must add
        // getRoot() to its container.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_container_item_carousel, null, false));
    }

    public static CarouselItemBinding bind(View view) {
        // A null view throws NullPointerException with the text rootView; a view that is not an
        // AndesCard throws ClassCastException at the cast.
        if (view != null) {
            AndesCard andesCard = (AndesCard) view;
            return new CarouselItemBinding(andesCard, andesCard);
        }
        throw new NullPointerException("rootView");
    }
}
