/*
 * Holds one shared instance with no state; the private constructor prevents any other instance.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers;

public final class RendererSingleton {

    public static final RendererSingleton INSTANCE = new RendererSingleton();

    private RendererSingleton() {
    }
}
