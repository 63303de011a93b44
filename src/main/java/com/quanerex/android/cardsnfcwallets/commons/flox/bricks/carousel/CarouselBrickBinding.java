/*
 * Immutable holder that bundles one carousel brick's pieces (its brick data, the Flox engine, the
 * root view, the view builder, a placeholder view, the ConstraintLayout and the CarouselView) so
 * they can travel together as a CarouselBrickView.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselBrickView;
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselView;
import com.quanerex.android.flox.engine.Flox;

public final class CarouselBrickBinding implements CarouselBrickView {

    public final CarouselNfcBrickData brickData;
    public final Flox flox;
    public final View view;
    public final CarouselNfcViewBuilder renderer;
    public final View placeholderView;
    public final ConstraintLayout layout;
    public final CarouselView carouselView;

    /**
     * Stores each argument as given, with no null or consistency checks; the builder argument ends
     * up in the field named renderer.
     */
    public CarouselBrickBinding(CarouselNfcBrickData carouselNfcBrickData, Flox flox, View view, CarouselNfcViewBuilder carouselViewBuilder, View placeholderView, ConstraintLayout layout, CarouselView carouselView) {
        this.brickData = carouselNfcBrickData;
        this.flox = flox;
        this.view = view;
        this.renderer = carouselViewBuilder;
        this.placeholderView = placeholderView;
        this.layout = layout;
        this.carouselView = carouselView;
    }
}
