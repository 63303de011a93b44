/*
 * Singleton exposing only INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.cardscomponents.utils;

public final class CardsUtilsHolder {
    public static final CardsUtilsHolder INSTANCE = new CardsUtilsHolder();

    private CardsUtilsHolder() {
    }
}
