package com.quanerex.android.discounts.payers;

/**
 * Holds one int per name, declared in ascending alphabetical order of name. The values also rise
 * strictly in that same order, so no two names share a value. Renaming any field breaks every
 * reference to it by that name, so names are kept exactly as spelled.
 */
public final class StringResourceIds {
    /**
     * None of these fields is final. They are therefore not compile-time constants: other classes
     * read the current value at run time, any code can reassign them, and they cannot serve as
     * case labels in a switch. This run is contiguous: 30 names map to 2131957649 through
     * 2131957678 (678 - 649 = 29, plus the first).
     */
    public static int px_invalid_payment_type_id = 2131957649;
    public static int px_invalid_security_code = 2131957650;
    public static int px_invalid_users_involved = 2131957651;
    public static int px_label_back = 2131957652;
    public static int px_label_back_review_and_confirm = 2131957653;
    public static int px_label_close = 2131957654;
    public static int px_lastname = 2131957655;
    public static int px_max_coupon_amount = 2131957656;
    public static int px_money = 2131957657;
    public static int px_money_in = 2131957658;
    public static int px_more_info = 2131957659;
    public static int px_name = 2131957660;
    public static int px_name_and_lastname_identification_label = 2131957661;
    public static int px_navigation_gesture = 2131957662;
    public static int px_new_congrats_operation_payment_info = 2131957663;
    public static int px_no_connection_message = 2131957664;
    public static int px_no_payment_methods_found = 2131957665;
    public static int px_offline_payment_button_title = 2131957666;
    public static int px_one_shot_discount_detail = 2131957667;
    public static int px_pay = 2131957668;
    public static int px_payer_information_first_and_last_name = 2131957669;
    public static int px_payer_information_identification_type_and_number = 2131957670;
    public static int px_payment_method_disable_title = 2131957671;
    public static int px_payment_method_not_found = 2131957672;
    public static int px_payment_types_title = 2131957673;
    public static int px_pending_body_detail_bank_transfer = 2131957674;
    public static int px_pending_body_detail_provider_response = 2131957675;
    public static int px_pending_body_detail_provider_response_money_in = 2131957676;
    public static int px_pending_body_detail_review_manual_transfer = 2131957677;
    public static int px_pending_label = 2131957678;
    /**
     * The values skip from 2131957678 to 2131957684, a jump of 6. An id cannot be derived from a
     * neighbour by adding the distance between their lines once a gap lies between them.
     */
    public static int px_post_remedies_description = 2131957684;
    public static int px_post_remedies_title = 2131957685;
    public static int px_post_remedy_title_payment = 2131957686;
    public static int px_post_remedy_title_transfer = 2131957687;
    public static int px_prefix_discount_amount = 2131957688;
    public static int px_processing_continue_button = 2131957689;
    public static int px_processing_payment_button = 2131957690;
    public static int px_processing_selector_button = 2131957691;
    public static int px_receipt = 2131957692;
    public static int px_refresh_message = 2131957693;
    public static int px_remedies_reauth_continue_button = 2131957694;
    public static int px_remedies_reauth_description = 2131957695;
    public static int px_remedies_reauth_instruction_one = 2131957696;
    public static int px_remedies_reauth_instruction_three = 2131957697;
    public static int px_remedies_reauth_instruction_two = 2131957698;
    public static int px_remedies_reauth_title = 2131957699;
    public static int px_remedy_body_title_total = 2131957700;
    /**
     * The status-detail names come in families with _payments, _transfers and _money_in endings,
     * but not every status has all three. For example, cc_card_type_not_allowed exists only as
     * _transfers, and the bad_filled_other pair has no _money_in entry. Any lookup that picks a
     * variant by ending has to allow for an absent one.
     */
    public static int px_remedy_header_status_detail_approved = 2131957701;
    public static int px_remedy_header_status_detail_approved_money_in = 2131957702;
    public static int px_remedy_header_status_detail_approved_trasnfer = 2131957703;
    public static int px_remedy_header_status_detail_bank_closed_description_transfers = 2131957704;
    public static int px_remedy_header_status_detail_bank_closed_transfers = 2131957705;
    public static int px_remedy_header_status_detail_by_admin_description_transfers = 2131957706;
    public static int px_remedy_header_status_detail_by_admin_transfers = 2131957707;
    public static int px_remedy_header_status_detail_by_bance_compliance_description_transfers = 2131957708;
    public static int px_remedy_header_status_detail_by_bance_compliance_transfers = 2131957709;
    public static int px_remedy_header_status_detail_by_bank_closed_description_transfers = 2131957710;
    public static int px_remedy_header_status_detail_by_bank_closed_transfers = 2131957711;
    public static int px_remedy_header_status_detail_by_cap_amount_description_transfers = 2131957712;
    public static int px_remedy_header_status_detail_by_cap_amount_transfers = 2131957713;
    public static int px_remedy_header_status_detail_by_caps_payments = 2131957714;
    public static int px_remedy_header_status_detail_by_caps_transfers = 2131957715;
    public static int px_remedy_header_status_detail_by_compliance_description_transfers = 2131957716;
    public static int px_remedy_header_status_detail_by_compliance_transfers = 2131957717;
    public static int px_remedy_header_status_detail_by_financial_cap_cta_transfers = 2131957718;
    public static int px_remedy_header_status_detail_by_financial_cap_description_transfers = 2131957719;
    public static int px_remedy_header_status_detail_by_financial_cap_transfers = 2131957720;
    public static int px_remedy_header_status_detail_by_provider_description_transfers = 2131957721;
    public static int px_remedy_header_status_detail_by_provider_downtime_description_transfers = 2131957722;
    public static int px_remedy_header_status_detail_by_provider_downtime_transfers = 2131957723;
    public static int px_remedy_header_status_detail_by_provider_transfers = 2131957724;
    public static int px_remedy_header_status_detail_cap_exceeded_payments = 2131957725;
    public static int px_remedy_header_status_detail_cap_exceeded_payments_debin = 2131957726;
    public static int px_remedy_header_status_detail_cap_exceeded_transfers = 2131957727;
    public static int px_remedy_header_status_detail_cap_exceeded_transfers_debin = 2131957728;
    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_description_transfers = 2131957729;
    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceed_transfers = 2131957730;
    public static int px_remedy_header_status_detail_cc_amount_rate_limit_exceeded_payment_money_in = 2131957731;
    public static int px_remedy_header_status_detail_cc_call_for_authorize_money_in = 2131957732;
    /**
     * The ending here is _payment, singular, while most payment variants end in _payments. A name
     * cannot be built by joining a status with one fixed ending.
     */
    public static int px_remedy_header_status_detail_cc_call_for_authorize_payment = 2131957733;
    public static int px_remedy_header_status_detail_cc_call_for_authorize_transfer = 2131957734;
    public static int px_remedy_header_status_detail_cc_card_disabled_money_in = 2131957735;
    public static int px_remedy_header_status_detail_cc_card_disabled_payments = 2131957736;
    public static int px_remedy_header_status_detail_cc_card_disabled_transfers = 2131957737;
    public static int px_remedy_header_status_detail_cc_card_type_not_allowed_transfers = 2131957738;
    public static int px_remedy_header_status_detail_cc_highrisk_money_in = 2131957739;
    public static int px_remedy_header_status_detail_cc_highrisk_payments = 2131957740;
    public static int px_remedy_header_status_detail_cc_highrisk_transfers = 2131957741;
    public static int px_remedy_header_status_detail_cc_insufficient_amount_money_in = 2131957742;
    public static int px_remedy_header_status_detail_cc_insufficient_amount_payments = 2131957743;
    public static int px_remedy_header_status_detail_cc_insufficient_amount_transfers = 2131957744;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_money_in = 2131957745;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_payments = 2131957746;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_card_number_transfers = 2131957747;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_money_in = 2131957748;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_payments = 2131957749;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_date_transfers = 2131957750;
    /**
     * This pair has only _payments and _transfers entries. The neighbouring bad_filled families
     * also have a _money_in entry.
     */
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_payments = 2131957751;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_other_transfers = 2131957752;
    /**
     * This family has _money_in and _transfers entries but no _payments entry.
     */
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_money_in = 2131957753;
    public static int px_remedy_header_status_detail_cc_rejected_bad_filled_security_code_transfers = 2131957754;
    public static int px_remedy_header_status_detail_cc_rejected_blacklist_money_in = 2131957755;
    public static int px_remedy_header_status_detail_cc_rejected_blacklist_payments = 2131957756;
    public static int px_remedy_header_status_detail_cc_rejected_blacklist_transfers = 2131957757;
    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_payments = 2131957758;
    public static int px_remedy_header_status_detail_cc_rejected_by_regulations_transfers = 2131957759;
    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_payments = 2131957760;
    public static int px_remedy_header_status_detail_cc_rejected_duplicated_payment_transfers = 2131957761;
    public static int px_remedy_header_status_detail_cc_rejected_fraud_payments = 2131957762;
    public static int px_remedy_header_status_detail_cc_rejected_fraud_transfers = 2131957763;
    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_payments = 2131957764;
    public static int px_remedy_header_status_detail_cc_rejected_invalid_installments_transfers = 2131957765;
    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_money_in = 2131957766;
    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_payments = 2131957767;
    public static int px_remedy_header_status_detail_cc_rejected_max_attemps_transfers = 2131957768;
    public static int px_remedy_header_status_detail_cc_rejected_other_reason_money_in = 2131957769;
    /**
     * This is another singular _payment ending beside _money_in and _transfers siblings.
     */
    public static int px_remedy_header_status_detail_cc_rejected_other_reason_payment = 2131957770;
    public static int px_remedy_header_status_detail_cc_rejected_other_reason_transfers = 2131957771;
    public static int px_remedy_header_status_detail_highrisk_payments = 2131957772;
    public static int px_remedy_header_status_detail_highrisk_transfers = 2131957773;
    public static int px_remedy_header_status_detail_insufficient_amount_payments = 2131957774;
    public static int px_remedy_header_status_detail_insufficient_amount_transfers = 2131957775;
    public static int px_remedy_header_status_detail_insufficient_funds_cta_transfers = 2131957776;
    public static int px_remedy_header_status_detail_insufficient_funds_description_transfers = 2131957777;
    public static int px_remedy_header_status_detail_insufficient_funds_transfers = 2131957778;
    public static int px_remedy_header_status_detail_internal_error_description_transfers = 2131957779;
    public static int px_remedy_header_status_detail_internal_error_transfers = 2131957780;
    public static int px_remedy_header_status_detail_invalid_account_payments = 2131957781;
    public static int px_remedy_header_status_detail_invalid_account_transfers = 2131957782;
    public static int px_remedy_header_status_detail_invalid_agency_description_transfers = 2131957783;
    public static int px_remedy_header_status_detail_invalid_agency_transfers = 2131957784;
    public static int px_remedy_header_status_detail_invalid_destination_account_description_transfers = 2131957785;
    public static int px_remedy_header_status_detail_invalid_destination_account_transfers = 2131957786;
    public static int px_remedy_header_status_detail_invalid_identification_description_transfers = 2131957787;
    public static int px_remedy_header_status_detail_invalid_identification_transfers = 2131957788;
    public static int px_remedy_header_status_detail_invalid_origin_account_description_transfers = 2131957789;
    public static int px_remedy_header_status_detail_invalid_origin_account_transfers = 2131957790;
    public static int px_remedy_header_status_detail_invalid_user_description_transfers = 2131957791;
    public static int px_remedy_header_status_detail_invalid_user_transfers = 2131957792;
    /**
     * This status adds a rejected_ segment, so it sorts apart from the invalid_account pair above
     * at 2131957781 and 2131957782.
     */
    public static int px_remedy_header_status_detail_rejected_invalid_account_transfers = 2131957793;
    public static int px_remedy_header_status_detail_review_manual_description_transfers = 2131957794;
    public static int px_remedy_header_status_detail_review_manual_transfers = 2131957795;
    public static int px_remedy_header_status_detail_risk_caps_description_transfers = 2131957796;
    public static int px_remedy_header_status_detail_risk_caps_transfers = 2131957797;
    public static int px_remedy_header_status_detail_self_account_error_transfers = 2131957798;
    public static int px_remedy_header_status_detail_too_many_scheduled_description_transfers = 2131957799;
    public static int px_remedy_header_status_detail_too_many_scheduled_transfers = 2131957800;
    public static int px_remedy_header_status_detail_unavailable_account_description_transfers = 2131957801;
    public static int px_remedy_header_status_detail_unavailable_account_transfers = 2131957802;
    public static int px_remedy_header_status_detail_warning_description_transfers = 2131957803;
    public static int px_remedy_header_status_detail_warning_transfers = 2131957804;
    /**
     * The values stay contiguous from 2131957684 here through 2131957882 at the end of the px_
     * block. Within that stretch, each line is exactly one more than the line before it.
     */
    public static int px_remedy_silverbullet_apply = 2131957805;
    public static int px_remedy_silverbullet_available_money = 2131957806;
    public static int px_remedy_silverbullet_immediate_debit = 2131957807;
    public static int px_remedy_silverbullet_recommended = 2131957808;
    public static int px_render_mode = 2131957809;
    public static int px_review_and_confirm_toolbar_text = 2131957810;
    public static int px_review_item_quantity = 2131957811;
    public static int px_review_product_price = 2131957812;
    public static int px_review_summary_arrear = 2131957813;
    public static int px_review_summary_charges = 2131957814;
    public static int px_review_summary_discount = 2131957815;
    public static int px_review_summary_pay = 2131957816;
    public static int px_review_summary_product = 2131957817;
    public static int px_review_summary_products = 2131957818;
    public static int px_review_summary_shipping = 2131957819;
    public static int px_review_summary_taxes = 2131957820;
    public static int px_review_summary_total = 2131957821;
    public static int px_security_code = 2131957822;
    public static int px_security_code_required = 2131957823;
    public static int px_security_code_screen_title = 2131957824;
    public static int px_security_code_subtitle_back = 2131957825;
    public static int px_security_code_subtitle_front = 2131957826;
    public static int px_select = 2131957827;
    public static int px_select_installments_title = 2131957828;
    public static int px_selected_payment_method = 2131957829;
    public static int px_snackbar_error_action = 2131957830;
    public static int px_standard_error_message = 2131957831;
    public static int px_string_holder = 2131957832;
    public static int px_summary_detail_item_description = 2131957833;
    public static int px_terms_and_conditions = 2131957834;
    public static int px_terms_and_conditions_message = 2131957835;
    public static int px_text_active_card = 2131957836;
    public static int px_text_authorized_call_for_authorize = 2131957837;
    public static int px_text_card_enabled = 2131957838;
    public static int px_text_how_can_authorize = 2131957839;
    public static int px_text_insufficient_amount = 2131957840;
    public static int px_text_insufficient_amount_title_description = 2131957841;
    public static int px_text_pay_with_other_method = 2131957842;
    public static int px_text_some_card_data_is_incorrect = 2131957843;
    public static int px_text_state_account_activity_congrats = 2131957844;
    public static int px_text_try_with_other_method = 2131957845;
    public static int px_ticket_identification_label = 2131957846;
    public static int px_title_activity_bank_deals = 2131957847;
    public static int px_title_activity_call_for_authorize = 2131957848;
    public static int px_title_activity_payment_methods = 2131957849;
    public static int px_title_activity_terms_and_conditions = 2131957850;
    public static int px_title_approved_payment = 2131957851;
    public static int px_title_bad_filled_other = 2131957852;
    public static int px_title_duplicated_reason_rejection = 2131957853;
    public static int px_title_error_random_charge_failure = 2131957854;
    public static int px_title_error_rejected_cap_exceeded = 2131957855;
    public static int px_title_error_rejected_default = 2131957856;
    public static int px_title_error_rejected_high_risk = 2131957857;
    public static int px_title_error_rejected_insufficient_amount = 2131957858;
    public static int px_title_other_reason_rejection = 2131957859;
    public static int px_title_pending_money_in = 2131957860;
    public static int px_title_pending_payment = 2131957861;
    public static int px_title_pending_review_manual_transfer = 2131957862;
    public static int px_title_pending_transfer = 2131957863;
    public static int px_title_rejection_account_high_risk = 2131957864;
    public static int px_title_rejection_blacklist = 2131957865;
    public static int px_title_rejection_fraud = 2131957866;
    public static int px_title_rejection_high_risk = 2131957867;
    public static int px_title_rejection_max_attempts = 2131957868;
    public static int px_total_amount_holder = 2131957869;
    public static int px_total_to_pay = 2131957870;
    public static int px_transfer = 2131957871;
    public static int px_try_other_card = 2131957872;
    public static int px_unauthorized_client = 2131957873;
    public static int px_used_up_discount_detail = 2131957874;
    public static int px_used_up_discount_row = 2131957875;
    public static int px_used_up_discount_title = 2131957876;
    public static int px_we_apply_the_best_available_discount = 2131957877;
    public static int px_what_can_do = 2131957878;
    public static int px_with_max_coupon_amount = 2131957879;
    public static int px_you_can_finish_your_payment_with_cards = 2131957880;
    public static int px_zero_rate = 2131957881;
    public static int px_zero_rate_babelctx_congrats = 2131957882;
    /**
     * The values skip from 2131957882 to 2131957887, a jump of 5.
     */
    public static int qualtrics_channel_description = 2131957887;
    public static int qualtrics_channel_name = 2131957888;
    public static int qualtrics_close_button = 2131957889;
    public static int qualtrics_dialog_text = 2131957890;
    public static int qualtrics_submit_button = 2131957891;
    public static int range_end = 2131957892;
    public static int range_start = 2131957893;
    public static int rcm_advertising_label_text = 2131957894;
    public static int rcm_cart_congrats = 2131957895;
    public static int rcm_cart_retry = 2131957896;
    public static int rcm_plus_string = 2131957897;
    public static int rcm_portrait_card_alternative_text = 2131957898;
    public static int rcm_portrait_card_installments_text = 2131957899;
    public static int rcm_see_cart = 2131957900;
    public static int rcm_slash_string = 2131957901;
    public static int rcm_view_more_text = 2131957902;
    /**
     * The values skip from 2131957902 to 2131957937, a jump of 35, before the remedy_ names begin.
     */
    public static int remedy_advanced_options_item = 2131957937;
    /**
     * The values skip from 2131957937 to 2131957954, a jump of 17. Inside the remedy_ block there
     * are further gaps: 2131957955 to 2131957958, 2131957958 to 2131957964, 2131957966 to
     * 2131957968, and 2131957984 to 2131957986. This block is not one contiguous range.
     */
    public static int remedy_challenge_post_challenge_server_title = 2131957954;
    public static int remedy_challenge_pre_challenge_server_button_label = 2131957955;
    public static int remedy_challenge_pre_challenge_server_title = 2131957958;
    public static int remedy_debug_mode_accept_button = 2131957964;
    public static int remedy_debug_mode_cancel_button = 2131957965;
    public static int remedy_deep_link_home = 2131957966;
    public static int remedy_error_manual_input_invalid_date = 2131957968;
    public static int remedy_error_manual_input_not_know_code = 2131957969;
    public static int remedy_error_manual_input_under_age = 2131957970;
    public static int remedy_error_manual_input_wrong_cellphone = 2131957971;
    public static int remedy_error_manual_input_wrong_cuit_or_cuil = 2131957972;
    public static int remedy_error_retry = 2131957973;
    public static int remedy_ic_ou_schedule_icon_error_mp = 2131957974;
    public static int remedy_image_sufix = 2131957975;
    public static int remedy_iv_compliant_prod_item = 2131957976;
    public static int remedy_iv_compliant_sandbox_item = 2131957977;
    public static int remedy_load_more_countries = 2131957978;
    public static int remedy_mock_mode_item = 2131957979;
    public static int remedy_next = 2131957980;
    public static int remedy_normal_mode_item = 2131957981;
    public static int remedy_previous = 2131957982;
    public static int remedy_production_item = 2131957983;
    public static int remedy_rester_mode_item = 2131957984;
    public static int remedy_rrn_dialog_description = 2131957986;
    public static int remedy_rrn_dialog_title = 2131957987;
    public static int remedy_scheme_ml = 2131957988;
    public static int remedy_scheme_mp = 2131957989;
    public static int remedy_select_mock_mode_level = 2131957990;
    /**
     * The values skip from 2131957990 to 2131958071, a jump of 81.
     */
    public static int search_menu_title = 2131958071;
    /**
     * The values skip from 2131958071 to 2131958085, a jump of 14.
     */
    public static int security_preferences_challenge_activity_button = 2131958085;
    public static int security_preferences_challenge_activity_no_fingerprint_title = 2131958086;
    public static int security_preferences_challenge_activity_no_ppp_title = 2131958087;
    public static int security_preferences_challenge_activity_title = 2131958088;
    public static int security_preferences_deep_link = 2131958089;
    public static int security_preferences_error_general = 2131958090;
    /**
     * The values skip from 2131958090 to 2131958092, so 2131958091 has no name here.
     */
    public static int security_preferences_error_ux_retry_button = 2131958092;
    public static int security_preferences_platform = 2131958093;
    public static int security_preferences_title_faq = 2131958094;
    /**
     * The values skip from 2131958094 to 2131958110, a jump of 16. From here to the last field,
     * the values are contiguous up to 2131958127, which is 18 names.
     */
    public static int security_two_fa_totpinapp_back_home = 2131958110;
    public static int security_two_fa_totpinapp_character_s = 2131958111;
    public static int security_two_fa_totpinapp_close = 2131958112;
    public static int security_two_fa_totpinapp_deeplink_timeout = 2131958113;
    public static int security_two_fa_totpinapp_invalid_qr = 2131958114;
    public static int security_two_fa_totpinapp_invalid_qr_npc = 2131958115;
    public static int security_two_fa_totpinapp_loading = 2131958116;
    public static int security_two_fa_totpinapp_native_camera_title = 2131958117;
    public static int security_two_fa_totpinapp_qr_conformity_action_title = 2131958118;
    public static int security_two_fa_totpinapp_qr_conformity_cancel = 2131958119;
    public static int security_two_fa_totpinapp_qr_conformity_cancel_snackbar = 2131958120;
    public static int security_two_fa_totpinapp_qr_conformity_confirm = 2131958121;
    public static int security_two_fa_totpinapp_qr_conformity_device_title = 2131958122;
    public static int security_two_fa_totpinapp_qr_conformity_device_title_browser_operating_system = 2131958123;
    public static int security_two_fa_totpinapp_qr_conformity_empty_location = 2131958124;
    public static int security_two_fa_totpinapp_qr_conformity_location_title = 2131958125;
    public static int security_two_fa_totpinapp_qr_conformity_operation_title = 2131958126;
    public static int security_two_fa_totpinapp_qr_conformity_place_info = 2131958127;
}
