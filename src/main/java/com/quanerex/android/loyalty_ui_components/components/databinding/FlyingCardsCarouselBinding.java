/*
 * Holds the single RecyclerView found beneath a given root view; bind does the lookup once and
 * refuses to build an instance when that view is absent.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FlyingCardsCarouselBinding implements ViewBinding {

    @NonNull
    public final RecyclerView flyingCardsCarousel;

    @NonNull
    public final View rootView;

    private FlyingCardsCarouselBinding(@NonNull View rootView, @NonNull RecyclerView flyingCardsCarousel) {
        this.rootView = rootView;
        this.flyingCardsCarousel = flyingCardsCarousel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyingCardsCarouselBinding bind(@NonNull View rootView) {
        // With only one required child there is no lookup chain: a null result throws at once,
        // naming this id's resource in the message.
        int id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_flying_cards_carrousel;
        RecyclerView flyingCardsCarousel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (flyingCardsCarousel == null) {
            String identifier = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(identifier));
        }
        // Both fields are known to be non-null here, which is what the @NonNull marks promise.
        return new FlyingCardsCarouselBinding(rootView, flyingCardsCarousel);
    }
}
