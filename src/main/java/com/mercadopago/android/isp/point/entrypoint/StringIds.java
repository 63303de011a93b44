/*
 * Mirrors string resource IDs from the module R class as public static int fields, so other code
 * can reach the entrypoint texts through this one class. The values are read once, when the class
 * is initialised, and the fields are not final.
 */
package com.mercadopago.android.isp.point.entrypoint;

public final class StringIds {
    /**
     * There are three new-payment description lines. Each has an _mlb variant, and the third line
     * also has an _mla variant.
     */
    public static int entrypoint_new_payment_description_first = R.string.entrypoint_new_payment_description_first;
    public static int entrypoint_new_payment_description_second = R.string.entrypoint_new_payment_description_second;
    public static int entrypoint_new_payment_description_third = R.string.entrypoint_new_payment_description_third;
    public static int entrypoint_new_payment_description_first_mlb = R.string.entrypoint_new_payment_description_first_mlb;
    public static int entrypoint_new_payment_description_second_mlb = R.string.entrypoint_new_payment_description_second_mlb;
    public static int entrypoint_new_payment_description_third_mlb = R.string.entrypoint_new_payment_description_third_mlb;
    public static int entrypoint_new_payment_description_third_mla = R.string.entrypoint_new_payment_description_third_mla;
    /**
     * Each section title sits next to its subtext string. Some sections carry suffixed variants
     * such as _mlb, _mla or _mlm alongside a default.
     */
    public static int entrypoint_section_qr = R.string.entrypoint_section_qr;
    public static int entrypoint_section_qr_mlb = R.string.entrypoint_section_qr_mlb;
    public static int entrypoint_section_subscriptions = R.string.entrypoint_section_subscriptions;
    public static int entrypoint_subscriptions_subtext = R.string.entrypoint_subscriptions_subtext;
    public static int entrypoint_section_ttp = R.string.entrypoint_section_ttp;
    /**
     * The TTP subtext comes in a default form and an _mla form.
     */
    public static int entrypoint_ttp_subtext_default = R.string.entrypoint_ttp_subtext_default;
    public static int entrypoint_ttp_subtext_mla = R.string.entrypoint_ttp_subtext_mla;
    public static int entrypoint_section_share_social = R.string.entrypoint_section_share_social;
    public static int entrypoint_share_social_subtext = R.string.entrypoint_share_social_subtext;
    public static int entrypoint_section_cash = R.string.entrypoint_section_cash;
    public static int entrypoint_newbiew_point = R.string.entrypoint_newbiew_point;
    public static int entrypoint_point_subtext = R.string.entrypoint_point_subtext;
    /**
     * The point subtext has both a plain form and a _new form.
     */
    public static int entrypoint_point_subtext_new = R.string.entrypoint_point_subtext_new;
    public static int entrypoint_section_boleto = R.string.entrypoint_section_boleto;
    public static int entrypoint_boleto_subtext = R.string.entrypoint_boleto_subtext;
    public static int entrypoint_legacy_point = R.string.entrypoint_legacy_point;
    /**
     * The QR subtext has four forms: the base string, _mlb, _mlb_pix and _mlm.
     */
    public static int entrypoint_qr_subtext = R.string.entrypoint_qr_subtext;
    public static int entrypoint_qr_subtext_mlb = R.string.entrypoint_qr_subtext_mlb;
    public static int entrypoint_qr_subtext_mlb_pix = R.string.entrypoint_qr_subtext_mlb_pix;
    public static int entrypoint_qr_subtext_mlm = R.string.entrypoint_qr_subtext_mlm;
    public static int entrypoint_section_caixa = R.string.entrypoint_section_caixa;
    public static int entrypoint_caixa_subtext = R.string.entrypoint_caixa_subtext;

    /**
     * The constructor is private, so the class serves only as a holder of static fields.
     */
    private StringIds() {
    }
}
