/*
 * Singleton exposing only INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.cardsengagement.core;

public final class CardsCoreHolder {
    public static final CardsCoreHolder INSTANCE = new CardsCoreHolder();

    private CardsCoreHolder() {
    }
}
