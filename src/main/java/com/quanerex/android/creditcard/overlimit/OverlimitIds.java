/*
 * Holds three view identifiers for the overlimit spec list: the dot icon, the item title and the
 * list itself.
 */
package com.quanerex.android.creditcard.overlimit;

public final class OverlimitIds {
    public static int dot_icon = 2131432636;
    public static int list_item_title = 2131435437;
    public static int overlimit_spec_list_recyler = 2131437067;

    private OverlimitIds() {
    }
}
