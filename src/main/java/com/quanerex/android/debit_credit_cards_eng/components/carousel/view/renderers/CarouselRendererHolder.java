/*
 * Exposes one shared instance, and the private constructor stops outside code from creating
 * others.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers;

public final class CarouselRendererHolder {
    public static final CarouselRendererHolder instance = new CarouselRendererHolder();

    private CarouselRendererHolder() {
    }
}
