package com.quanerex.android.mp_withdrawbank.withdraw_bank;

// String resource ID constants.
// The fields below cover the px_, qualtrics, remedy, settings, smart_tokenization, tte, ui and webkit resource IDs, among others.
public final class StringResourceIds {

    /**
     * Every field is public, static and not final, so none is a compile-time constant. Javac reads
     * each value at run time instead of inlining it, and none can serve as a case label in a
     * switch. Any code that can see this class can also reassign a field, and every later read
     * then gets the new value. Each value is meant to be passed as an Android resource ID, for
     * example to Resources.getString(int). A value that matches no string resource in the built
     * package makes that call throw Resources.NotFoundException. A value that matches a different
     * resource shows the wrong text with no error.
     */
    public static int px_text_insufficient_amount = 2131957840;

    /**
     * Fields are kept in ascending name order, and their values increase strictly in that same
     * order. For example, px_text_insufficient_amount is 2131957840 and the next name,
     * px_text_insufficient_amount_title_description, is 2131957841. A new field has to take the
     * value the resource table gives its name. Choosing a free number near its neighbours does not
     * make it match.
     */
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
     * The values are not contiguous. The previous field ends at 2131957882 and this one is
     * 2131957887, so four values are skipped. An ID cannot be reached by adding an offset to a
     * neighbouring field. Each one must be read from its own field.
     */
    public static int qualtrics_channel_description = 2131957887;

    public static int qualtrics_channel_name = 2131957888;

    public static int qualtrics_close_button = 2131957889;

    public static int qualtrics_dialog_text = 2131957890;

    public static int qualtrics_submit_button = 2131957891;

    /**
     * The order follows the names, not their meaning. range_end sorts before range_start, so its
     * value 2131957892 is one lower than range_start's 2131957893. Code that compares these two
     * values gains nothing from that order.
     */
    public static int range_end = 2131957892;

    public static int range_start = 2131957893;

    /**
     * There is a wider gap here: 2131957893 to 2131957937 is a step of 44, with 43 values skipped.
     * Neighbouring names in this class are not proof of neighbouring IDs.
     */
    public static int remedy_advanced_options_item = 2131957937;

    public static int remedy_challenge_post_challenge_server_title = 2131957954;

    public static int remedy_challenge_pre_challenge_server_button_label = 2131957955;

    /**
     * Strings in one family are not adjacent either.
     * remedy_challenge_pre_challenge_server_button_label is 2131957955, but this title is
     * 2131957958, three higher.
     */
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
     * retry_es is 2131958052 and retry_pt is 2131958054, a difference of 2 rather than 1. Variants
     * that differ only by suffix do not sit at a fixed offset from each other. Each variant has to
     * be looked up through its own field.
     */
    public static int retry_es = 2131958052;

    public static int retry_pt = 2131958054;

    public static int search_menu_title = 2131958071;

    public static int security_preferences_challenge_activity_button = 2131958085;

    public static int security_preferences_challenge_activity_no_fingerprint_title = 2131958086;

    public static int security_preferences_challenge_activity_no_ppp_title = 2131958087;

    public static int security_preferences_challenge_activity_title = 2131958088;

    public static int security_preferences_deep_link = 2131958089;

    public static int security_preferences_error_general = 2131958090;

    public static int security_preferences_error_ux_retry_button = 2131958092;

    public static int security_preferences_platform = 2131958093;

    public static int security_preferences_title_faq = 2131958094;

    /**
     * This is the largest jump among these fields. It goes from 2131958094 at
     * security_preferences_title_faq to 2131958321 here, which is 227 apart.
     */
    public static int selected = 2131958321;

    /**
     * In this block each base name is followed directly by its _br variant, and the _br value is
     * one higher. For example, settings_modal_body is 2131958342 and settings_modal_body_br is
     * 2131958343. This holds only because no other name sorts between each pair. Code needing the
     * _br string should read its field rather than add 1 to the base value.
     */
    public static int settings_modal_body = 2131958342;

    public static int settings_modal_body_br = 2131958343;

    public static int settings_modal_primary_button = 2131958344;

    public static int settings_modal_primary_button_br = 2131958345;

    public static int settings_modal_secondary_button = 2131958346;

    public static int settings_modal_secondary_button_br = 2131958347;

    public static int settings_modal_title = 2131958348;

    public static int settings_modal_title_br = 2131958349;

    public static int smart_tokenization_cvv_continue_button_idle = 2131958383;

    public static int smart_tokenization_cvv_continue_button_loading = 2131958384;

    public static int smart_tokenization_cvv_pay_button_idle = 2131958385;

    public static int smart_tokenization_cvv_pay_button_loading = 2131958386;

    public static int smart_tokenization_cvv_screen_accessibility_back_card = 2131958387;

    public static int smart_tokenization_cvv_screen_accessibility_front_card = 2131958388;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_card_last_digits = 2131958389;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_init = 2131958390;

    public static int smart_tokenization_cvv_screen_accessibility_subtitle_separator_middle = 2131958391;

    public static int smart_tokenization_cvv_screen_title = 2131958392;

    public static int smart_tokenization_size_mode = 2131958393;

    /**
     * Another gap: 2131958393 at smart_tokenization_size_mode to 2131958540 here is a step of 147.
     */
    public static int somewhat_helpful = 2131958540;

    public static int somewhat_unhelpful = 2131958541;

    public static int status_bar_notification_info_overflow = 2131958547;

    public static int suscribirse_button_txt = 2131958588;

    public static int switch_role = 2131958591;

    public static int tab = 2131958592;

    public static int template_percent = 2131958599;

    public static int thumbs_down = 2131958617;

    public static int thumbs_up = 2131958618;

    public static int tte_df_device_card_ready_title = 2131958721;

    public static int tte_df_device_verify_card_title = 2131958722;

    public static int tte_dynamic_error_subtitle = 2131958723;

    public static int tte_error_ocurred = 2131958726;

    public static int tte_go_back_and_retry = 2131958728;

    public static int tte_insufficient_storage_error_subtitle = 2131958729;

    public static int tte_insufficient_storage_error_title = 2131958730;

    public static int tte_onboarding_alert_primary_button = 2131958733;

    public static int tte_onboarding_alert_secondary_button = 2131958734;

    public static int tte_onboarding_alert_title = 2131958735;

    public static int tte_sdk_attestation_security_fail_subtitle = 2131958736;

    public static int tte_sdk_attestation_security_fail_title = 2131958737;

    public static int tte_sdk_attestation_subtitle = 2131958738;

    public static int tte_sdk_attestation_title = 2131958739;

    public static int tte_sdk_bad_tap_card_read_subtitle = 2131958740;

    public static int tte_sdk_bad_tap_card_read_title = 2131958741;

    public static int tte_sdk_chargin = 2131958742;

    public static int tte_sdk_dev_mode_subtitle = 2131958743;

    public static int tte_sdk_dev_mode_title = 2131958744;

    public static int tte_sdk_generic_error_card_read_subtitle = 2131958745;

    public static int tte_sdk_generic_error_card_read_title = 2131958746;

    public static int tte_sdk_go_back = 2131958747;

    public static int tte_sdk_go_back_to_top = 2131958748;

    public static int tte_sdk_go_to_config = 2131958749;

    public static int tte_sdk_nfc_subtitle = 2131958750;

    public static int tte_sdk_nfc_title = 2131958751;

    public static int tte_sdk_processing = 2131958752;

    public static int tte_sdk_reading_card = 2131958753;

    public static int tte_sdk_time_out_card_read = 2131958754;

    public static int tte_sdk_time_out_card_read_subtitle = 2131958755;

    public static int tte_sdk_time_out_card_read_title = 2131958756;

    public static int tte_sdk_try_again = 2131958757;

    public static int tte_sdk_waiting_card = 2131958758;

    public static int tte_skip_action = 2131958759;

    public static int tte_tokenization_add_card_success = 2131958762;

    public static int tte_tokenization_card_time_out_subtitle = 2131958763;

    public static int tte_tokenization_card_time_out_title = 2131958764;

    public static int tte_tokenization_detected = 2131958765;

    public static int tte_tokenization_leave_card = 2131958767;

    public static int tte_tokenization_manually = 2131958768;

    public static int tte_tokenization_put_middle = 2131958770;

    public static int tte_tokenization_try_again = 2131958773;

    public static int tte_tokenization_validating = 2131958774;

    public static int tte_tokenization_validation_fail = 2131958775;

    public static int tte_tokenization_validation_success = 2131958776;

    public static int ui_components_action_back_description = 2131958781;

    public static int ui_components_action_bar_back_action_description = 2131958782;

    public static int ui_components_action_bar_search = 2131958783;

    public static int ui_components_action_bar_toolbar_text_default = 2131958784;

    public static int ui_components_drawer_opened = 2131958787;

    public static int ui_components_errorhandler_button_label = 2131958788;

    public static int ui_components_errorhandler_network_subtitle = 2131958789;

    public static int ui_components_errorhandler_network_title = 2131958790;

    public static int ui_components_errorhandler_retry_button = 2131958791;

    public static int ui_components_errorhandler_server_subtitle = 2131958793;

    public static int ui_components_errorhandler_server_title = 2131958795;

    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;

    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;

    public static int ui_components_permissions_dialog_settings = 2131958820;

    public static int ui_components_permissions_global_geoloc_accept = 2131958821;

    public static int ui_components_permissions_global_geoloc_cancel = 2131958822;

    public static int ui_components_permissions_global_geoloc_close_snackbar = 2131958823;

    public static int ui_components_permissions_global_geoloc_content_primary = 2131958824;

    public static int ui_components_permissions_global_geoloc_content_secondary = 2131958825;

    public static int ui_components_permissions_global_geoloc_error_snackbar = 2131958826;

    public static int ui_components_permissions_global_geoloc_success_snackbar = 2131958827;

    public static int ui_components_permissions_global_geoloc_title = 2131958828;

    public static int ui_components_permissions_warning_accept = 2131958829;

    public static int ui_components_permissions_warning_cancel = 2131958830;

    public static int ui_components_permissions_warning_content = 2131958831;

    public static int ui_components_permissions_warning_title = 2131958832;

    public static int ui_components_toolbar_search = 2131958834;

    public static int ui_components_toolbar_text_default = 2131958835;

    public static int ui_sections_a11y_is_equal_to = 2131958837;

    public static int ui_sections_a11y_low = 2131958838;

    public static int ui_sections_a11y_went_up = 2131958839;

    public static int ui_sections_bitcoin_name = 2131958840;

    public static int ui_sections_brl_coin_name = 2131958841;

    public static int ui_sections_camera = 2131958842;

    public static int ui_sections_cancel_button = 2131958843;

    public static int ui_sections_chainlink_name = 2131958844;

    public static int ui_sections_chooser_title = 2131958845;

    public static int ui_sections_coin_name = 2131958846;

    public static int ui_sections_confirm_button = 2131958847;

    public static int ui_sections_default_coin_name = 2131958848;

    public static int ui_sections_delete_photo = 2131958849;

    public static int ui_sections_ethereum_name = 2131958850;

    public static int ui_sections_failure_message = 2131958851;

    public static int ui_sections_gallery = 2131958852;

    public static int ui_sections_image_bad_format = 2131958853;

    public static int ui_sections_kyc_validation_status_not_validated = 2131958854;

    public static int ui_sections_kyc_validation_status_validated = 2131958855;

    public static int ui_sections_litecoin_name = 2131958856;

    public static int ui_sections_meli_dolar = 2131958857;

    public static int ui_sections_menu_coin_text_view_default_value = 2131958858;

    public static int ui_sections_menu_crossselling = 2131958859;

    public static int ui_sections_menu_default_root_deeplink = 2131958860;

    public static int ui_sections_menu_logout_negative = 2131958861;

    public static int ui_sections_menu_logout_positive = 2131958862;

    public static int ui_sections_menu_logout_question = 2131958863;

    public static int ui_sections_menu_ml_wallet_menu = 2131958864;

    public static int ui_sections_menu_profile_navigation_header_button_login = 2131958865;

    public static int ui_sections_menu_profile_navigation_header_subtitle_signed_out = 2131958866;

    public static int ui_sections_menu_profile_navigation_header_title_signed_in = 2131958867;

    public static int ui_sections_menu_profile_navigation_header_title_signed_out = 2131958868;

    public static int ui_sections_menu_show_tracking_path = 2131958869;

    public static int ui_sections_menu_tap_tracking_action_download_mp = 2131958870;

    public static int ui_sections_menu_tap_tracking_action_footer_go_to_mp_kyc = 2131958871;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp = 2131958872;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp_mycoins = 2131958873;

    public static int ui_sections_menu_tap_tracking_action_go_to_mp_mymoney = 2131958874;

    public static int ui_sections_menu_tap_tracking_category = 2131958875;

    public static int ui_sections_menu_tap_tracking_label_install = 2131958876;

    public static int ui_sections_menu_tap_tracking_label_not_install = 2131958877;

    public static int ui_sections_menu_tap_tracking_path = 2131958878;

    public static int ui_sections_mercado_coin_name = 2131958879;

    public static int ui_sections_mercadocoin_footer_mp_app_not_installed = 2131958880;

    public static int ui_sections_uniswap_name = 2131958881;

    public static int ui_sections_usdp_name = 2131958882;

    public static int ui_sections_user_picture_delete = 2131958883;

    public static int ui_sections_user_picture_update = 2131958884;

    public static int ui_widget_banner_officialstore_label = 2131958885;

    public static int unable_to_open_web_view_link_malformed = 2131958888;

    public static int unable_to_open_web_view_link_no_app = 2131958889;

    public static int user_blocker_exit_deeplink = 2131958900;

    public static int user_blocker_finish_deeplink = 2131958901;

    public static int user_blocker_home_deeplink = 2131958902;

    public static int user_blocker_logout = 2131958903;

    public static int user_blocker_logout_deeplink = 2131958904;

    public static int user_blocker_webview_action_bar_color = 2131958905;

    public static int user_blocker_webview_scheme = 2131958906;

    public static int user_blocker_webview_topbar_color = 2131958907;

    public static int userbiometrics_core_alternative = 2131958913;

    public static int userbiometrics_core_cancel = 2131958914;

    public static int userbiometrics_core_change_method = 2131958915;

    public static int userbiometrics_core_dirty_sensor = 2131958916;

    public static int userbiometrics_core_not_matching_fingerprint_msg = 2131958917;

    public static int userbiometrics_core_recoverable_error = 2131958918;

    public static int userbiometrics_core_title_biometrics_text = 2131958919;

    public static int userbiometrics_core_title_mixed_ppp_text = 2131958920;

    public static int userbiometrics_core_title_ppp_text = 2131958921;

    public static int userbiometrics_core_user_fingerprint_text_tip = 2131958922;

    public static int webkit_2_deeplink = 2131958990;

    public static int webkit_close_button = 2131958991;

    public static int webkit_component_allow = 2131958992;

    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;

    public static int webkit_component_method_args_null_error = 2131958994;

    public static int webkit_component_missing_webview_error = 2131958995;

    public static int webkit_component_sent_to = 2131958997;

    public static int webkit_core_missing_webview_error = 2131958998;

    public static int webkit_emptystate_login_body = 2131958999;

    public static int webkit_emptystate_login_button = 2131959000;

    public static int webkit_emptystate_login_title = 2131959001;

    public static int webkit_error_alt_title_connection_timeout = 2131959002;

    public static int webkit_error_alt_title_empty_url = 2131959003;

    public static int webkit_error_alt_title_internet_connection = 2131959004;

    public static int webkit_error_alt_title_invalid_url = 2131959005;

    public static int webkit_error_alt_title_login = 2131959006;

    public static int webkit_error_alt_title_redirect_error = 2131959007;

    public static int webkit_error_alt_title_redirect_loop = 2131959008;

    public static int webkit_error_alt_title_server = 2131959009;

    public static int webkit_error_alt_title_server_authentication = 2131959010;

    public static int webkit_error_alt_title_too_many_requests = 2131959011;

    public static int webkit_error_alt_title_unauthorized_url = 2131959012;

    public static int webkit_error_alt_title_unavailable_webview = 2131959013;

    public static int webkit_error_alt_title_unknown = 2131959014;

    public static int webkit_error_alt_title_unsafe_resource = 2131959015;

    public static int webkit_error_description_auth_error = 2131959016;

    public static int webkit_error_description_connection_timeout = 2131959017;

    public static int webkit_error_description_empty_url = 2131959018;

    public static int webkit_error_description_internet_connection = 2131959019;

    public static int webkit_error_description_invalid_url = 2131959020;

    public static int webkit_error_description_login = 2131959021;

    public static int webkit_error_description_no_webview = 2131959022;

    public static int webkit_error_description_redirect = 2131959023;

    public static int webkit_error_description_server = 2131959024;

    public static int webkit_error_description_unauthorized_url = 2131959025;

    public static int webkit_error_description_unknown = 2131959026;

    public static int webkit_error_description_unsafe_request = 2131959027;

    public static int webkit_error_developer_mode_info = 2131959028;

    public static int webkit_error_image_content = 2131959029;

    public static int webkit_error_retry_action = 2131959030;

    public static int webkit_error_subtitle = 2131959031;

    public static int webkit_error_title = 2131959032;

    public static int webkit_login_button = 2131959035;

    public static int webkit_network_subtitle = 2131959036;

    public static int webkit_network_title = 2131959037;

    public static int webkit_page_native_actions_allow = 2131959038;

    public static int webkit_page_native_actions_image_gallery_pictures_album_name = 2131959039;

    public static int webkit_page_native_actions_menu_title = 2131959040;

    public static int webkit_page_native_actions_missing_webview_error = 2131959041;

    public static int webkit_page_native_actions_permissions_modal_archive_download_message = 2131959042;

    public static int webkit_page_native_actions_permissions_modal_camera_message = 2131959043;

    public static int webkit_page_native_actions_permissions_modal_camera_title = 2131959044;

    public static int webkit_page_native_actions_permissions_modal_gallery_message = 2131959045;

    public static int webkit_page_native_actions_permissions_modal_gallery_title = 2131959046;

    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;

    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;

    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;

    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;

    public static int webkit_page_native_actions_sent_to = 2131959051;

    public static int webkit_qp_error_info_bar = 2131959052;

    public static int webkit_qp_error_info_subtitle = 2131959053;

    public static int webkit_qp_error_info_title = 2131959054;

    public static int webkit_select_file = 2131959055;

    /**
     * The class is final and holds only static fields. This private constructor keeps it from
     * being instantiated or subclassed, so every value is read through the class name, as in
     * StringResourceIds.webkit_error_title.
     */
    private StringResourceIds() {
    }
}
