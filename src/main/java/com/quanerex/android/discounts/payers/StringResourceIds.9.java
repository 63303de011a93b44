package com.quanerex.android.discounts.payers;

/**
 * Holds one int per name and nothing else. Every field is public, static and not final, so it is
 * not a compile-time constant. Callers read it at run time instead of having the number inlined.
 * It cannot serve as a switch case label. An assignment from any code changes the value for every
 * later reader in the process.
 */
public final class StringResourceIds {

    /**
     * Fields are listed in alphabetical order of name, and their values rise strictly in that same
     * order. So no two names here share a number, and a name's position tells which neighbours it
     * sits between. A new entry should keep both orders together; otherwise a lookup that assumes
     * sorted values breaks.
     */
    public static int security_two_fa_totpinapp_qr_conformity_time_minutes_ago = 2131958128;

    public static int security_two_fa_totpinapp_qr_conformity_time_now = 2131958129;

    public static int security_two_fa_totpinapp_qr_conformity_time_title = 2131958130;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic = 2131958131;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic_action = 2131958132;

    public static int security_two_fa_totpinapp_qr_conformity_title_generic_operation = 2131958133;

    public static int security_two_fa_totpinapp_qr_conformity_title_login = 2131958134;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_browser = 2131958135;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_ml = 2131958136;

    public static int security_two_fa_totpinapp_qr_conformity_title_login_mp = 2131958137;

    public static int security_two_fa_totpinapp_qr_conformity_title_security_settings = 2131958138;

    public static int security_two_fa_totpinapp_qr_enrollment_account_upgrade = 2131958139;

    public static int security_two_fa_totpinapp_qr_enrollment_activate = 2131958140;

    public static int security_two_fa_totpinapp_qr_enrollment_activate_button = 2131958141;

    public static int security_two_fa_totpinapp_qr_enrollment_am_cho_on = 2131958142;

    public static int security_two_fa_totpinapp_qr_enrollment_cancel_account = 2131958143;

    public static int security_two_fa_totpinapp_qr_enrollment_collaborators = 2131958144;

    public static int security_two_fa_totpinapp_qr_enrollment_cvu_transfer = 2131958145;

    public static int security_two_fa_totpinapp_qr_enrollment_data_correction = 2131958146;

    public static int security_two_fa_totpinapp_qr_enrollment_express_money = 2131958147;

    public static int security_two_fa_totpinapp_qr_enrollment_ginf_title = 2131958148;

    public static int security_two_fa_totpinapp_qr_enrollment_ifpe_cho_on = 2131958149;

    public static int security_two_fa_totpinapp_qr_enrollment_main_view_content = 2131958150;

    public static int security_two_fa_totpinapp_qr_enrollment_main_view_title = 2131958151;

    public static int security_two_fa_totpinapp_qr_enrollment_merch_exp_money = 2131958152;

    public static int security_two_fa_totpinapp_qr_enrollment_merch_money_adv = 2131958153;

    public static int security_two_fa_totpinapp_qr_enrollment_mp_cow = 2131958154;

    public static int security_two_fa_totpinapp_qr_enrollment_mp_with_front = 2131958155;

    public static int security_two_fa_totpinapp_qr_enrollment_new_withdraw = 2131958156;

    public static int security_two_fa_totpinapp_qr_enrollment_not_activated_error_title = 2131958157;

    public static int security_two_fa_totpinapp_qr_enrollment_not_available_qr_subtitle = 2131958158;

    public static int security_two_fa_totpinapp_qr_enrollment_not_enabled_title = 2131958159;

    public static int security_two_fa_totpinapp_qr_enrollment_pix_keys = 2131958160;

    public static int security_two_fa_totpinapp_qr_enrollment_ready_title = 2131958161;

    /**
     * Values are not consecutive, so never compute one id from another by adding an offset. This
     * one is 2131958162, and 2131958162 + 1 = 2131958163 belongs to no field here. The next field,
     * success_title, holds 2131958164.
     */
    public static int security_two_fa_totpinapp_qr_enrollment_subtitle = 2131958162;

    public static int security_two_fa_totpinapp_qr_enrollment_success_title = 2131958164;

    public static int security_two_fa_totpinapp_qr_enrollment_ted_transfer = 2131958165;

    public static int security_two_fa_totpinapp_qr_enrollment_timeout_description = 2131958166;

    public static int security_two_fa_totpinapp_qr_enrollment_timeout_rescan = 2131958167;

    public static int security_two_fa_totpinapp_qr_error_challenge_expired_subtitle = 2131958168;

    public static int security_two_fa_totpinapp_qr_error_challenge_expired_title = 2131958169;

    public static int security_two_fa_totpinapp_qr_error_content = 2131958170;

    public static int security_two_fa_totpinapp_qr_error_different_user_browser_subtitle = 2131958171;

    public static int security_two_fa_totpinapp_qr_error_title = 2131958172;

    public static int security_two_fa_totpinapp_scanned_different_account_content = 2131958173;

    public static int security_two_fa_totpinapp_scanned_different_account_title = 2131958174;

    public static int security_two_fa_totpinapp_title_conformity_success = 2131958175;

    public static int security_two_fa_totpinapp_understood = 2131958176;

    public static int security_two_fa_totpinapp_understood_ce = 2131958177;

    public static int security_two_fa_totpinapp_understood_web_mobile = 2131958178;

    /**
     * The step from the previous field is large: 2131958321 - 2131958178 = 143. Neighbouring names
     * in this table can be far apart in value, so a range check between two ids may take in
     * numbers that no field here holds.
     */
    public static int selected = 2131958321;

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

    /**
     * The name ends in size_mode, not a text label, yet it sits in the same table. Type it as an
     * int like the rest; nothing here marks it as different.
     */
    public static int smart_tokenization_size_mode = 2131958393;

    public static int somewhat_helpful = 2131958540;

    public static int somewhat_unhelpful = 2131958541;

    public static int status_bar_notification_info_overflow = 2131958547;

    /**
     * The name is not English, unlike most here. Refer to it as written; a translated or respelled
     * name would not compile.
     */
    public static int suscribirse_button_txt = 2131958588;

    public static int switch_role = 2131958591;

    public static int tab = 2131958592;

    public static int template_percent = 2131958599;

    public static int thumbs_down = 2131958617;

    public static int thumbs_up = 2131958618;

    public static int tooltip_description = 2131958678;

    public static int tooltip_label = 2131958679;

    public static int tte_dynamic_error_subtitle = 2131958723;

    public static int tte_error_ocurred = 2131958726;

    public static int tte_go_back_and_retry = 2131958728;

    public static int tte_insufficient_storage_error_subtitle = 2131958729;

    public static int tte_insufficient_storage_error_title = 2131958730;

    public static int tte_sdk_attestation_security_fail_subtitle = 2131958736;

    public static int tte_sdk_attestation_security_fail_title = 2131958737;

    public static int tte_sdk_attestation_subtitle = 2131958738;

    public static int tte_sdk_attestation_title = 2131958739;

    public static int tte_sdk_bad_tap_card_read_subtitle = 2131958740;

    public static int tte_sdk_bad_tap_card_read_title = 2131958741;

    /**
     * Spelled chargin in the name; references must match this exact spelling.
     */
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

    public static int ui_components_action_back_description = 2131958781;

    public static int ui_components_action_bar_back_action_description = 2131958782;

    public static int ui_components_action_bar_search = 2131958783;

    public static int ui_components_action_bar_toolbar_text_default = 2131958784;

    public static int ui_components_drawer_opened = 2131958787;

    public static int ui_components_errorhandler_button_label = 2131958788;

    public static int ui_components_errorhandler_network_subtitle = 2131958789;

    public static int ui_components_errorhandler_network_title = 2131958790;

    public static int ui_components_errorhandler_retry_button = 2131958791;

    public static int ui_components_errorhandler_server_retry_subtitle = 2131958792;

    public static int ui_components_errorhandler_server_subtitle = 2131958793;

    public static int ui_components_errorhandler_server_subtitle_default = 2131958794;

    public static int ui_components_errorhandler_server_title = 2131958795;

    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;

    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;

    public static int ui_components_errorhandler_subtitle_connection_error = 2131958798;

    public static int ui_components_errorhandler_subtitle_device_not_found = 2131958799;

    public static int ui_components_errorhandler_subtitle_file_exists = 2131958800;

    public static int ui_components_errorhandler_subtitle_http_data_error = 2131958801;

    public static int ui_components_errorhandler_subtitle_unauthorized = 2131958802;

    public static int ui_components_pdf_viewer_address_form_comment_format = 2131958804;

    public static int ui_components_pdf_viewer_cannot_show_document = 2131958805;

    public static int ui_components_pdf_viewer_default_file_name = 2131958806;

    public static int ui_components_pdf_viewer_download = 2131958807;

    public static int ui_components_pdf_viewer_download_error = 2131958808;

    public static int ui_components_pdf_viewer_download_success = 2131958809;

    public static int ui_components_pdf_viewer_downloading_msg = 2131958810;

    public static int ui_components_pdf_viewer_error_subtitle_permission = 2131958811;

    public static int ui_components_pdf_viewer_error_title_insufficient_space = 2131958812;

    public static int ui_components_pdf_viewer_error_title_permission = 2131958813;

    public static int ui_components_pdf_viewer_go_to_playstore = 2131958814;

    public static int ui_components_pdf_viewer_pick_one = 2131958815;

    public static int ui_components_pdf_viewer_reader_not_available = 2131958816;

    public static int ui_components_pdf_viewer_retry = 2131958817;

    public static int ui_components_pdf_viewer_share = 2131958818;

    public static int ui_components_pdf_viewer_share_message = 2131958819;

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

    public static int ui_components_toolbar_ic_search_by_image_camera = 2131958833;

    public static int ui_components_toolbar_search = 2131958834;

    public static int ui_components_toolbar_text_default = 2131958835;

    public static int ui_components_unhandled_deeplink_error_message = 2131958836;

    /**
     * a11y is part of the field name as written and must be matched exactly by callers.
     */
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

    /**
     * These var_ names form their own alphabetical run. Their values, 2131958932 to 2131958943,
     * are the twelve consecutive numbers in that range. Do not rely on that being true of other
     * runs: the webkit_ run skips values at its start, where webkit_2_deeplink is 2131958990.
     */
    public static int var_attribute_empty_choice = 2131958932;

    public static int var_attribute_name_template = 2131958933;

    public static int var_choose = 2131958934;

    public static int var_core_quantity = 2131958935;

    public static int var_last_available = 2131958936;

    public static int var_last_available_stock = 2131958937;

    public static int var_no_stock = 2131958938;

    public static int var_quantity = 2131958939;

    public static int var_quantity_confirm = 2131958940;

    public static int var_quantity_hint = 2131958941;

    public static int var_quantity_morethan = 2131958942;

    public static int var_quantity_validation = 2131958943;

    public static int webkit_2_deeplink = 2131958990;

    public static int webkit_close_button = 2131958991;

    public static int webkit_component_allow = 2131958992;

    public static int webkit_component_image_gallery_pictures_album_name = 2131958993;

    public static int webkit_component_method_args_null_error = 2131958994;

    public static int webkit_component_missing_webview_error = 2131958995;

    public static int webkit_component_select_file = 2131958996;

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

    public static int webkit_in_app_browser_error_subtitle = 2131959033;

    public static int webkit_in_app_browser_error_title = 2131959034;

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

    /**
     * Spelled buttom in the name. The denied entry just below uses button, so the two do not share
     * a suffix. A search for one spelling will miss the other.
     */
    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;

    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;

    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;

    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;

    public static int webkit_page_native_actions_sent_to = 2131959051;

    public static int webkit_qp_error_info_bar = 2131959052;

    public static int webkit_qp_error_info_subtitle = 2131959053;

    public static int webkit_qp_error_info_title = 2131959054;

    /**
     * This is the largest value in the table. At 2131959055 it still fits in an int, since
     * 2147483647 - 2131959055 = 15524592 values of headroom. Every value here is positive, so code
     * that treats 0 or a negative number as "no id" cannot clash with any field.
     */
    public static int webkit_select_file = 2131959055;

    /**
     * The private constructor, together with the final class, means no instance or subclass can
     * exist. All access goes through the static fields.
     */
    private StringResourceIds() {
    }
}
