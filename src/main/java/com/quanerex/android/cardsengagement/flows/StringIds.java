/*
 * Holds 42 named int string ids as static fields of a class that cannot be instantiated, most of
 * them named for deeplinks. The values run from 2131952978 to 2131953019 in alphabetical name
 * order, one apart, so the nth field holds 2131952977 plus n. For example, the 11th field,
 * cards_options_deeplink, is 2131952988.
 */
package com.quanerex.android.cardsengagement.flows;

public final class StringIds {

    public static int cards_engagement_flow_anti_churn_deeplink = 2131952978;
    public static int cards_engagement_flow_cancel_card_hub_deeplink = 2131952979;
    public static int cards_engagement_flow_card_block_deeplink = 2131952980;
    public static int cards_engagement_flow_card_detail_deeplink = 2131952981;
    public static int cards_engagement_flow_card_identification_deeplink = 2131952982;
    public static int cards_engagement_flow_card_modal_deeplink = 2131952983;
    public static int cards_engagement_flow_card_redirector_deeplink = 2131952984;
    public static int cards_engagement_flow_card_unlock_deeplink = 2131952985;
    public static int cards_engagement_flow_cards_helper_deeplink = 2131952986;
    public static int cards_engagement_flow_cards_hub_deeplink = 2131952987;
    public static int cards_engagement_flow_cards_options_deeplink = 2131952988;
    /**
     * The change-pin names form a tight run: change_nip_deeplink_change_pin_activity is 2131952989
     * and app_name is 2131952990. The change_pin deeplink activity follows at 2131952991, then
     * host at 2131952992 and scheme at 2131952993, so scheme and host are separate entries from
     * the full deeplink id.
     */
    public static int cards_engagement_flow_change_nip_deeplink_change_pin_activity = 2131952989;
    public static int cards_engagement_flow_change_pin_app_name = 2131952990;
    public static int cards_engagement_flow_change_pin_deeplink_change_pin_activity = 2131952991;
    public static int cards_engagement_flow_change_pin_deeplink_host = 2131952992;
    public static int cards_engagement_flow_change_pin_deeplink_scheme = 2131952993;
    public static int cards_engagement_flow_changepin_snackbar_error = 2131952994;
    public static int cards_engagement_flow_charges_bottom_section_button = 2131952995;
    public static int cards_engagement_flow_charges_deeplink = 2131952996;
    public static int cards_engagement_flow_congrats_deeplink = 2131952997;
    public static int cards_engagement_flow_credit_physical_host = 2131952998;
    public static int cards_engagement_flow_dashboard_deeplink = 2131952999;
    public static int cards_engagement_flow_debit_physical_host = 2131953000;
    public static int cards_engagement_flow_default_message = 2131953001;
    public static int cards_engagement_flow_detail_activity = 2131953002;
    public static int cards_engagement_flow_faq_generic_deeplink = 2131953003;
    public static int cards_engagement_flow_generic_portal_deeplink = 2131953004;
    public static int cards_engagement_flow_journeys_deeplink = 2131953005;
    public static int cards_engagement_flow_limit_setup_deeplink = 2131953006;
    public static int cards_engagement_flow_melicards_deeplink_host = 2131953007;
    public static int cards_engagement_flow_nip_deeplink = 2131953008;
    public static int cards_engagement_flow_onboarding_deeplink = 2131953009;
    /**
     * payment_authorization_deeplink and its empty_type variant are distinct adjacent ids,
     * 2131953010 and 2131953011, and are not interchangeable.
     */
    public static int cards_engagement_flow_payment_authorization_deeplink = 2131953010;
    public static int cards_engagement_flow_payment_authorization_deeplink_empty_type = 2131953011;
    public static int cards_engagement_flow_payment_quantification_deeplink = 2131953012;
    public static int cards_engagement_flow_pin_deeplink = 2131953013;
    public static int cards_engagement_flow_prepaid_change_pin_deeplink = 2131953014;
    /**
     * prepaid_deeplink (2131953015) and prepaid_deeplink_card_prepaid_reissue (2131953016) are
     * adjacent because the longer name has the shorter one as its prefix.
     * prepaid_query_param_referral follows at 2131953017.
     */
    public static int cards_engagement_flow_prepaid_deeplink = 2131953015;
    public static int cards_engagement_flow_prepaid_deeplink_card_prepaid_reissue = 2131953016;
    public static int cards_engagement_flow_prepaid_query_param_referral = 2131953017;
    public static int cards_engagement_flow_subscription_manager_cancel_deeplink = 2131953018;
    /**
     * The last value, 2131953019, closes the run. Like the others, this field is static but not
     * final, so it is not a compile-time constant and cannot be a switch case label.
     */
    public static int cards_engagement_flow_subscription_manager_deeplink = 2131953019;

    private StringIds() {
        //Do not instantiate this class
    }

}
