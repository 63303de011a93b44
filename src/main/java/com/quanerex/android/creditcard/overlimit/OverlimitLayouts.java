/*
 * Holds the layout identifiers for the overlimit spec list and for each of its items.
 */
package com.quanerex.android.creditcard.overlimit;

public final class OverlimitLayouts {
    public static int credit_card_overlimit_spec_list = 2131625444;
    public static int credit_card_overlimit_spec_list_item = 2131625445;

    private OverlimitLayouts() {
    }
}
