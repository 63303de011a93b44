package com.quanerex.android.discounts.payers;

// String resource identifiers for commons, congrats, crop image, data privacy and discounts strings.
public final class StringResourceIds {

    /**
     * Every field is static but not final, so none is a compile-time constant. Callers read the
     * value from this class at run time instead of having it copied in. A field cannot be used as
     * a switch case label. Assigning one changes what every later reader sees.
     */
    public static int commons_core_item_auction_stop_time_d_h = 2131953500;

    public static int commons_core_item_auction_stop_time_h_m = 2131953501;

    public static int commons_core_item_auction_stop_time_m_s = 2131953502;

    public static int commons_core_item_list_price_not_defined = 2131953503;

    public static int commons_core_item_list_price_not_defined_motors = 2131953504;

    /**
     * The value jumps from 2131953504 to 2131953542, a gap of 38, so the numbers between are not
     * in this class.
     */
    public static int confirm_device_credential_password = 2131953542;

    /**
     * Here 2131953543 is skipped, the first of several single-value gaps in this block.
     */
    public static int congrats_sdk_accessibility_barcode_description = 2131953544;

    public static int congrats_sdk_accessibility_button = 2131953545;

    /**
     * The value goes from 2131953545 to 2131953547, so 2131953546 has no field here.
     */
    public static int congrats_sdk_accessibility_image = 2131953547;

    public static int congrats_sdk_accessibility_installments_info_single_text = 2131953548;

    public static int congrats_sdk_accessibility_installments_info_text = 2131953549;

    public static int congrats_sdk_accessibility_operation = 2131953550;

    public static int congrats_sdk_accessibility_payment_method_type = 2131953551;

    public static int congrats_sdk_accessibility_qr_description = 2131953552;

    public static int congrats_sdk_accessibility_raw_amount_description = 2131953553;

    public static int congrats_sdk_accessibility_seconds = 2131953554;

    public static int congrats_sdk_app_name = 2131953555;

    /**
     * Entry names in this block follow the pattern outcome, reason, flow (money_in, payment or
     * transfer), then part (header_title, body_message or footer_action). Not every combination
     * exists, so a name assembled from those parts may match no field.
     */
    public static int congrats_sdk_approved_default_money_in_header_title = 2131953556;

    public static int congrats_sdk_approved_default_payment_header_title = 2131953557;

    public static int congrats_sdk_approved_default_transfer_header_title = 2131953558;

    public static int congrats_sdk_body_title_total = 2131953559;

    public static int congrats_sdk_body_transfer_title = 2131953560;

    public static int congrats_sdk_copied_to_clipboard_ack = 2131953561;

    public static int congrats_sdk_date_divider = 2131953562;

    public static int congrats_sdk_error_title = 2131953563;

    /**
     * The value goes from 2131953563 to 2131953578, a gap of 15, so the numbers between are not in
     * this class.
     */
    public static int congrats_sdk_hour = 2131953578;

    public static int congrats_sdk_operation_info_label = 2131953579;

    public static int congrats_sdk_pending_default_body = 2131953580;

    public static int congrats_sdk_pending_default_money_in_header_title = 2131953581;

    public static int congrats_sdk_pending_default_payment_header_title = 2131953582;

    public static int congrats_sdk_pending_default_transfer_header_title = 2131953583;

    /**
     * This entry has the value 2131953584. It is separate from the similarly named by_bank_closed
     * entry (2131953592) and the by_bank_close entry (2131953590), and each has its own value.
     */
    public static int congrats_sdk_rejected_bank_closed_transfer_header_title = 2131953584;

    public static int congrats_sdk_rejected_by_admin_transfer_body_message = 2131953585;

    public static int congrats_sdk_rejected_by_admin_transfer_header_title = 2131953586;

    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_body_message = 2131953587;

    public static int congrats_sdk_rejected_by_bacen_compliance_transfer_header_title = 2131953588;

    public static int congrats_sdk_rejected_by_bank_close_transfer_body_message = 2131953589;

    public static int congrats_sdk_rejected_by_bank_close_transfer_header_title = 2131953590;

    public static int congrats_sdk_rejected_by_bank_closed_transfer_body_message = 2131953591;

    public static int congrats_sdk_rejected_by_bank_closed_transfer_header_title = 2131953592;

    public static int congrats_sdk_rejected_by_bank_transfer_body_message = 2131953593;

    public static int congrats_sdk_rejected_by_bank_transfer_header_title = 2131953594;

    public static int congrats_sdk_rejected_by_caps_transfer_footer_action = 2131953595;

    public static int congrats_sdk_rejected_by_caps_transfer_header_title = 2131953596;

    public static int congrats_sdk_rejected_by_compliance_transfer_body_message = 2131953597;

    public static int congrats_sdk_rejected_by_financial_cap_transfer_body_message = 2131953598;

    public static int congrats_sdk_rejected_by_financial_cap_transfer_header_title = 2131953599;

    public static int congrats_sdk_rejected_by_provider_downtime_transfer_body_message = 2131953600;

    public static int congrats_sdk_rejected_by_provider_downtime_transfer_header_title = 2131953601;

    /**
     * This header is separate from the provider_downtime header above and has a different value.
     * There is no body_message entry for this reason.
     */
    public static int congrats_sdk_rejected_by_provider_transfer_header_title = 2131953602;

    /**
     * The transfer entries spell the reason "exceed", while the money_in entries below spell it
     * "exceeded". Both spellings are separate fields.
     */
    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_body_message = 2131953603;

    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_footer_action = 2131953604;

    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceed_transfer_header_title = 2131953605;

    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_body_message = 2131953606;

    public static int congrats_sdk_rejected_cc_amount_rate_limit_exceeded_money_in_header_title = 2131953607;

    /**
     * These cc_bad_filled entries are separate from the cc_rejected_bad_filled entries that
     * follow, for the same flow and part, and have different values.
     */
    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_body_message = 2131953608;

    public static int congrats_sdk_rejected_cc_bad_filled_card_number_money_in_header_title = 2131953609;

    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_body_message = 2131953610;

    public static int congrats_sdk_rejected_cc_bad_filled_security_code_money_in_header_title = 2131953611;

    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_body_message = 2131953612;

    public static int congrats_sdk_rejected_cc_card_type_not_allowed_transfer_footer_action = 2131953613;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_body_message = 2131953614;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_money_in_header_title = 2131953615;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_body_message = 2131953616;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_payment_header_title = 2131953617;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_card_number_transfer_header_title = 2131953618;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_body_message = 2131953619;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_money_in_header_title = 2131953620;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_body_message = 2131953621;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_payment_header_title = 2131953622;

    /**
     * Like the other transfer entries for the bad_filled reasons, this one has only a header_title
     * and no body_message.
     */
    public static int congrats_sdk_rejected_cc_rejected_bad_filled_date_transfer_header_title = 2131953623;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_body_message = 2131953624;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_payment_header_title = 2131953625;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_other_transfer_header_title = 2131953626;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_footer_action = 2131953627;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_money_in_header_title = 2131953628;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_body_message = 2131953629;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_payment_header_title = 2131953630;

    public static int congrats_sdk_rejected_cc_rejected_bad_filled_security_code_transfer_header_title = 2131953631;

    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_body_message = 2131953632;

    public static int congrats_sdk_rejected_cc_rejected_blacklist_money_in_header_title = 2131953633;

    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_body_message = 2131953634;

    public static int congrats_sdk_rejected_cc_rejected_blacklist_payment_header_title = 2131953635;

    public static int congrats_sdk_rejected_cc_rejected_blacklist_transfer_header_title = 2131953636;

    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_body_message = 2131953637;

    public static int congrats_sdk_rejected_cc_rejected_by_regulations_money_in_header_title = 2131953638;

    /**
     * This payment reason has a header_title but no body_message in this class.
     */
    public static int congrats_sdk_rejected_cc_rejected_by_regulations_payment_header_title = 2131953639;

    public static int congrats_sdk_rejected_cc_rejected_by_regulations_transfer_header_title = 2131953640;

    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_body_message = 2131953641;

    public static int congrats_sdk_rejected_cc_rejected_call_bad_filled_date_money_in_header_title = 2131953642;

    /**
     * The call_for_authorize entries and the call_for_authorized entries below are separate fields
     * with separate values. Pick by the exact spelling.
     */
    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_body_message = 2131953643;

    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_money_in_header_title = 2131953644;

    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_body_message = 2131953645;

    public static int congrats_sdk_rejected_cc_rejected_call_for_authorize_payment_header_title = 2131953646;

    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_body_message = 2131953647;

    public static int congrats_sdk_rejected_cc_rejected_call_for_authorized_money_in_header_title = 2131953648;

    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_body_message = 2131953649;

    public static int congrats_sdk_rejected_cc_rejected_card_disabled_money_in_header_title = 2131953650;

    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_body_message = 2131953651;

    public static int congrats_sdk_rejected_cc_rejected_card_disabled_payment_header_title = 2131953652;

    public static int congrats_sdk_rejected_cc_rejected_card_disabled_transfer_header_title = 2131953653;

    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_body_message = 2131953654;

    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_payment_header_title = 2131953655;

    public static int congrats_sdk_rejected_cc_rejected_duplicated_payment_transfer_header_title = 2131953656;

    /**
     * This payment reason has only a header_title. Its transfer side has a header_title and a
     * footer_action, but no body_message.
     */
    public static int congrats_sdk_rejected_cc_rejected_fraud_payment_header_title = 2131953657;

    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_footer_action = 2131953658;

    public static int congrats_sdk_rejected_cc_rejected_fraud_transfer_header_title = 2131953659;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_body_message = 2131953660;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_money_in_header_title = 2131953661;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_body_message = 2131953662;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_payment_header_title = 2131953663;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_body_message = 2131953664;

    public static int congrats_sdk_rejected_cc_rejected_high_risk_transfer_header_title = 2131953665;

    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_body_message = 2131953666;

    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_money_in_header_title = 2131953667;

    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_body_message = 2131953668;

    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_payment_header_title = 2131953669;

    public static int congrats_sdk_rejected_cc_rejected_insufficient_amount_transfer_header_title = 2131953670;

    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_body_message = 2131953671;

    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_payment_header_title = 2131953672;

    public static int congrats_sdk_rejected_cc_rejected_invalid_installments_transfer_header_title = 2131953673;

    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_body_message = 2131953674;

    public static int congrats_sdk_rejected_cc_rejected_max_attempts_money_in_header_title = 2131953675;

    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_body_message = 2131953676;

    public static int congrats_sdk_rejected_cc_rejected_max_attempts_payment_header_title = 2131953677;

    public static int congrats_sdk_rejected_cc_rejected_max_attempts_transfer_header_title = 2131953678;

    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_body_message = 2131953679;

    public static int congrats_sdk_rejected_cc_rejected_other_reason_money_in_header_title = 2131953680;

    /**
     * Unlike the money_in flow above, this payment reason has no body_message entry.
     */
    public static int congrats_sdk_rejected_cc_rejected_other_reason_payment_header_title = 2131953681;

    public static int congrats_sdk_rejected_cc_rejected_other_reason_transfer_header_title = 2131953682;

    public static int congrats_sdk_rejected_default_money_in_body_message = 2131953683;

    public static int congrats_sdk_rejected_default_money_in_header_title = 2131953684;

    public static int congrats_sdk_rejected_default_payment_body_message = 2131953685;

    public static int congrats_sdk_rejected_default_payment_header_title = 2131953686;

    public static int congrats_sdk_rejected_default_transfer_body_message = 2131953687;

    public static int congrats_sdk_rejected_default_transfer_header_title = 2131953688;

    /**
     * Three entries carry a high-risk payment body message under different prefixes: this one, the
     * cc_rejected one above (2131953662) and the rejected_rejected one below (2131953725). All
     * three have distinct values.
     */
    public static int congrats_sdk_rejected_high_risk_payment_body_message = 2131953689;

    public static int congrats_sdk_rejected_high_risk_transfer_header_title = 2131953690;

    public static int congrats_sdk_rejected_insufficient_amount_payment_body_message = 2131953691;

    public static int congrats_sdk_rejected_insufficient_amount_payment_header_title = 2131953692;

    public static int congrats_sdk_rejected_insufficient_amount_transfer_header_title = 2131953693;

    public static int congrats_sdk_rejected_insufficient_funds_transfer_header_title = 2131953694;

    public static int congrats_sdk_rejected_internal_error_transfer_body_message = 2131953695;

    public static int congrats_sdk_rejected_internal_error_transfer_header_title = 2131953696;

    public static int congrats_sdk_rejected_invalid_account_payment_header_title = 2131953697;

    public static int congrats_sdk_rejected_invalid_account_transfer_header_title = 2131953698;

    public static int congrats_sdk_rejected_invalid_agency_transfer_body_message = 2131953699;

    public static int congrats_sdk_rejected_invalid_agency_transfer_header_title = 2131953700;

    public static int congrats_sdk_rejected_invalid_identification_transfer_body_message = 2131953701;

    public static int congrats_sdk_rejected_invalid_identification_transfer_header_title = 2131953702;

    public static int congrats_sdk_rejected_invalid_user_transfer_body_message = 2131953703;

    public static int congrats_sdk_rejected_invalid_user_transfer_header_title = 2131953704;

    public static int congrats_sdk_rejected_other_reason_transfer_header_title = 2131953705;

    /**
     * The rejected_rejected prefix starts a set that repeats many reasons already listed under
     * rejected_cc_rejected and rejected_. Each has its own value.
     */
    public static int congrats_sdk_rejected_rejected_bank_error_payment_header_title = 2131953706;

    public static int congrats_sdk_rejected_rejected_bank_error_transfer_header_title = 2131953707;

    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_body_message = 2131953708;

    public static int congrats_sdk_rejected_rejected_by_bank_error_payment_header_title = 2131953709;

    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_body_message = 2131953710;

    public static int congrats_sdk_rejected_rejected_by_bank_error_transfer_header_title = 2131953711;

    public static int congrats_sdk_rejected_rejected_by_bank_payment_body_message = 2131953712;

    public static int congrats_sdk_rejected_rejected_by_bank_payment_header_title = 2131953713;

    public static int congrats_sdk_rejected_rejected_by_bank_transfer_body_message = 2131953714;

    public static int congrats_sdk_rejected_rejected_by_bank_transfer_header_title = 2131953715;

    public static int congrats_sdk_rejected_rejected_by_regulations_payment_header_title = 2131953716;

    public static int congrats_sdk_rejected_rejected_by_regulations_transfer_header_title = 2131953717;

    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_body_message = 2131953718;

    public static int congrats_sdk_rejected_rejected_cap_exceeded_payment_header_title = 2131953719;

    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_body_message = 2131953720;

    public static int congrats_sdk_rejected_rejected_cap_exceeded_transfer_header_title = 2131953721;

    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_body_message = 2131953722;

    public static int congrats_sdk_rejected_rejected_duplicated_payment_payment_header_title = 2131953723;

    public static int congrats_sdk_rejected_rejected_duplicated_payment_transfer_header_title = 2131953724;

    public static int congrats_sdk_rejected_rejected_high_risk_payment_body_message = 2131953725;

    public static int congrats_sdk_rejected_rejected_high_risk_payment_header_title = 2131953726;

    public static int congrats_sdk_rejected_rejected_high_risk_transfer_header_title = 2131953727;

    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_body_message = 2131953728;

    public static int congrats_sdk_rejected_rejected_insufficient_data_payment_header_title = 2131953729;

    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_body_message = 2131953730;

    public static int congrats_sdk_rejected_rejected_insufficient_data_transfer_header_title = 2131953731;

    public static int congrats_sdk_rejected_rejected_invalid_account_payment_header_title = 2131953732;

    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_body_message = 2131953733;

    public static int congrats_sdk_rejected_rejected_invalid_account_transfer_header_title = 2131953734;

    public static int congrats_sdk_rejected_rejected_other_reason_payment_header_title = 2131953735;

    public static int congrats_sdk_rejected_rejected_other_reason_transfer_header_title = 2131953736;

    public static int congrats_sdk_rejected_review_manual_transfer_body_message = 2131953737;

    public static int congrats_sdk_rejected_review_manual_transfer_header_title = 2131953738;

    public static int congrats_sdk_rejected_risk_caps_transfer_body_message = 2131953739;

    public static int congrats_sdk_rejected_risk_caps_transfer_header_title = 2131953740;

    public static int congrats_sdk_rejected_self_account_error_transfer_body_message = 2131953741;

    /**
     * This reason has a body_message and a footer_action but no header_title entry.
     */
    public static int congrats_sdk_rejected_self_account_error_transfer_footer_action = 2131953742;

    public static int congrats_sdk_rejected_unavailable_account_transfer_body_message = 2131953743;

    public static int congrats_sdk_rejected_unavailable_account_transfer_header_title = 2131953744;

    public static int congrats_sdk_rejected_warning_transfer_body_message = 2131953745;

    public static int congrats_sdk_rejected_warning_transfer_header_title = 2131953746;

    public static int congrats_sdk_scheduled_transfer_title = 2131953747;

    public static int congrats_sdk_secondary_button_label = 2131953748;

    public static int congrats_sdk_terms_and_conditions = 2131953749;

    public static int congrats_sdk_unhandled_deeplink_error_message = 2131953750;

    public static int congrats_sdk_zero_rate = 2131953751;

    /**
     * The value jumps from 2131953751 to 2131953759 between the last congrats entry and this one.
     */
    public static int copy_toast_msg = 2131953759;

    /**
     * The value jumps from 2131953759 to 2131954236, a gap of 477, before the crop image entries.
     */
    public static int crop_image_activity_no_permissions = 2131954236;

    public static int crop_image_activity_title = 2131954237;

    public static int crop_image_menu_crop = 2131954238;

    public static int crop_image_menu_flip = 2131954239;

    public static int crop_image_menu_flip_horizontally = 2131954240;

    public static int crop_image_menu_flip_vertically = 2131954241;

    public static int crop_image_menu_rotate_left = 2131954242;

    public static int crop_image_menu_rotate_right = 2131954243;

    /**
     * The value jumps from 2131954243 to 2131954353 before the data privacy entries. Those run
     * without gaps up to 2131954365.
     */
    public static int data_privacy_helper_libdataprivacy_dialog_settings = 2131954353;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_accept = 2131954354;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_cancel = 2131954355;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_close_snackbar = 2131954356;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_primary = 2131954357;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_content_secondary = 2131954358;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_error_snackbar = 2131954359;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_success_snackbar = 2131954360;

    public static int data_privacy_helper_libdataprivacy_global_geoloc_title = 2131954361;

    public static int data_privacy_helper_libdataprivacy_warning_accept = 2131954362;

    public static int data_privacy_helper_libdataprivacy_warning_cancel = 2131954363;

    public static int data_privacy_helper_libdataprivacy_warning_content = 2131954364;

    public static int data_privacy_helper_libdataprivacy_warning_title = 2131954365;

    /**
     * These two entries differ only in their last two letters and have adjacent values, 2131954384
     * and 2131954385.
     */
    public static int deeplink_cart_ml = 2131954384;

    public static int deeplink_cart_mp = 2131954385;

    /**
     * This entry (2131954387) and default_error_msg (2131954388) are separate fields. Which one is
     * read decides which string identifier is used.
     */
    public static int default_error_message = 2131954387;

    public static int default_error_msg = 2131954388;

    /**
     * The value skips from 2131954388 to 2131954392, so 2131954389 through 2131954391 have no
     * field here.
     */
    public static int default_popup_window_title = 2131954392;

    /**
     * The value jumps from 2131954392 to 2131954427. These two entries are the highest values in
     * the class and are consecutive.
     */
    public static int discounts_payers_addresses_ftu_image_name = 2131954427;

    public static int discounts_payers_addresses_ftu_primary_button_text = 2131954428;

}
