/*
 * Holds two integer layout resource ID constants as static fields, and the private constructor
 * blocks instantiation.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate;

public final class Layouts {
    public static int credit_card_overduelate_and_overduelate_activity_asimple_feature = 2131625442;
    public static int credit_card_overduelate_and_overduelate_radio_button = 2131625443;

    private Layouts() {
    }
}
