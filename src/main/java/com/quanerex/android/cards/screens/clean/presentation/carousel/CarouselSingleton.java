/*
 * Holds one eagerly created instance; the private constructor blocks any others.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel;

public final class CarouselSingleton {

    public static final CarouselSingleton INSTANCE = new CarouselSingleton();

    private CarouselSingleton() {}

}
