/*
 * Groups 32 named integer constants in a final holder class that cannot be instantiated, so
 * callers read them statically by name. The values run consecutively from 2131627707 to
 * 2131627738, one per field in the order listed, and none of them falls inside the ranges used by
 * StringIds or ViewIds.
 */
package com.quanerex.android.nfcpayments.flows;

/**
 * Silences warnings about unused members, since nothing inside this class reads its own fields.
 */
@SuppressWarnings("unused")
public final class LayoutIds {
    /**
     * Private, so no instance can be made from outside; with final on the class, every field is
     * reached only through the class name.
     */
    private LayoutIds() {
        // empty-ctor
    }

    /**
     * These fields are static but not final, so they are not compile-time constants: Java will not
     * accept them as switch case labels, other classes read the current value at run time rather
     * than an inlined copy, and any assignment changes the value for every later reader.
     */
    public static int nfcpayments_flows_activity_andes_feedback = 2131627707;
    public static int nfcpayments_flows_activity_awareness_modal = 2131627708;
    public static int nfcpayments_flows_activity_base = 2131627709;
    public static int nfcpayments_flows_activity_expired_luk_stop_screen = 2131627710;
    public static int nfcpayments_flows_activity_generic_congrats = 2131627711;
    public static int nfcpayments_flows_activity_hub = 2131627712;
    public static int nfcpayments_flows_activity_hub_container = 2131627713;
    public static int nfcpayments_flows_activity_hub_skeleton = 2131627714;
    public static int nfcpayments_flows_activity_informative = 2131627715;
    public static int nfcpayments_flows_activity_nfc_card_hold = 2131627716;
    public static int nfcpayments_flows_activity_nfc_crosselling = 2131627717;
    public static int nfcpayments_flows_activity_onboarding_nfc = 2131627718;
    public static int nfcpayments_flows_activity_onboarding_nfc_container = 2131627719;
    public static int nfcpayments_flows_activity_onboarding_nfc_skeleton = 2131627720;
    public static int nfcpayments_flows_activity_onboarding_nfc_step = 2131627721;
    public static int nfcpayments_flows_activity_onboarding_nfc_step_skeleton = 2131627722;
    public static int nfcpayments_flows_activity_onboarding_storiesprogress = 2131627723;
    public static int nfcpayments_flows_activity_onboarding_storiesprogress_container = 2131627724;
    public static int nfcpayments_flows_activity_onboarding_storiesprogress_customview = 2131627725;
    public static int nfcpayments_flows_activity_out_of_strategy_nfc = 2131627726;
    public static int nfcpayments_flows_activity_payment_generic_congrats = 2131627727;
    public static int nfcpayments_flows_activity_tap2pause = 2131627728;
    public static int nfcpayments_flows_activity_token_delay = 2131627729;
    public static int nfcpayments_flows_andes_card = 2131627730;
    public static int nfcpayments_flows_informative_row = 2131627731;
    public static int nfcpayments_flows_nfc_crosselling_carousel_card_container = 2131627732;
    public static int nfcpayments_flows_nfc_crosselling_carousel_product_price = 2131627733;
    public static int nfcpayments_flows_nfc_crosselling_skeleton = 2131627734;
    public static int nfcpayments_flows_nfc_crosselling_skeleton_product_card = 2131627735;
    public static int nfcpayments_flows_step_card = 2131627736;
    public static int nfcpayments_flows_step_constraint = 2131627737;
    public static int nfcpayments_flows_step_skeleton = 2131627738;
}
