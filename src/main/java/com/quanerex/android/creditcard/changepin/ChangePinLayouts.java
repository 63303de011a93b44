/*
 * Holds one layout id constant; the private constructor blocks instantiation.
 */
package com.quanerex.android.creditcard.changepin;

public final class ChangePinLayouts {

    private ChangePinLayouts() {
    }

    public static int credit_card_changepin_pin_label_layout = 2131625432;
}
