/*
 * Holds integer IDs of fifteen payments drawable resources as public static fields. The fields are
 * not final, so callers read them at run time and any code can change them.
 */
package com.quanerex.android.nfcpayments.payments;

public final class DrawableResources {

    public static int nfcpayments_payments_back_arrow_white = 2131233250;

    public static int nfcpayments_payments_background_black_light_final = 2131233251;

    /**
     * Card design drawables come in variants told apart only by their name suffix, and each
     * variant has its own ID.
     */
    public static int nfcpayments_payments_card_design_mla_drawable = 2131233252;

    public static int nfcpayments_payments_card_design_mla_light_blue_drawable = 2131233253;

    public static int nfcpayments_payments_card_design_mlb_drawable = 2131233254;

    public static int nfcpayments_payments_card_design_mlc_drawable = 2131233255;

    public static int nfcpayments_payments_card_design_mlm_drawable = 2131233256;

    /**
     * Card brand drawables, some with the same suffixes as the designs above.
     */
    public static int nfcpayments_payments_card_master = 2131233257;

    public static int nfcpayments_payments_card_master_mla = 2131233258;

    public static int nfcpayments_payments_card_master_mlm = 2131233259;

    public static int nfcpayments_payments_card_visa = 2131233260;

    public static int nfcpayments_payments_cards_engagement_card_design_nfc_without_brand = 2131233261;

    public static int nfcpayments_payments_glow_background = 2131233262;

    public static int nfcpayments_payments_help_white = 2131233263;

    public static int nfcpayments_payments_light_blue_card = 2131233264;

    private DrawableResources() {
    }
}
