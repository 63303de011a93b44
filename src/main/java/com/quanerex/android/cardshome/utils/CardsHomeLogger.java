/*
 * Holds a stateless singleton in INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.cardshome.utils;

public final class CardsHomeLogger {

    public static final CardsHomeLogger INSTANCE = new CardsHomeLogger();

    private CardsHomeLogger() {
    }
}
