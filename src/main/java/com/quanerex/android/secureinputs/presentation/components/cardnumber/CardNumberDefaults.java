/*
 * Offers one shared, stateless instance; its private constructor prevents creating others.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber;

public final class CardNumberDefaults {

    public static final CardNumberDefaults INSTANCE = new CardNumberDefaults();

    private CardNumberDefaults() {
    }
}
