/*
 * Groups everything one carousel needs (its brick data, the Flox instance, the root and anchor
 * views, the builder settings, the ConstraintLayout and the CarouselView) into one immutable
 * object. All fields are public and final, set once in the constructor and read directly by
 * callers.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselContract;
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselView;
import com.quanerex.android.flox.engine.Flox;

public final class CarouselFloxHolder implements CarouselContract {

    public final ConstraintLayout layout;

    public final CarouselView carouselView;

    public final CarouselBrickData brickData;

    public final CarouselViewBuilder settings;

    public final View anchorView;

    public final Flox flox;

    public final View view;

    /**
     * Arguments come in a different order from the field declarations, so call sites must follow
     * this signature rather than the field list.
     */
    public CarouselFloxHolder(CarouselBrickData brickData, Flox flox, View view, CarouselViewBuilder settings, View anchorView, ConstraintLayout layout,
            CarouselView carouselView) {
        this.brickData = brickData;
        this.flox = flox;
        this.view = view;
        this.settings = settings;
        this.anchorView = anchorView;
        this.layout = layout;
        this.carouselView = carouselView;
    }
}
