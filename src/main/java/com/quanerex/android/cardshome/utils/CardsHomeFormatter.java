/*
 * Holds a stateless singleton in INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.cardshome.utils;

public final class CardsHomeFormatter {

    public static final CardsHomeFormatter INSTANCE = new CardsHomeFormatter();

    private CardsHomeFormatter() {
    }
}
