/*
 * Names the integer layout identifiers for the whole virtual card view and its front, back and
 * inactive faces; each binding class's inflate method passes one of them to LayoutInflater.
 */
package com.quanerex.android.creditcard.virtualcard;

public final class VirtualCardLayouts {

    private VirtualCardLayouts() { }

    public static int credit_card_virtual_card_view_layout = 2131625459;
    public static int credit_card_virtual_card_card_front_view_layout = 2131625457;
    public static int credit_card_virtual_card_card_back_view_layout = 2131625456;
    public static int credit_card_virtual_card_card_inactive_layout = 2131625458;
}
