/*
 * Groups three integer identifiers for virtual card colors under named static fields, and the
 * private constructor blocks instantiation.
 */
package com.quanerex.android.creditcard.virtualcard;

public final class VirtualCardColors {

    private VirtualCardColors() { }

    public static int credit_card_virtual_card_background = 2131100282;
    public static int credit_card_virtual_card_titles_color = 2131100283;
    public static int credit_card_virtual_card_back_band_color = 2131100281;
}
