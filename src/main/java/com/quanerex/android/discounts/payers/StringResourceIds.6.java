package com.quanerex.android.discounts.payers;

/**
 * String resource ids.
 */
public final class StringResourceIds {

    /**
     * Fields are public static but not final, so none is a compile-time constant. A read is never
     * inlined at the use site, and an assignment anywhere changes the value for every later
     * reader. None of them can be used as a case label in a switch, which requires a constant
     * expression.
     */
    public static int discounts_payers_addresses_ftu_subtitle = 2131954429;
    public static int discounts_payers_addresses_ftu_title = 2131954430;
    public static int discounts_payers_addresses_hub_apply = 2131954431;
    public static int discounts_payers_addresses_hub_current_location = 2131954432;
    public static int discounts_payers_addresses_hub_first_section_title = 2131954433;
    public static int discounts_payers_addresses_hub_new_address = 2131954434;
    public static int discounts_payers_addresses_hub_second_section_title = 2131954435;
    public static int discounts_payers_addresses_hub_subtitle = 2131954436;
    public static int discounts_payers_addresses_hub_title = 2131954437;
    public static int discounts_payers_addresses_list_error_retry_text = 2131954438;
    /**
     * This and the other names ending in deeplink are string ids like the rest. The field holds
     * only the int that resolves to the text, not the text itself.
     */
    public static int discounts_payers_addresses_v3_deeplink = 2131954439;
    public static int discounts_payers_button_add = 2131954440;
    public static int discounts_payers_center_delivery_deeplink = 2131954441;
    public static int discounts_payers_confirm_shipping_main_button_title = 2131954442;
    public static int discounts_payers_confirm_shipping_main_title = 2131954443;
    public static int discounts_payers_confirm_shipping_secondary_button_title = 2131954444;
    public static int discounts_payers_congrats_conection_error_title = 2131954445;
    public static int discounts_payers_congrats_error_button = 2131954446;
    public static int discounts_payers_congrats_error_msg = 2131954447;
    public static int discounts_payers_congrats_error_title = 2131954448;
    public static int discounts_payers_delete_history_query = 2131954449;
    public static int discounts_payers_detail_header = 2131954450;
    public static int discounts_payers_detail_header_empty = 2131954451;
    public static int discounts_payers_down_chevron = 2131954452;
    public static int discounts_payers_empty_cart_snack_bar_action = 2131954453;
    public static int discounts_payers_empty_cart_snack_bar_text = 2131954454;
    public static int discounts_payers_empty_view_subtitle = 2131954455;
    public static int discounts_payers_empty_view_title = 2131954456;
    public static int discounts_payers_exit_dialog = 2131954457;
    public static int discounts_payers_exit_dialog_primary = 2131954458;
    public static int discounts_payers_exit_dialog_secondary = 2131954459;
    public static int discounts_payers_from_list_param = 2131954460;
    public static int discounts_payers_home_deeplink = 2131954461;
    public static int discounts_payers_internet_connection_error = 2131954462;
    public static int discounts_payers_list_deeplink = 2131954463;
    public static int discounts_payers_location_deeplink = 2131954464;
    /**
     * These three names end in the same suffix, kept as it stands. Code must use the full name
     * exactly, because the field name is the only handle on the id.
     */
    public static int discounts_payers_location_permission_enable_button_babelctx_pm_delivery = 2131954465;
    public static int discounts_payers_location_permission_go_home_button_babelctx_pm_delivery = 2131954466;
    public static int discounts_payers_location_permission_message_babelctx_pm_delivery = 2131954467;
    public static int discounts_payers_minus_icon_id = 2131954468;
    public static int discounts_payers_order_summary_tip = 2131954469;
    public static int discounts_payers_permissions_settings_dialog_message = 2131954470;
    public static int discounts_payers_permissions_settings_dialog_primary_button = 2131954471;
    public static int discounts_payers_permissions_settings_dialog_secondary_button = 2131954472;
    public static int discounts_payers_permissions_settings_dialog_title = 2131954473;
    public static int discounts_payers_plus_icon_id = 2131954474;
    public static int discounts_payers_tecnical_problem = 2131954475;
    public static int discounts_payers_unknown_error = 2131954476;
    public static int discounts_payers_unknown_location_error_message = 2131954477;
    public static int discounts_payers_up_chevron = 2131954478;
    public static int discounts_payers_vip_action_edit_text = 2131954479;
    public static int discounts_payers_vsp_empty_text = 2131954480;
    /**
     * The step from discounts_payers_vsp_empty_text (2131954480) to this entry (2131954494) is 14,
     * not 1. Neighbouring names here are not neighbouring ids.
     */
    public static int dropdown_menu = 2131954494;
    /**
     * Names from several prefixes share this one class. The error_handler_core_ block runs without
     * a gap from 2131954591 to 2131954631.
     */
    public static int error_handler_core_contact_support_prompt = 2131954591;
    public static int error_handler_core_contingency_congrats_subscribed_subtitle = 2131954592;
    public static int error_handler_core_contingency_congrats_subscribed_title = 2131954593;
    public static int error_handler_core_contingency_congrats_subtitle = 2131954594;
    public static int error_handler_core_contingency_congrats_title = 2131954595;
    public static int error_handler_core_contingency_subscription_button_primary = 2131954596;
    public static int error_handler_core_contingency_subscription_button_secondary = 2131954597;
    public static int error_handler_core_contingency_subscription_subtitle = 2131954598;
    public static int error_handler_core_contingency_subscription_subtitle_not_logged = 2131954599;
    public static int error_handler_core_contingency_subscription_title = 2131954600;
    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;
    public static int error_handler_core_default_failure_screen_title = 2131954602;
    public static int error_handler_core_error_code = 2131954603;
    public static int error_handler_core_first_waiting_subtitle = 2131954604;
    public static int error_handler_core_full_experience_fail_retry_button = 2131954605;
    public static int error_handler_core_full_experience_fail_subtitle = 2131954606;
    public static int error_handler_core_full_experience_fail_title = 2131954607;
    public static int error_handler_core_full_experience_subscription_button_text = 2131954608;
    public static int error_handler_core_full_experience_subscription_subtitle = 2131954609;
    public static int error_handler_core_full_experience_subscription_title = 2131954610;
    public static int error_handler_core_native_subscription_button_fallback = 2131954611;
    public static int error_handler_core_native_subscription_description_fallback = 2131954612;
    public static int error_handler_core_native_subscription_title_fallback = 2131954613;
    public static int error_handler_core_network_subtitle = 2131954614;
    public static int error_handler_core_network_title = 2131954615;
    public static int error_handler_core_retry_button = 2131954616;
    public static int error_handler_core_second_waiting_subtitle = 2131954617;
    public static int error_handler_core_server_subtitle = 2131954618;
    public static int error_handler_core_server_title = 2131954619;
    public static int error_handler_core_snackbar_network_error = 2131954620;
    public static int error_handler_core_snackbar_server_error = 2131954621;
    public static int error_handler_core_step_error_subtitle = 2131954622;
    public static int error_handler_core_step_error_title = 2131954623;
    public static int error_handler_core_step_retry_subtitle = 2131954624;
    public static int error_handler_core_step_waiting_subtitle = 2131954625;
    public static int error_handler_core_temp_button_label = 2131954626;
    public static int error_handler_core_temp_error_subtitle = 2131954627;
    public static int error_handler_core_temp_error_title_screen = 2131954628;
    public static int error_handler_core_temp_error_title_snackbar = 2131954629;
    public static int error_handler_core_third_waiting_subtitle = 2131954630;
    public static int error_icon_content_description = 2131954631;
    /**
     * The exo_ block is consecutive from 2131954645 to 2131954696, 52 values, then skips to
     * 2131954698 on the next line.
     */
    public static int exo_controls_cc_disabled_description = 2131954645;
    public static int exo_controls_cc_enabled_description = 2131954646;
    public static int exo_controls_custom_playback_speed = 2131954647;
    public static int exo_controls_fastforward_description = 2131954648;
    public static int exo_controls_fullscreen_enter_description = 2131954649;
    public static int exo_controls_fullscreen_exit_description = 2131954650;
    public static int exo_controls_hide = 2131954651;
    public static int exo_controls_next_description = 2131954652;
    public static int exo_controls_overflow_hide_description = 2131954653;
    public static int exo_controls_overflow_show_description = 2131954654;
    public static int exo_controls_pause_description = 2131954655;
    public static int exo_controls_play_description = 2131954656;
    public static int exo_controls_playback_speed = 2131954657;
    public static int exo_controls_previous_description = 2131954658;
    public static int exo_controls_repeat_all_description = 2131954659;
    public static int exo_controls_repeat_off_description = 2131954660;
    public static int exo_controls_repeat_one_description = 2131954661;
    public static int exo_controls_rewind_description = 2131954662;
    public static int exo_controls_seek_bar_description = 2131954663;
    public static int exo_controls_settings_description = 2131954664;
    public static int exo_controls_show = 2131954665;
    public static int exo_controls_shuffle_off_description = 2131954666;
    public static int exo_controls_shuffle_on_description = 2131954667;
    public static int exo_controls_stop_description = 2131954668;
    public static int exo_controls_time_placeholder = 2131954669;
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
    public static int exposed_dropdown_menu_content_description = 2131954698;
    public static int extremely_helpful = 2131954717;
    public static int extremely_unhelpful = 2131954718;
    public static int fab_transformation_scrim_behavior = 2131954719;
    public static int fab_transformation_sheet_behavior = 2131954720;
    public static int fallback_menu_item_copy_link = 2131954761;
    public static int fallback_menu_item_open_in_browser = 2131954762;
    public static int fallback_menu_item_share_link = 2131954763;
    public static int fcm_fallback_notification_channel_label = 2131954765;
    /**
     * The fingerprint_ values run 2131954769 to 2131954774, then jump to 2131954776. Any loop that
     * steps through these one by one would hit an id that has no field in this class.
     */
    public static int fingerprint_dialog_touch_sensor = 2131954769;
    public static int fingerprint_error_hw_not_available = 2131954770;
    public static int fingerprint_error_hw_not_present = 2131954771;
    public static int fingerprint_error_lockout = 2131954772;
    public static int fingerprint_error_no_fingerprints = 2131954773;
    public static int fingerprint_error_user_canceled = 2131954774;
    public static int fingerprint_not_recognized = 2131954776;
    /**
     * Entries that differ only in a trailing suffix (_mlb, _mlm) are separate ids, 2131954782 and
     * 2131954783. Picking one by suffix means choosing the field by name.
     */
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
    public static int instore_ui_components_core_accessibility_brazilian_real_sign = 2131955158;
    public static int instore_ui_components_core_accessibility_dollar_sign = 2131955159;
    public static int instore_ui_components_core_accessibility_hours = 2131955160;
    public static int instore_ui_components_core_accessibility_kilo_meters = 2131955161;
    public static int instore_ui_components_core_accessibility_meters = 2131955162;
    public static int instore_ui_components_core_accessibility_middle_point = 2131955163;
    public static int instore_ui_components_core_accessibility_minutes = 2131955164;
    public static int instore_ui_components_core_button_add = 2131955165;
    public static int instore_ui_components_core_minus_icon_id = 2131955166;
    public static int instore_ui_components_core_plus_icon_id = 2131955167;
    public static int instore_ui_components_core_selection_activity_deeplink = 2131955168;
    public static int instore_ui_components_core_small_card_stepper_add_accessibility_description = 2131955169;
    public static int instore_ui_components_core_small_card_stepper_delete_accessibility_description = 2131955170;
    public static int instore_ui_components_core_small_card_stepper_remove_accessibility_description = 2131955171;
    public static int instore_ui_components_core_stepper_image_content_description = 2131955172;
    public static int instore_ui_components_core_stepper_quantity_accessibility_announce = 2131955173;
    public static int instore_ui_components_core_trash_icon_id = 2131955174;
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
    public static int lbl_btn_open_proxy_activity = 2131955655;
    public static int loading_message = 2131955672;
    /**
     * This block and the login_MP_privacy_url_ block below each list the same 18 suffixes in the
     * same order. Values are consecutive within each block: 2131955694 to 2131955711 here,
     * 2131955730 to 2131955747 there.
     */
    public static int login_ML_privacy_url_MBO = 2131955694;
    public static int login_ML_privacy_url_MCO = 2131955695;
    public static int login_ML_privacy_url_MCR = 2131955696;
    public static int login_ML_privacy_url_MEC = 2131955697;
    public static int login_ML_privacy_url_MGT = 2131955698;
    public static int login_ML_privacy_url_MHN = 2131955699;
    public static int login_ML_privacy_url_MLA = 2131955700;
    public static int login_ML_privacy_url_MLB = 2131955701;
    public static int login_ML_privacy_url_MLC = 2131955702;
    public static int login_ML_privacy_url_MLM = 2131955703;
    public static int login_ML_privacy_url_MLU = 2131955704;
    public static int login_ML_privacy_url_MLV = 2131955705;
    public static int login_ML_privacy_url_MNI = 2131955706;
    public static int login_ML_privacy_url_MPA = 2131955707;
    public static int login_ML_privacy_url_MPE = 2131955708;
    public static int login_ML_privacy_url_MPY = 2131955709;
    public static int login_ML_privacy_url_MRD = 2131955710;
    public static int login_ML_privacy_url_MSV = 2131955711;
    /**
     * Same 18 suffixes as the login_ML_privacy_url_ block above, in the same order, 36 higher at
     * every position: MBO 2131955694 there, 2131955730 here.
     */
    public static int login_MP_privacy_url_MBO = 2131955730;
    public static int login_MP_privacy_url_MCO = 2131955731;
    public static int login_MP_privacy_url_MCR = 2131955732;
    public static int login_MP_privacy_url_MEC = 2131955733;
    public static int login_MP_privacy_url_MGT = 2131955734;
    public static int login_MP_privacy_url_MHN = 2131955735;
    public static int login_MP_privacy_url_MLA = 2131955736;
    public static int login_MP_privacy_url_MLB = 2131955737;
    public static int login_MP_privacy_url_MLC = 2131955738;
    public static int login_MP_privacy_url_MLM = 2131955739;
    public static int login_MP_privacy_url_MLU = 2131955740;
    public static int login_MP_privacy_url_MLV = 2131955741;
    public static int login_MP_privacy_url_MNI = 2131955742;
    public static int login_MP_privacy_url_MPA = 2131955743;
    public static int login_MP_privacy_url_MPE = 2131955744;
    public static int login_MP_privacy_url_MPY = 2131955745;
    public static int login_MP_privacy_url_MRD = 2131955746;
    public static int login_MP_privacy_url_MSV = 2131955747;
    /**
     * The step from login_MP_privacy_url_MSV (2131955747) is 3.
     */
    public static int login_app_name = 2131955750;
    public static int login_auto_detect_code_in_progress = 2131955751;
    public static int login_change_user_text = 2131955752;
    public static int login_code_was_send = 2131955753;
    public static int login_code_was_verified = 2131955754;
    public static int login_continue_button = 2131955755;
    public static int login_create_account_button = 2131955756;
    public static int login_email = 2131955758;
    public static int login_email_capitalized = 2131955759;
    public static int login_empty_field = 2131955760;
    /**
     * login_empty_field is 2131955760 and this is 2131955764, a step of 4.
     */
    public static int login_forgot_password_button = 2131955764;
    public static int login_generic_web_view_header_title = 2131955765;
    public static int login_go_to_faqs_button = 2131955766;
    /**
     * The ids jump from 2131955766 to 2131955782 here.
     */
    public static int login_magic_link_error_title = 2131955782;
    public static int login_operator_not_allowed_error = 2131955783;
    public static int login_password_header_title = 2131955784;
    public static int login_password_hide = 2131955785;
    public static int login_password_hint = 2131955786;
    public static int login_password_show = 2131955787;
    public static int login_password_title_ml = 2131955788;
    public static int login_password_title_ml_ifpe = 2131955789;
    public static int login_password_title_mp = 2131955790;
    public static int login_password_title_mp_ifpe = 2131955791;
    public static int login_phone = 2131955792;
    public static int login_phone_validation_call_sent_to = 2131955793;
    public static int login_phone_validation_call_title = 2131955794;
    public static int login_phone_validation_could_not_detect_sms_code_when_email = 2131955795;
    public static int login_phone_validation_could_not_detect_sms_code_when_phone = 2131955796;
    public static int login_phone_validation_header = 2131955797;
    public static int login_phone_validation_invalid_code = 2131955798;
    public static int login_phone_validation_title = 2131955799;
    public static int login_privacy_footer = 2131955800;
    public static int login_resend_by_call = 2131955802;
    public static int login_sign_in_button = 2131955803;
    public static int login_try_other_way = 2131955806;
    public static int login_user = 2131955807;
    public static int login_user_incomplete = 2131955808;
    public static int login_user_site_platform_mismatch = 2131955809;
    public static int login_username_hint = 2131955810;
    public static int login_username_or_phone_header = 2131955811;
    public static int login_welcome_fast_track_title = 2131955820;
    public static int login_welcome_title = 2131955821;
    public static int login_welcome_title_header = 2131955822;
    public static int login_wrong_password = 2131955823;
    public static int login_wrong_site_error = 2131955824;
    public static int login_wrong_username = 2131955825;
    /**
     * The run is unbroken from here through the loyalty_ and m3c_ entries to the end, 2131955828
     * to 2131955875, so each line is exactly one above the last.
     */
    public static int loy_webview_app_name = 2131955828;
    public static int loyalty_ui_components_feedbackscreen_close_button = 2131955829;
    public static int loyalty_ui_components_subscribe = 2131955830;
    public static int loyalty_ui_components_top_title_partner = 2131955831;
    /**
     * The m3c_ entries continue the same unbroken sequence. Inserting a field here without keeping
     * the values ascending would break the sorted-and-distinct rule stated at the top of the
     * class.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131955832;
    public static int m3c_bottom_sheet_dismiss_description = 2131955833;
    public static int m3c_bottom_sheet_drag_handle_description = 2131955834;
    public static int m3c_bottom_sheet_expand_description = 2131955835;
    public static int m3c_bottom_sheet_pane_title = 2131955836;
    public static int m3c_date_input_headline = 2131955837;
    public static int m3c_date_input_headline_description = 2131955838;
    public static int m3c_date_input_invalid_for_pattern = 2131955839;
    public static int m3c_date_input_invalid_not_allowed = 2131955840;
    public static int m3c_date_input_invalid_year_range = 2131955841;
    public static int m3c_date_input_label = 2131955842;
    public static int m3c_date_input_no_input_description = 2131955843;
    public static int m3c_date_input_title = 2131955844;
    public static int m3c_date_picker_headline = 2131955845;
    public static int m3c_date_picker_headline_description = 2131955846;
    public static int m3c_date_picker_navigate_to_year_description = 2131955847;
    public static int m3c_date_picker_no_selection_description = 2131955848;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131955849;
    public static int m3c_date_picker_scroll_to_later_years = 2131955850;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131955851;
    public static int m3c_date_picker_switch_to_day_selection = 2131955852;
    public static int m3c_date_picker_switch_to_input_mode = 2131955853;
    public static int m3c_date_picker_switch_to_next_month = 2131955854;
    public static int m3c_date_picker_switch_to_previous_month = 2131955855;
    public static int m3c_date_picker_switch_to_year_selection = 2131955856;
    public static int m3c_date_picker_title = 2131955857;
    public static int m3c_date_picker_today_description = 2131955858;
    public static int m3c_date_picker_year_picker_pane_title = 2131955859;
    public static int m3c_date_range_input_invalid_range_input = 2131955860;
    public static int m3c_date_range_input_title = 2131955861;
    public static int m3c_date_range_picker_day_in_range = 2131955862;
    public static int m3c_date_range_picker_end_headline = 2131955863;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131955864;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131955865;
    public static int m3c_date_range_picker_start_headline = 2131955866;
    public static int m3c_date_range_picker_title = 2131955867;
    public static int m3c_dialog = 2131955868;
    public static int m3c_dropdown_menu_collapsed = 2131955869;
    public static int m3c_dropdown_menu_expanded = 2131955870;
    public static int m3c_search_bar_search = 2131955871;
    public static int m3c_snackbar_dismiss = 2131955872;
    public static int m3c_suggestions_available = 2131955873;
    public static int m3c_time_picker_am = 2131955874;
    /**
     * Last entry, and the largest value in the class (2131955875). Any range check over these ids
     * has this as its upper bound and 2131954429 as its lower.
     */
    public static int m3c_time_picker_hour = 2131955875;

}
