/*
 * Holds one integer-resource identifier, copied from the R.integer member with the same name when
 * the class first initializes.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsIntegers {

    public static int cards_components_font_size = R.integer.cards_components_font_size;

    private CardsComponentsIntegers() {
        // no-op
    }
}
