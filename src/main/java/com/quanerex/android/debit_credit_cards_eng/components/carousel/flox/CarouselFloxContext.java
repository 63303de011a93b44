/*
 * Bundles the carousel brick data, the Flox engine, the view binding, the view builder and the
 * view into one object whose fields cannot be reassigned, typed as CarouselRenderable.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.flox;

import android.view.View;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselBrickData;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselRenderable;
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CarouselFloxBinding;
import com.quanerex.android.flox.engine.Flox;

public final class CarouselFloxContext implements CarouselRenderable {

    public final CarouselBrickData data;
    public final CarouselBrickViewBuilder cardsComponent;
    public final Flox flox;
    public final CarouselFloxBinding binding;
    public final View view;

    /**
     * Stores each argument as given, with no null checks and no copies, so callers share the same
     * objects they passed in.
     */
    public CarouselFloxContext(CarouselBrickData data, Flox flox, CarouselFloxBinding binding, CarouselBrickViewBuilder cardsComponent, View view) {
        this.data = data;
        this.flox = flox;
        this.binding = binding;
        this.cardsComponent = cardsComponent;
        this.view = view;
    }
}
