/*
 * Holds one int identifier per ui_sections text key as a public static field, with no other logic
 * or state. The values rise by one from field to field, in the same alphabetical order as the
 * field names. Code that shows one of these texts reads the matching field and passes the int on.
 */
package com.quanerex.android.ui_sections;

/**
 * The class is final and its constructor is private, so it can be neither extended nor
 * instantiated. Its fields are reached only statically.
 */
public final class StringResourceIds {

    /**
     * No instance is ever needed, because every member is static.
     */
    private StringResourceIds() {
    }

    /**
     * These fields are not final, so any code can reassign them at run time. They are also not
     * compile-time constants, so they cannot be used as switch case labels.
     */
    public static int ui_sections_a11y_is_equal_to = 2131958837;

    /**
     * Each value is the previous field's value plus one, so this field is one more than
     * ui_sections_a11y_is_equal_to. That consecutive run continues unbroken down to the last
     * field.
     */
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

    /**
     * The two KYC fields sit side by side only because the names sort alphabetically. They carry
     * no shared logic here.
     */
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

    /**
     * The tap_tracking fields, down to ui_sections_menu_tap_tracking_path, are grouped only by
     * their name prefix. Their values continue the same run of consecutive numbers.
     */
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
}
