package com.quanerex.android.discounts.payers;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {
    /**
     * Every field is public, static and not final, so none is a compile-time constant. None can
     * serve as a switch case label or an annotation value, and each is read at run time, so
     * assigning to one changes it for every reader. Within this file, values rise strictly in the
     * same order as the names, and no value appears twice.
     */
    public static int m3c_time_picker_hour_24h_suffix = 2131955876;
    public static int m3c_time_picker_hour_selection = 2131955877;
    public static int m3c_time_picker_hour_suffix = 2131955878;
    public static int m3c_time_picker_hour_text_field = 2131955879;
    public static int m3c_time_picker_minute = 2131955880;
    public static int m3c_time_picker_minute_selection = 2131955881;
    public static int m3c_time_picker_minute_suffix = 2131955882;
    public static int m3c_time_picker_minute_text_field = 2131955883;
    public static int m3c_time_picker_period_toggle_description = 2131955884;
    public static int m3c_time_picker_pm = 2131955885;
    public static int m3c_tooltip_long_press_label = 2131955886;
    public static int m3c_tooltip_pane_description = 2131955887;
    /**
     * The values are not contiguous: 2131955887 is followed by 2131955889, so 2131955888 is not
     * used here. A new entry cannot just take the previous value plus one without checking it
     * against the string it names.
     */
    public static int maps_my_location = 2131955889;
    public static int maps_search_full_hint = 2131955890;
    public static int maps_search_hint = 2131955891;
    public static int maps_search_in_this_area = 2131955892;
    public static int maps_title_style = 2131955893;
    public static int material_clock_display_divider = 2131955894;
    public static int material_clock_toggle_content_description = 2131955895;
    public static int material_hour_selection = 2131955896;
    public static int material_hour_suffix = 2131955897;
    public static int material_minute_selection = 2131955898;
    public static int material_minute_suffix = 2131955899;
    public static int material_slider_range_end = 2131955900;
    public static int material_slider_range_start = 2131955901;
    public static int material_timepicker_am = 2131955902;
    public static int material_timepicker_clock_mode_description = 2131955903;
    public static int material_timepicker_hour = 2131955904;
    public static int material_timepicker_minute = 2131955905;
    public static int material_timepicker_pm = 2131955906;
    public static int material_timepicker_select_time = 2131955907;
    public static int material_timepicker_text_input_mode_description = 2131955908;
    /**
     * The sequence jumps from 2131955908 to 2131955947, which leaves 38 values unused between
     * these two groups.
     */
    public static int merch_realestates_dismisscontent_bottomsheet_send_button = 2131955947;
    public static int merch_realestates_dismisscontent_bottomsheet_send_button_accessibility = 2131955948;
    public static int merch_realestates_dismisscontent_dismiss_button_accessibility = 2131955949;
    public static int merch_realestates_merchrealestates_breadcrumb_render = 2131955950;
    public static int merch_realestates_merchrealestates_breadcrumb_webview_alive = 2131955951;
    public static int merch_realestates_merchrealestates_file_downloading_text = 2131955952;
    public static int merch_realestates_merchrealestates_file_error_text = 2131955953;
    public static int merch_realestates_merchrealestates_file_success_text = 2131955954;
    public static int ml_business_components_accessibility_brazilian_real_sign = 2131955960;
    public static int ml_business_components_accessibility_dollar_sign = 2131955961;
    public static int ml_business_components_accessibility_middle_point = 2131955962;
    public static int ml_business_components_accessibility_qr = 2131955963;
    /**
     * The mixed case in these names stays exactly as written, because the field name is matched
     * against the string name character by character.
     */
    public static int mobile_permissions_btnActivate = 2131955970;
    public static int mobile_permissions_btnNotNow = 2131955971;
    public static int mobile_permissions_settings = 2131955972;
    /**
     * This is the largest gap in the file, from 2131955972 to 2131956324, which leaves 351 values
     * unused. Counting lines is not a way to work out an entry's value.
     */
    public static int mtrl_badge_numberless_content_description = 2131956324;
    public static int mtrl_chip_close_icon_content_description = 2131956325;
    public static int mtrl_exceed_max_badge_number_content_description = 2131956326;
    public static int mtrl_exceed_max_badge_number_suffix = 2131956327;
    public static int mtrl_picker_a11y_next_month = 2131956328;
    public static int mtrl_picker_a11y_prev_month = 2131956329;
    public static int mtrl_picker_announce_current_selection = 2131956330;
    public static int mtrl_picker_cancel = 2131956331;
    public static int mtrl_picker_confirm = 2131956332;
    public static int mtrl_picker_date_header_selected = 2131956333;
    public static int mtrl_picker_date_header_title = 2131956334;
    public static int mtrl_picker_date_header_unselected = 2131956335;
    public static int mtrl_picker_day_of_week_column_header = 2131956336;
    public static int mtrl_picker_invalid_format = 2131956337;
    public static int mtrl_picker_invalid_format_example = 2131956338;
    public static int mtrl_picker_invalid_format_use = 2131956339;
    public static int mtrl_picker_invalid_range = 2131956340;
    public static int mtrl_picker_navigate_to_year_description = 2131956341;
    public static int mtrl_picker_out_of_range = 2131956342;
    public static int mtrl_picker_range_header_only_end_selected = 2131956343;
    public static int mtrl_picker_range_header_only_start_selected = 2131956344;
    public static int mtrl_picker_range_header_selected = 2131956345;
    public static int mtrl_picker_range_header_title = 2131956346;
    public static int mtrl_picker_range_header_unselected = 2131956347;
    public static int mtrl_picker_save = 2131956348;
    public static int mtrl_picker_text_input_date_hint = 2131956349;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131956350;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131956351;
    public static int mtrl_picker_text_input_day_abbr = 2131956352;
    public static int mtrl_picker_text_input_month_abbr = 2131956353;
    public static int mtrl_picker_text_input_year_abbr = 2131956354;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131956355;
    public static int mtrl_picker_toggle_to_day_selection = 2131956356;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131956357;
    public static int mtrl_picker_toggle_to_year_selection = 2131956358;
    public static int native_reauth_face_enroll_bo_cashout_context = 2131956416;
    public static int native_reauth_face_enroll_bo_credit_context = 2131956417;
    public static int native_reauth_face_enroll_bo_default_context = 2131956418;
    public static int native_reauth_face_enroll_bo_loan_context = 2131956419;
    public static int native_reauth_face_enroll_bo_pay_context = 2131956420;
    public static int native_reauth_face_enroll_bo_subtitle = 2131956421;
    public static int native_reauth_face_enroll_bo_text_button = 2131956422;
    public static int native_reauth_face_enroll_bo_title = 2131956423;
    public static int native_reauth_face_enroll_bo_transfer_context = 2131956424;
    public static int native_reauth_face_enroll_congrats_cashout_context = 2131956425;
    public static int native_reauth_face_enroll_congrats_credit_context = 2131956426;
    public static int native_reauth_face_enroll_congrats_default_context = 2131956427;
    public static int native_reauth_face_enroll_congrats_loan_context = 2131956428;
    public static int native_reauth_face_enroll_congrats_pay_context = 2131956429;
    public static int native_reauth_face_enroll_congrats_text_button = 2131956430;
    public static int native_reauth_face_enroll_congrats_title = 2131956431;
    public static int native_reauth_face_enroll_congrats_transfer_context = 2131956432;
    public static int native_reauth_face_enroll_onboarding_cashout_context = 2131956433;
    public static int native_reauth_face_enroll_onboarding_credit_context = 2131956434;
    public static int native_reauth_face_enroll_onboarding_default_context = 2131956435;
    public static int native_reauth_face_enroll_onboarding_loan_context = 2131956436;
    public static int native_reauth_face_enroll_onboarding_pay_context = 2131956437;
    public static int native_reauth_face_enroll_onboarding_text_button = 2131956438;
    public static int native_reauth_face_enroll_onboarding_title = 2131956439;
    public static int native_reauth_face_enroll_onboarding_transfer_context = 2131956440;
    public static int native_reauth_native_reauth_deep_link = 2131956441;
    public static int native_reauth_remote_traces_blocker_asset_content_description = 2131956442;
    public static int native_reauth_remote_traces_blocker_cancel_button = 2131956443;
    public static int native_reauth_remote_traces_blocker_subtitle = 2131956444;
    public static int native_reauth_remote_traces_blocker_title = 2131956445;
    public static int navigation_manager_tabbar_scanner_qr_accessibility = 2131956446;
    /**
     * The bare name sorts ahead of the longer names that start with it. This entry's value,
     * 2131956447, is lower than that of navigation_menu_default_title_notification, 2131956448.
     */
    public static int navigation_menu = 2131956447;
    public static int navigation_menu_default_title_notification = 2131956448;
    public static int navigation_menu_drawer_closed_content_desc = 2131956449;
    public static int navigation_menu_drawer_crossseling = 2131956450;
    public static int navigation_menu_drawer_default_root_deeplink = 2131956451;
    public static int navigation_menu_drawer_logout_negative = 2131956452;
    public static int navigation_menu_drawer_logout_positive = 2131956453;
    public static int navigation_menu_drawer_logout_question = 2131956454;
    public static int navigation_menu_drawer_opened_content_desc = 2131956455;
    public static int navigation_menu_drawer_opened_desc = 2131956456;
    public static int navigation_menu_drawer_show_tracking_path = 2131956457;
    public static int navigation_menu_drawer_tap_tracking_path = 2131956458;
    public static int navigation_menu_ml_wallet_drawer = 2131956459;
    public static int navigation_menu_profile_drawer_navigation_header_button_login = 2131956460;
    public static int navigation_menu_profile_drawer_navigation_header_subtitle_signed_out = 2131956461;
    public static int navigation_menu_profile_drawer_navigation_header_title_signed_in = 2131956462;
    public static int navigation_menu_profile_drawer_navigation_header_title_signed_out = 2131956463;
    public static int navigation_menu_profile_image = 2131956464;
    /**
     * The underscore sorts before lowercase letters, so every navigation_menu_ name comes before
     * navigationcp_. In the same way, navigation_menu_profile_image is 2131956464 and
     * navigationcp_default_text is 2131956465.
     */
    public static int navigationcp_default_text = 2131956465;
    public static int navigationcp_location = 2131956466;
    public static int navigationcp_text = 2131956467;
    public static int neither_helpful_nor_unhelpful = 2131956468;
    /**
     * Values 2131956469 to 2131956471 are skipped here. Place an entry by the neighbour whose name
     * sorts next to it, not by its position in the file.
     */
    public static int nfcpayments_core_aid_description = 2131956472;
    public static int nfcpayments_core_app_name = 2131956473;
    public static int nfcpayments_core_cvm_input_cancel = 2131956474;
    public static int nfcpayments_core_cvm_input_message = 2131956475;
    public static int nfcpayments_core_cvm_input_title = 2131956476;
    public static int nfcpayments_core_enrollment_notification_pausado_text = 2131956481;
    public static int nfcpayments_core_enrollment_notification_pausado_title = 2131956482;
    public static int nfcpayments_core_enrollment_notification_restrictive_text = 2131956483;
    public static int nfcpayments_core_enrollment_notification_restrictive_title = 2131956484;
    public static int nfcpayments_core_enrollment_notification_text = 2131956485;
    public static int nfcpayments_core_enrollment_notification_title = 2131956486;
    public static int nfcpayments_core_foreground_service_message = 2131956487;
    public static int nfcpayments_core_hce_service_description = 2131956488;
    public static int nfcpayments_core_notification_service_channel = 2131956489;
    /**
     * The sequence jumps from 2131956489 to 2131956589, a gap of 99 unused values.
     */
    public static int not_selected = 2131956589;
    public static int notif_action_postpone_feedback = 2131956593;
    public static int notif_channel_default_description = 2131956594;
    public static int notif_channel_default_name = 2131956595;
    /**
     * This field and the next one hold only the id of a string resource, not the text itself.
     * Using the int directly as the value gives the number, not the string.
     */
    public static int notif_client_id = 2131956596;
    public static int notif_client_secret = 2131956597;
    public static int notifications_helpers_badge_notifications = 2131956630;
    /**
     * The field names off and on sit far apart because ordering is by full name, and their values
     * differ by 4 (2131956666 and 2131956670).
     */
    public static int off = 2131956666;
    public static int on = 2131956670;
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    public static int pick_image_intent_chooser_title = 2131957040;
    /**
     * Digits sort before letters, so px_a11y_ names come before px_accessibility_ and get lower
     * values: 2131957472 against 2131957474.
     */
    public static int px_a11y_card_entity = 2131957472;
    public static int px_a11y_ending_in = 2131957473;
    public static int px_accessibility_account_money = 2131957474;
    public static int px_accessibility_am_mercado_pago = 2131957475;
    public static int px_accessibility_balance = 2131957476;
    public static int px_accessibility_balance_container = 2131957477;
    public static int px_accessibility_before = 2131957478;
    public static int px_accessibility_consumer_credits_link = 2131957479;
    public static int px_accessibility_credit_card_description = 2131957480;
    public static int px_accessibility_debit_card_description = 2131957481;
    public static int px_accessibility_divider = 2131957482;
    public static int px_accessibility_hide_account_balance = 2131957483;
    public static int px_accessibility_hybrid_am = 2131957484;
    public static int px_accessibility_more_info = 2131957485;
    public static int px_accessibility_not_selected = 2131957486;
    public static int px_accessibility_now = 2131957487;
    public static int px_accessibility_selected = 2131957488;
    public static int px_accessibility_selection_button = 2131957489;
    public static int px_accessibility_split_edition = 2131957490;
    public static int px_accessibility_switch_credit = 2131957491;
    public static int px_accessibility_switch_debit = 2131957492;
    public static int px_accessibility_voucher = 2131957493;
    public static int px_accessibility_with = 2131957494;
    public static int px_activity_checkout_title = 2131957495;
    public static int px_always_on_discount_detail = 2131957496;
    public static int px_amount_with_installments_holder = 2131957497;
    public static int px_api_invalid_identification_number = 2131957498;
    public static int px_available_action_gesture = 2131957499;
    public static int px_bank_deals_action = 2131957500;
    public static int px_bank_deals_lowres = 2131957501;
    public static int px_body_error_random_charge_failure = 2131957502;
    public static int px_body_error_rejected_cap_exceeded = 2131957503;
    public static int px_body_error_rejected_default = 2131957504;
    public static int px_body_error_rejected_high_risk = 2131957505;
    public static int px_body_error_rejected_insufficient_amount = 2131957506;
    public static int px_bolbradesco_rejection = 2131957507;
    public static int px_bottom_sheet = 2131957508;
    public static int px_bottom_sheet_closed = 2131957509;
    public static int px_bottom_sheet_opened = 2131957510;
    public static int px_business_name = 2131957511;
    public static int px_business_name_identification_label = 2131957512;
    public static int px_button_back = 2131957513;
    public static int px_button_continue = 2131957514;
    public static int px_button_text_go_to_home = 2131957515;
    public static int px_card_aspect_ratio = 2131957516;
    public static int px_card_aspect_ratio_lowres = 2131957517;
    public static int px_card_aspect_ratio_mediumres = 2131957518;
    public static int px_card_aspect_ratio_minires = 2131957519;
    public static int px_card_aspect_ratio_xsmallres = 2131957520;
    public static int px_card_association_result_error_retry_button_text = 2131957521;
    public static int px_card_association_result_error_text = 2131957522;
    public static int px_card_association_result_go_back_button_text = 2131957523;
    public static int px_card_association_result_success_text = 2131957524;
    /**
     * The names expire and expiry differ only in their last letter, and e sorts before y, so this
     * entry gets 2131957525 and the next gets 2131957526. Swapping either name without also
     * swapping the values would break the ordering.
     */
    public static int px_card_expire_date_label = 2131957525;
    public static int px_card_expiry_date = 2131957526;
    public static int px_card_identification_label = 2131957527;
    public static int px_card_identification_number = 2131957528;
    public static int px_card_identification_type = 2131957529;
    public static int px_card_installments_title = 2131957530;
    public static int px_card_issuers_title = 2131957531;
    public static int px_card_number_label = 2131957532;
    public static int px_cardholder_name = 2131957533;
    public static int px_cardholder_name_short = 2131957534;
    public static int px_change_payment_method = 2131957535;
    public static int px_cnpj_card_holder_identification_hint = 2131957536;
    public static int px_collector_not_allowed_to_operate = 2131957537;
    public static int px_congrats_label_share_proof = 2131957538;
    public static int px_congrats_transfer_state_title = 2131957539;
    public static int px_connectivity_error = 2131957540;
    public static int px_connectivity_neutral_error = 2131957541;
    public static int px_continue_shopping = 2131957542;
    public static int px_copied_to_clipboard_ack = 2131957543;
    public static int px_cpf_card_holder_identification_hint = 2131957544;
    public static int px_credit_payment_type = 2131957545;
    public static int px_customer_equal_to_collector = 2131957546;
    public static int px_customer_not_allowed_to_operate = 2131957547;
    public static int px_date_divider = 2131957548;
    public static int px_debit_payment_type = 2131957549;
    public static int px_dialog_detail_payment_method_disable_black_list = 2131957550;
    public static int px_dialog_detail_payment_method_disable_high_risk = 2131957551;
    public static int px_dialog_detail_payment_method_disable_insufficient_amount = 2131957552;
    public static int px_disabled_payment_method = 2131957553;
    public static int px_discount_amount_off_with_minus = 2131957554;
    public static int px_discount_detail_end_date = 2131957555;
    public static int px_discount_percent_off = 2131957556;
    public static int px_discount_terms_and_conditions_linked_message = 2131957557;
    public static int px_discount_terms_and_conditions_message = 2131957558;
    public static int px_dynamic_security_code = 2131957559;
    public static int px_empty_bank_deals = 2131957560;
    public static int px_empty_card_expiration_month = 2131957561;
    public static int px_empty_card_expiration_year = 2131957562;
    public static int px_empty_card_holder_name = 2131957563;
    public static int px_empty_document_number = 2131957564;
    public static int px_empty_document_type = 2131957565;
    public static int px_ending_in = 2131957566;
    public static int px_error_bad_filled_action = 2131957567;
    public static int px_error_body_by_caps_payments = 2131957568;
    public static int px_error_body_by_caps_transfers = 2131957569;
    public static int px_error_body_cc_rejected_by_regulation = 2131957570;
    public static int px_error_body_cc_rejected_by_regulation_money_in = 2131957571;
    public static int px_error_body_cc_rejected_duplicated_payment = 2131957572;
    public static int px_error_body_cc_rejected_duplicated_transfer = 2131957573;
    public static int px_error_body_cc_rejected_fraud = 2131957574;
    public static int px_error_body_detail_invalid_account_transfers = 2131957575;
    public static int px_error_body_rejected_high_risk = 2131957576;
    public static int px_error_button_change_card = 2131957577;
    public static int px_error_button_change_payment_method = 2131957578;
    public static int px_error_button_go_back = 2131957579;
    public static int px_error_coupon_button = 2131957580;
    public static int px_error_coupon_message = 2131957581;
    public static int px_error_coupon_title = 2131957582;
    /**
     * The suffixes 1, 2 and for_authorize sort as digits first, then letters, which gives
     * consecutive values from 2131957583 to 2131957585.
     */
    public static int px_error_description_call_1 = 2131957583;
    public static int px_error_description_call_2 = 2131957584;
    public static int px_error_description_call_for_authorize = 2131957585;
    public static int px_error_description_card_disabled = 2131957586;
    public static int px_error_description_contingency = 2131957587;
    public static int px_error_description_duplicated_payment = 2131957588;
    public static int px_error_description_max_attempts = 2131957589;
    public static int px_error_description_other_reason = 2131957590;
    public static int px_error_description_rejected_by_insufficient_amount_1 = 2131957591;
    public static int px_error_description_rejected_by_insufficient_amount_2 = 2131957592;
    public static int px_error_description_rejected_by_regulations = 2131957593;
    public static int px_error_description_review_manual = 2131957594;
    public static int px_error_failure_recovery_not_defined = 2131957595;
    public static int px_error_message_detail_issuers = 2131957596;
    public static int px_error_message_detail_no_payer_cost_found = 2131957597;
    public static int px_error_message_detail_no_payment_method_list = 2131957598;
    public static int px_error_message_email_required = 2131957599;
    public static int px_error_message_excluded_all_payment_type = 2131957600;
    public static int px_error_message_expired_preference = 2131957601;
    public static int px_error_message_inactive_preference = 2131957602;
    public static int px_error_message_invalid_installments = 2131957603;
    public static int px_error_message_invalid_item = 2131957604;
    public static int px_error_message_missing_identification_types = 2131957605;
    public static int px_error_message_missing_payer_cost = 2131957606;
    public static int px_error_message_missing_setting_for_bin = 2131957607;
    public static int px_error_title = 2131957608;
    public static int px_error_try_with_other_method = 2131957609;
    public static int px_exclusion_one_element = 2131957610;
    public static int px_exit_label = 2131957611;
    public static int px_fill_your_data = 2131957612;
    public static int px_force_installments_selection = 2131957613;
    public static int px_form_card_title = 2131957614;
    public static int px_form_card_title_payment_type = 2131957615;
    public static int px_form_card_title_payment_type_prepaid = 2131957616;
    public static int px_form_identification_title = 2131957617;
    public static int px_gesture_switch_credit = 2131957618;
    public static int px_gesture_switch_debit = 2131957619;
    public static int px_got_it = 2131957620;
    public static int px_hour = 2131957621;
    public static int px_identification_card_holder_hint = 2131957622;
    public static int px_immediate_debit = 2131957623;
    public static int px_installments_by = 2131957624;
    /**
     * A name that is a prefix of another sorts first: cft is 2131957625 and cftna is 2131957626.
     */
    public static int px_installments_cft = 2131957625;
    public static int px_installments_cftna = 2131957626;
    public static int px_instant_accreditation_time = 2131957627;
    public static int px_interest_label = 2131957628;
    public static int px_invalid_card_bin = 2131957629;
    public static int px_invalid_card_expiration_month = 2131957630;
    public static int px_invalid_card_expiration_year = 2131957631;
    public static int px_invalid_card_holder_name = 2131957632;
    public static int px_invalid_card_length = 2131957633;
    public static int px_invalid_card_luhn = 2131957634;
    public static int px_invalid_card_number = 2131957635;
    public static int px_invalid_card_number_incomplete = 2131957636;
    public static int px_invalid_card_payment_method = 2131957637;
    public static int px_invalid_cvv_length = 2131957638;
    public static int px_invalid_empty_card = 2131957639;
    public static int px_invalid_empty_name = 2131957640;
    public static int px_invalid_expiry_date = 2131957641;
    public static int px_invalid_field = 2131957642;
    public static int px_invalid_identification_business_name = 2131957643;
    public static int px_invalid_identification_last_name = 2131957644;
    public static int px_invalid_identification_name = 2131957645;
    public static int px_invalid_identification_number = 2131957646;
    public static int px_invalid_payer_email = 2131957647;
    public static int px_invalid_payment_method = 2131957648;
}
