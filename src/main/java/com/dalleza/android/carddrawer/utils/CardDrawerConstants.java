/*
 * Holds one int constant, zero, and can be constructed only from within itself.
 */
package com.dalleza.android.carddrawer.utils;

public final class CardDrawerConstants {

    public static final int $stable = 0;

    static {
        new CardDrawerConstants();
    }

    private CardDrawerConstants() {
    }
}
