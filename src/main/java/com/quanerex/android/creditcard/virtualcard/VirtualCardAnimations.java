/*
 * Names two integer identifiers for the virtual card's flip-in and flip-out animations; the class
 * cannot be instantiated.
 */
package com.quanerex.android.creditcard.virtualcard;

public final class VirtualCardAnimations {

    private VirtualCardAnimations() { }

    public static int credit_card_virtual_card_flip_right_in = 2130837511;
    public static int credit_card_virtual_card_flip_right_out = 2130837512;
}
