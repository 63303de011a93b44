/*
 * Holds layout resource ids as public static ints that are not final, so they can be reassigned;
 * the values are distinct and increase down the list.
 */
package com.quanerex.android.request;

/**
 * Layout resource ids of the module.
 */
public final class LayoutIds {
    public static int request_activity_cards_pickit = 2131628372;
    public static int request_activity_cards_review = 2131628373;
    public static int request_address_review_screen_row = 2131628374;

    public static int request_body_review = 2131628375;

    public static int request_footer_review = 2131628377;
    public static int request_pickit_box_selector_item = 2131628379;

    private LayoutIds() {}
}
