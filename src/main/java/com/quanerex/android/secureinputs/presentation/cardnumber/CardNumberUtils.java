/*
 * Holds one shared instance with no state; the private constructor blocks others.
 */
package com.quanerex.android.secureinputs.presentation.cardnumber;

public final class CardNumberUtils {

    public static final CardNumberUtils INSTANCE = new CardNumberUtils();

    private CardNumberUtils() {
    }
}
