/*
 * Collects int identifiers for strings as public static fields, and a private constructor blocks
 * instantiation.
 */
package com.mercadopago.android.isp.point.commons;

public final class PointStringIdentifiers {
    public static int commons_buyer_card_reader_subtitle = 2131953164;
    public static int commons_cc_add_address_body_text = 2131953165;
    public static int commons_cc_add_address_title = 2131953166;
    public static int commons_congrats_initial_amount = 2131953167;
    /**
     * The values jump here, from 2131953167 to 2131953527, a gap of 360, so the list is not one
     * continuous range.
     */
    public static int commons_pre_init_software_cash_management_tooltip_button = 2131953527;
    public static int commons_pre_init_software_cash_management_tooltip_link = 2131953528;
    public static int commons_pre_init_software_cash_management_tooltip_message = 2131953529;
    public static int commons_seller_card_reader_subtitle_mlb = 2131953530;
    public static int commons_test_amount = 2131953531;
    public static int commons_test_date = 2131953532;
    public static int commons_test_hour = 2131953533;

    private PointStringIdentifiers() {}
}
