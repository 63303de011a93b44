/*
 * Holds the integer resource ids of the wallet home section drawables as public static fields, so
 * code can pass a name such as wallet_home_ripple wherever an Android drawable id is expected
 * instead of writing the raw number. The class has no behaviour and no instances, and callers read
 * the fields directly. The ids rise strictly as the field names go up in alphabetical order, so no
 * two fields share a value. The fields are not final, so each read fetches the value stored at run
 * time, and none of them can serve as a switch case label.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * Drawable resource ids of the wallet home sections.
 */
public final class WalletHomeSectionsDrawables {

    /**
     * This is the smallest id in the class, 2131232197. It sits 1750 below the next field,
     * 2131233947, so code that compares or iterates over these ids cannot treat them as one
     * contiguous block.
     */
    public static int ftu_card_test = 2131232197;

    /**
     * From here the activities and animated progress entries step up by exactly one in name order,
     * from 2131233947 through 2131233961, so their relative order matches their alphabetical
     * order.
     */
    public static int wallet_home_activities_ic_blue_notes_pill = 2131233947;

    public static int wallet_home_activities_ic_canceled = 2131233948;

    public static int wallet_home_activities_ic_empty_balance = 2131233949;

    public static int wallet_home_activities_ic_pending = 2131233950;

    public static int wallet_home_activities_ic_refunded = 2131233951;

    public static int wallet_home_activities_ic_rejected = 2131233952;

    public static int wallet_home_activities_ic_user_picture = 2131233953;

    public static int wallet_home_activities_ic_warning = 2131233954;

    public static int wallet_home_activities_skeleton_bin_item = 2131233955;

    public static int wallet_home_activities_skeleton_circle = 2131233956;

    public static int wallet_home_activities_skeleton_medium_line = 2131233957;

    public static int wallet_home_activities_zero_results_page = 2131233958;

    public static int wallet_home_animated_linear_progress_background = 2131233959;

    public static int wallet_home_animated_linear_progress_indicator = 2131233960;

    public static int wallet_home_animated_linear_progress_knob = 2131233961;

    public static int wallet_home_arrow_balloon_tooltip = 2131233962;

    public static int wallet_home_asset_pill_up_dynamic = 2131233963;

    public static int wallet_home_asset_pix_filled_dynamic = 2131233964;

    public static int wallet_home_asset_tooltip_dynamic = 2131233965;

    /**
     * The value jumps from 2131233965 on the previous field to 2131233967 here, a step of two. An
     * id therefore cannot be derived from its neighbour by adding one.
     */
    public static int wallet_home_awareness = 2131233967;

    public static int wallet_home_awareness_action_tips_arrow_icon = 2131233968;

    public static int wallet_home_awareness_dynamic = 2131233969;

    public static int wallet_home_awareness_orange_dynamic = 2131233970;

    public static int wallet_home_background_account_plus_balloon = 2131233971;

    public static int wallet_home_background_awareness_action_tips = 2131233972;

    public static int wallet_home_background_balloon_tooltip = 2131233973;

    public static int wallet_home_background_blur_with_radius_corners = 2131233974;

    public static int wallet_home_background_optin_v2 = 2131233975;

    public static int wallet_home_balance_eye_ripple = 2131233976;

    public static int wallet_home_banking_assets_dynamic = 2131233977;

    public static int wallet_home_banking_benefit_ic_card = 2131233978;

    public static int wallet_home_banking_cards_dynamic = 2131233979;

    public static int wallet_home_banking_credits_dynamic = 2131233980;

    public static int wallet_home_banking_pill_background = 2131233981;

    public static int wallet_home_banking_tabs_background = 2131233982;

    public static int wallet_home_buy_credit_online_dynamic = 2131233983;

    public static int wallet_home_card_item_skeleton_radius = 2131233984;

    public static int wallet_home_card_skeleton_radius = 2131233985;

    public static int wallet_home_cards_background_prepaid_dynamic = 2131233986;

    public static int wallet_home_cards_issuer_prepaid_dynamic = 2131233987;

    public static int wallet_home_charge_with_link_dynamic = 2131233988;

    public static int wallet_home_charge_with_point_dynamic = 2131233989;

    public static int wallet_home_charge_with_qr_dynamic = 2131233990;

    public static int wallet_home_closed_eye_dynamic = 2131233991;

    public static int wallet_home_crypto_home_asset_icon_dynamic = 2131233992;

    public static int wallet_home_default_card = 2131233993;

    public static int wallet_home_eye_button_circle_shape = 2131233994;

    /**
     * This field (2131233996) and wallet_home_sections_fallback_dynamic (2131234064) are separate
     * ids. A caller has to pick the field by its full name, because the shared fallback_dynamic
     * ending does not make the two interchangeable.
     */
    public static int wallet_home_fallback_dynamic = 2131233996;

    /**
     * The id rises here from 2131233996 to 2131234008, a gap of twelve. That is the widest step
     * between neighbouring fields apart from the 1750 below the first field.
     */
    public static int wallet_home_icon_credits_new_dynamic = 2131234008;

    public static int wallet_home_icon_fire_contaturbinada_2 = 2131234009;

    public static int wallet_home_icon_pots_mla_dynamic = 2131234010;

    public static int wallet_home_insurtech_banking_products_dynamic = 2131234011;

    public static int wallet_home_investment_banking_products_dynamic = 2131234012;

    public static int wallet_home_load_starbucks_card_dynamic = 2131234013;

    public static int wallet_home_mep_home_icon_dynamic = 2131234014;

    public static int wallet_home_money_in_dynamic = 2131234015;

    public static int wallet_home_money_request_dynamic = 2131234016;

    public static int wallet_home_navigation_item_oval_skeleton = 2131234017;

    public static int wallet_home_opened_eye_dynamic = 2131234019;

    public static int wallet_home_optin_background_ripple = 2131234020;

    public static int wallet_home_outlined_rounded_shape = 2131234021;

    public static int wallet_home_oval_skeleton = 2131234022;

    public static int wallet_home_pay_gas_station_dynamic = 2131234023;

    public static int wallet_home_pay_services_dynamic = 2131234024;

    public static int wallet_home_recharge_phone_dynamic = 2131234025;

    public static int wallet_home_recharge_sube_dynamic = 2131234026;

    public static int wallet_home_register_charge_with_cash_dynamic = 2131234027;

    public static int wallet_home_ripple = 2131234028;

    public static int wallet_home_scan_qr_dynamic = 2131234029;

    public static int wallet_home_score = 2131234030;

    public static int wallet_home_sections_add_shortcut = 2131234031;

    /**
     * This id, 2131234032, is not the same as wallet_home_asset_pill_up_dynamic (2131233963), even
     * though the two names differ only by the sections part. Swapping one field for the other
     * changes which drawable gets loaded.
     */
    public static int wallet_home_sections_asset_pill_up_dynamic = 2131234032;

    public static int wallet_home_sections_avatar_placeholder = 2131234033;

    public static int wallet_home_sections_banking_assets_error_dynamic = 2131234034;

    public static int wallet_home_sections_banking_assets_success_dynamic = 2131234035;

    public static int wallet_home_sections_banking_chevron_black_color = 2131234036;

    /**
     * The bottom_down id (2131234037) and the bottom_up id (2131234038) happen to be one apart,
     * but nothing in the class links them. Code that switches between the two states has to
     * reference both fields rather than adding or subtracting one.
     */
    public static int wallet_home_sections_banking_chevron_bottom_down = 2131234037;

    public static int wallet_home_sections_banking_chevron_bottom_up = 2131234038;

    public static int wallet_home_sections_banking_chevron_white_color = 2131234039;

    public static int wallet_home_sections_banking_ripple = 2131234040;

    public static int wallet_home_sections_banking_state_background = 2131234041;

    public static int wallet_home_sections_banking_v2_assets_background = 2131234042;

    public static int wallet_home_sections_bankingv2_state_background = 2131234043;

    public static int wallet_home_sections_banner_background = 2131234044;

    public static int wallet_home_sections_banner_background_close_button = 2131234045;

    /**
     * The normal (2131234046) and pressed (2131234047) banner backgrounds are two distinct ids.
     * Any selector or state logic that chooses between them must name each field separately.
     */
    public static int wallet_home_sections_banner_background_normal = 2131234046;

    public static int wallet_home_sections_banner_background_pressed = 2131234047;

    public static int wallet_home_sections_banner_ic_close_button = 2131234048;

    public static int wallet_home_sections_banner_ic_close_pressed_button = 2131234049;

    public static int wallet_home_sections_banner_skeleton_circle = 2131234050;

    public static int wallet_home_sections_bg_bottom_sheet_dialog_fragment = 2131234051;

    public static int wallet_home_sections_bg_round_grey = 2131234052;

    public static int wallet_home_sections_cancel_button_background_shape = 2131234053;

    public static int wallet_home_sections_carousel_card_view_selector = 2131234054;

    public static int wallet_home_sections_carousel_skeleton_rectangle = 2131234055;

    public static int wallet_home_sections_chevron_down = 2131234056;

    public static int wallet_home_sections_circle_background_white = 2131234057;

    public static int wallet_home_sections_circle_shortcut_with_border = 2131234058;

    public static int wallet_home_sections_circle_skeleton = 2131234059;

    public static int wallet_home_sections_circle_skeleton_shortcut_action = 2131234060;

    public static int wallet_home_sections_cross_selling_background = 2131234061;

    public static int wallet_home_sections_discount_benefits_item_title_skeleton = 2131234062;

    public static int wallet_home_sections_edit_button_background_shape = 2131234063;

    public static int wallet_home_sections_fallback_dynamic = 2131234064;

    /**
     * The _12 and _20 header ripples are two ids, 2131234065 and 2131234066. The numbers exist
     * only in the field names, and no code in this class reads or interprets them.
     */
    public static int wallet_home_sections_header_account_ripple_12 = 2131234065;

    public static int wallet_home_sections_header_account_ripple_20 = 2131234066;

    public static int wallet_home_sections_header_right_button_color = 2131234067;

    public static int wallet_home_sections_item_banking_background = 2131234068;

    public static int wallet_home_sections_item_bankingv2_background = 2131234069;

    public static int wallet_home_sections_loyalty_chevron = 2131234070;

    public static int wallet_home_sections_loyalty_rectangular_skeleton = 2131234071;

    public static int wallet_home_sections_modal_background = 2131234072;

    public static int wallet_home_sections_modal_circle_skeleton = 2131234073;

    public static int wallet_home_sections_modal_close_button = 2131234074;

    public static int wallet_home_sections_navigation_item_icon_placeholder = 2131234075;

    public static int wallet_home_sections_remove_shortcut = 2131234076;

    public static int wallet_home_sections_secondary_actions_aware_shape_view = 2131234077;

    public static int wallet_home_sections_secondary_actions_circle_skeleton = 2131234078;

    public static int wallet_home_sections_secondary_actions_shortcut_arrow = 2131234079;

    public static int wallet_home_sections_secondary_actions_shortcut_new_selector = 2131234080;

    public static int wallet_home_sections_secondary_actions_tab_indicator = 2131234081;

    public static int wallet_home_sections_sheet_shadow = 2131234082;

    public static int wallet_home_sections_shortcut_placeholder = 2131234083;

    public static int wallet_home_sections_shortcut_pulse = 2131234084;

    public static int wallet_home_sections_skeleton_8_radius = 2131234085;

    public static int wallet_home_sections_skeleton_circle = 2131234086;

    public static int wallet_home_sections_skeleton_header = 2131234087;

    public static int wallet_home_sections_skeleton_header_search = 2131234088;

    public static int wallet_home_sections_skeleton_main_actions_banking_v2 = 2131234089;

    /**
     * The id jumps from 2131234089 on the previous field to 2131234092 here, a step of three.
     * Later fields must be looked up by name and not computed from earlier ones.
     */
    public static int wallet_home_send_money_dynamic = 2131234092;

    public static int wallet_home_separator_gradient = 2131234093;

    public static int wallet_home_separator_shape_top = 2131234094;

    public static int wallet_home_shortcuts_ftu = 2131234096;

    public static int wallet_home_shortcuts_lock = 2131234097;

    public static int wallet_home_shortcuts_money_cash_out_v2_dynamic = 2131234098;

    public static int wallet_home_shortcuts_money_in_dynamic = 2131234099;

    public static int wallet_home_shortcuts_money_out_dynamic = 2131234100;

    public static int wallet_home_styleable_cardview = 2131234101;

    public static int wallet_home_transparent_balance_eye_ripple = 2131234102;

    public static int wallet_home_view_more_dynamic = 2131234103;

    public static int wallet_home_white_send_money_dynamic = 2131234104;

    /**
     * This is the largest id in the class, 2131234105, so every field lies between 2131232197 and
     * 2131234105. Since each field is public and not final, any assignment elsewhere replaces the
     * value seen by every later reader.
     */
    public static int wallet_home_withdrawal_dynamic = 2131234105;

    /**
     * This private constructor is the only one, so no instance can be created from outside the
     * class. Every use goes through the static fields, which need no object.
     */
    private WalletHomeSectionsDrawables() {}

}
