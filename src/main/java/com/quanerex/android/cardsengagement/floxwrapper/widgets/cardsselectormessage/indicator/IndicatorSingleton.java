/*
 * Exposes one eagerly built instance through INSTANCE, and its private constructor blocks any
 * other instantiation.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator;

public final class IndicatorSingleton {
    public static final IndicatorSingleton INSTANCE = new IndicatorSingleton();

    private IndicatorSingleton() {
    }
}
