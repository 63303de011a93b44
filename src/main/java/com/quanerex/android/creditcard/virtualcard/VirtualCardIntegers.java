/*
 * Groups four named integer identifiers tied to the card flip's start offset and duration. Like
 * the sibling classes, it only holds static fields and cannot be instantiated.
 */
package com.quanerex.android.creditcard.virtualcard;

public final class VirtualCardIntegers {

    private VirtualCardIntegers() { }

    public static int credit_card_virtual_card_flip_card_start_offset = 2131492908;
    public static int credit_card_virtual_card_flip_card_duration = 2131492906;
    public static int credit_card_virtual_card_flip_card_start_offset_plus_half_duration = 2131492909;
    public static int credit_card_virtual_card_flip_card_duration_plus_offset = 2131492907;
}
