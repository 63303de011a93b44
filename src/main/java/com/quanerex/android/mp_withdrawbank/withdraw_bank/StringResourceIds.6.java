package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * This class holds only a long run of static integer fields that map string resource names
 * (for example "exo_*", "mtrl_*", "px_*" and "fallback_*") to their resource IDs.
 */
public final class StringResourceIds {

    /**
     * Every field is public static int but not final, so none is a compile-time constant. Other
     * classes read the current value at run time rather than inlining it, none can serve as a
     * switch case label, and any code can reassign one and change what every later lookup gets.
     */
    public static int exo_controls_vr_description = 2131954670;
    public static int exo_download_completed = 2131954671;
    public static int exo_download_description = 2131954672;
    public static int exo_download_downloading = 2131954673;
    public static int exo_download_failed = 2131954674;
    public static int exo_download_notification_channel_name = 2131954675;
    public static int exo_download_paused = 2131954676;
    public static int exo_download_paused_for_network = 2131954677;
    public static int exo_download_paused_for_wifi = 2131954678;
    public static int exo_download_removing = 2131954679;
    public static int exo_item_list = 2131954680;
    public static int exo_track_bitrate = 2131954681;
    public static int exo_track_mono = 2131954682;
    public static int exo_track_resolution = 2131954683;
    public static int exo_track_role_alternate = 2131954684;
    public static int exo_track_role_closed_captions = 2131954685;
    public static int exo_track_role_commentary = 2131954686;
    public static int exo_track_role_supplementary = 2131954687;
    public static int exo_track_selection_auto = 2131954688;
    public static int exo_track_selection_none = 2131954689;
    public static int exo_track_selection_title_audio = 2131954690;
    public static int exo_track_stereo = 2131954691;
    public static int exo_track_surround = 2131954692;
    public static int exo_track_surround_5_point_1 = 2131954693;
    public static int exo_track_surround_7_point_1 = 2131954694;
    public static int exo_track_unknown = 2131954695;
    public static int exo_track_unknown_name = 2131954696;
    /**
     * The values are not contiguous. exo_track_unknown_name is 2131954696 and this field is
     * 2131954698, so nothing may find a neighbouring ID by adding or subtracting an offset.
     */
    public static int exposed_dropdown_menu_content_description = 2131954698;
    public static int extremely_helpful = 2131954717;
    public static int extremely_unhelpful = 2131954718;
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    /**
     * Here the gap is 41 (2131954720 to 2131954761), so the position of a field in this list says
     * nothing about the distance between IDs.
     */
    public static int fallback_menu_item_copy_link = 2131954761;
    public static int fallback_menu_item_open_in_browser = 2131954762;
    public static int fallback_menu_item_share_link = 2131954763;
    public static int fcm_fallback_notification_channel_label = 2131954765;
    public static int fingerprint_dialog_touch_sensor = 2131954769;
    public static int fingerprint_error_hw_not_available = 2131954770;
    public static int fingerprint_error_hw_not_present = 2131954771;
    public static int fingerprint_error_lockout = 2131954772;
    public static int fingerprint_error_no_fingerprints = 2131954773;
    public static int fingerprint_error_user_canceled = 2131954774;
    public static int fingerprint_not_recognized = 2131954776;
    public static int flox_back_button_accessibility_mlb = 2131954782;
    public static int flox_back_button_accessibility_mlm = 2131954783;
    public static int flox_default_tint_color = 2131954784;
    public static int generic_error_no_device_credential = 2131954815;
    public static int generic_error_no_keyguard = 2131954816;
    public static int generic_error_user_canceled = 2131954820;
    public static int hide_bottom_view_on_scroll_behavior = 2131954837;
    public static int hometoolkit_core_snackbar_error_default = 2131954841;
    public static int icon_content_description = 2131954860;
    public static int in_progress = 2131954944;
    public static int indeterminate = 2131954946;
    /**
     * The jump from in_progress at 2131954944 to indeterminate at 2131954946, then 2131955178,
     * shows that ranges of names with no field here still take up IDs.
     */
    public static int interceptor_add_button = 2131955178;
    public static int interceptor_body_label = 2131955179;
    public static int interceptor_button_add_header = 2131955180;
    public static int interceptor_button_confirm = 2131955181;
    public static int interceptor_empty_list_placeholder = 2131955182;
    public static int interceptor_list_title = 2131955183;
    public static int interceptor_notification_message = 2131955184;
    public static int interceptor_notification_title = 2131955185;
    public static int interceptor_request_header_name_label = 2131955186;
    public static int interceptor_request_header_name_placeholder = 2131955187;
    public static int interceptor_request_header_value_label = 2131955188;
    public static int interceptor_request_header_value_placeholder = 2131955189;
    public static int interceptor_save_button = 2131955190;
    public static int interceptor_status_code = 2131955191;
    public static int interceptor_status_message = 2131955192;
    public static int interceptor_title = 2131955193;
    public static int interceptor_url_label = 2131955194;
    public static int isp_sf_utils_button_card_withdrawal = 2131955619;
    public static int isp_sf_utils_menu_item_close = 2131955626;
    public static int isp_sf_utils_menu_item_help = 2131955627;
    public static int isp_sf_utils_message_card_withdrawal = 2131955628;
    public static int isp_sf_utils_title_card_withdrawal = 2131955629;
    public static int item_view_role_description = 2131955632;
    public static int kyc_challenge_deeplink = 2131955644;
    public static int kyc_congrats_deeplink = 2131955645;
    public static int kyc_deeplink = 2131955646;
    public static int kyc_webview_deeplink = 2131955647;
    public static int landing_error_retry_action = 2131955648;
    public static int landing_error_subtitle = 2131955649;
    public static int landing_error_title = 2131955650;
    public static int landing_login_button = 2131955651;
    public static int landing_network_subtitle = 2131955652;
    public static int landing_network_title = 2131955653;
    public static int loading_message = 2131955672;
    public static int login_password_hide = 2131955785;
    public static int login_password_hint = 2131955786;
    public static int login_password_show = 2131955787;
    public static int loyalty_ui_components_subscribe = 2131955830;
    public static int loyalty_ui_components_top_title_partner = 2131955831;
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
    public static int ml_scanner_accesible_loading = 2131955964;
    public static int ml_scanner_accesible_scanner_flash = 2131955965;
    public static int ml_scanner_error_no_camera_available = 2131955966;
    public static int ml_scanner_loading = 2131955967;
    public static int mobile_permissions_btnActivate = 2131955970;
    public static int mobile_permissions_btnNotNow = 2131955971;
    public static int mobile_permissions_settings = 2131955972;
    public static int mp3_components_back = 2131956071;
    public static int mp3_components_clear = 2131956075;
    public static int mp3_components_close = 2131956076;
    public static int mp3_components_search = 2131956080;
    /**
     * This withdraw-bank block has pairs with near-identical names and separate IDs. Examples are
     * cancel (2131956126) and withdraw_bank_cancel (2131956138), confirm (2131956127) and
     * mp_confirm (2131956146), and edit (2131956128) and mp_edit (2131956148). Choosing the wrong
     * one of a pair still compiles and resolves, just to a different string.
     */
    public static int mp_withdrawbank_withdraw_bank_cancel = 2131956126;
    public static int mp_withdrawbank_withdraw_bank_confirm = 2131956127;
    public static int mp_withdrawbank_withdraw_bank_edit = 2131956128;
    public static int mp_withdrawbank_withdraw_bank_layout_scope_error_message = 2131956129;
    public static int mp_withdrawbank_withdraw_bank_layout_scope_error_title = 2131956130;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_message = 2131956131;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_generic_error_title = 2131956132;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_message = 2131956133;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_refresh_layout_network_error_title = 2131956134;
    public static int mp_withdrawbank_withdraw_bank_layout_state_view_retry_text = 2131956135;
    public static int mp_withdrawbank_withdraw_bank_ready = 2131956136;
    /**
     * amount_summary and mp_amount_summary, like min_amount and mp_min_amount, are separate
     * entries (2131956137 vs 2131956145, 2131956142 vs 2131956149). Changing the text behind one
     * does not touch the other.
     */
    public static int mp_withdrawbank_withdraw_bank_withdraw_amount_summary = 2131956137;
    public static int mp_withdrawbank_withdraw_bank_withdraw_bank_cancel = 2131956138;
    public static int mp_withdrawbank_withdraw_bank_withdraw_invalid_account_number = 2131956139;
    public static int mp_withdrawbank_withdraw_bank_withdraw_label_back = 2131956140;
    public static int mp_withdrawbank_withdraw_bank_withdraw_label_next = 2131956141;
    public static int mp_withdrawbank_withdraw_bank_withdraw_min_amount = 2131956142;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_activity_restrictions = 2131956143;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_activity_withdraw = 2131956144;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_amount_summary = 2131956145;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_confirm = 2131956146;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_continue_label = 2131956147;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_edit = 2131956148;
    public static int mp_withdrawbank_withdraw_bank_withdraw_mp_min_amount = 2131956149;
    /**
     * The IDs skip from 2131956149 to 2131956324 between these two blocks. The order of the blocks
     * follows the names, not any grouping by feature.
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
    /**
     * The face-enroll entries come in three groups, bo, congrats and onboarding, each with the
     * same cashout, credit, default, loan, pay and transfer context suffixes. Because the names
     * are sorted, a context missing from one group shows as a shorter run.
     */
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
    public static int navigation_menu = 2131956447;
    public static int neither_helpful_nor_unhelpful = 2131956468;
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
    public static int not_selected = 2131956589;
    public static int notif_action_postpone_feedback = 2131956593;
    public static int notif_channel_default_description = 2131956594;
    public static int notif_channel_default_name = 2131956595;
    /**
     * Like every field here, these two hold only the integer ID of a string resource. The text
     * itself is only reached by resolving the ID at run time.
     */
    public static int notif_client_id = 2131956596;
    public static int notif_client_secret = 2131956597;
    /**
     * Short names such as off and on sit in the same flat namespace as the prefixed ones. Their
     * values, 2131956666 and 2131956670, are not adjacent.
     */
    public static int off = 2131956666;
    public static int on = 2131956670;
    public static int password_toggle_content_description = 2131956719;
    public static int path_password_eye = 2131956720;
    public static int path_password_eye_mask_strike_through = 2131956721;
    public static int path_password_eye_mask_visible = 2131956722;
    public static int path_password_strike_through = 2131956723;
    public static int pick_image_intent_chooser_title = 2131957040;
    public static int places_autocomplete_clear_button = 2131957044;
    public static int places_autocomplete_label = 2131957045;
    public static int places_autocomplete_no_results_for_query = 2131957046;
    public static int places_autocomplete_search_hint = 2131957047;
    public static int places_cancel = 2131957048;
    public static int places_powered_by_google = 2131957049;
    public static int places_search_error = 2131957050;
    public static int places_try_again = 2131957051;
    /**
     * Within the px block, "px_a11y_" sorts ahead of "px_accessibility_" because '1' comes before
     * 'c' in ASCII. The values follow that order, 2131957472 and 2131957473 before 2131957474.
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
    /**
     * The card aspect-ratio fields are string resources like the rest. Any numeric use of them
     * must parse the resolved text, not the ID.
     */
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
    public static int px_card_expire_date_label = 2131957525;
    public static int px_card_expiry_date = 2131957526;
    public static int px_card_identification_label = 2131957527;
    public static int px_card_identification_number = 2131957528;
    public static int px_card_identification_type = 2131957529;
    public static int px_card_installments_title = 2131957530;
    public static int px_card_issuers_title = 2131957531;
    public static int px_card_number_label = 2131957532;
    public static int px_cardholder_name = 2131957533;
    /**
     * All values are positive and below Integer.MAX_VALUE (2,147,483,647). The largest here is
     * 2131957534, so each fits in an int. Arithmetic on them has no meaning, and a large enough
     * offset would overflow to a negative number.
     */
    public static int px_cardholder_name_short = 2131957534;
}
