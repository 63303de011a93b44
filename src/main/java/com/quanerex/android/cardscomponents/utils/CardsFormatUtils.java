/*
 * Stateless singleton with a private constructor and no members beyond INSTANCE.
 */
package com.quanerex.android.cardscomponents.utils;

public final class CardsFormatUtils {
    public static final CardsFormatUtils INSTANCE = new CardsFormatUtils();

    private CardsFormatUtils() {
    }
}
