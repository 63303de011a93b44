/*
 * Stateless singleton: the private constructor means only the static instance ever exists.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers;

public final class CarouselRenderers {

    public static final CarouselRenderers instance = new CarouselRenderers();

    private CarouselRenderers() {
    }
}
