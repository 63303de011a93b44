/*
 * Maps names to int constants in a final class that cannot be instantiated. The first 19 fields,
 * up to money_out_qr_scanner_help, take scattered values, while the 80 moneyout_ fields run
 * consecutively from 2131232882 to 2131232961. As with the sibling classes, the fields are public
 * static non-final ints, read at runtime and open to reassignment.
 */
package com.mercadopago.android.moneyout;

public final class MoneyoutDrawable {
    /**
     * This is the lowest value in the class. Across all 99 fields, the values ascend together with
     * the names' character order.
     */
    public static int bottom_sheet_shadow = 2131231383;
    public static int ic_arrow_left = 2131232246;
    /**
     * Two above ic_arrow_left's 2131232246, so 2131232247 is not used in this class.
     */
    public static int ic_bank_placeholder_40 = 2131232248;
    public static int ic_baseline_arrow_back_24 = 2131232249;
    public static int ic_baseline_arrow_back_white_24 = 2131232250;
    /**
     * Sixteen past the previous field's 2131232250. Because the first group has gaps like this, a
     * field's position there cannot be used to work out its value.
     */
    public static int ic_check = 2131232266;
    public static int ic_check_white_24dp = 2131232268;
    public static int ic_comment = 2131232275;
    public static int ic_error_message = 2131232292;
    public static int ic_onboarding_close = 2131232353;
    public static int ic_share = 2131232391;
    public static int ic_warning_message = 2131232399;
    public static int ic_wm_placeholder = 2131232402;
    /**
     * Starts a run of six consecutive values, 2131232834 to 2131232839, that ends at
     * money_out_qr_scanner_help. These names sort after the ic_ names and before moneyout_,
     * because '_' sorts before 'o'.
     */
    public static int money_close_mid_gray_24dp = 2131232834;
    public static int money_out_arrow_forward_black = 2131232835;
    public static int money_out_avatar_background = 2131232836;
    public static int money_out_limits_icon_sliders = 2131232837;
    public static int money_out_money_icon = 2131232838;
    public static int money_out_qr_scanner_help = 2131232839;
    /**
     * Start of the moneyout_ run, 43 above 2131232839. From here each field adds one, so the 80th
     * and last is 2131232882 + 79 = 2131232961.
     */
    public static int moneyout_account_avatar_circular_badge_outer = 2131232882;
    public static int moneyout_account_data = 2131232883;
    public static int moneyout_account_error_icon = 2131232884;
    public static int moneyout_account_placeholder = 2131232885;
    public static int moneyout_accounts_background = 2131232886;
    public static int moneyout_accreditation_time_background = 2131232887;
    public static int moneyout_all_accounts_empty_icon = 2131232888;
    public static int moneyout_badge_background = 2131232889;
    public static int moneyout_bell_icon = 2131232890;
    public static int moneyout_blue_chevron = 2131232891;
    public static int moneyout_bottom_sheet_drag_marker = 2131232892;
    public static int moneyout_bottom_sheet_marker_down = 2131232893;
    public static int moneyout_cash_icon = 2131232894;
    public static int moneyout_chevron = 2131232895;
    public static int moneyout_chevron_right = 2131232896;
    public static int moneyout_chip_background = 2131232897;
    public static int moneyout_circular_history_container = 2131232898;
    public static int moneyout_circular_payment_method = 2131232899;
    public static int moneyout_close_icon = 2131232900;
    public static int moneyout_congrat_circular_background = 2131232901;
    public static int moneyout_congrat_circular_item_inner = 2131232902;
    public static int moneyout_congrat_circular_item_outer = 2131232903;
    public static int moneyout_contacts_search_view_rounded_background = 2131232904;
    public static int moneyout_custom_badge_loading = 2131232905;
    public static int moneyout_custom_badge_success = 2131232906;
    public static int moneyout_custom_badge_warning = 2131232907;
    public static int moneyout_custom_message_background = 2131232908;
    public static int moneyout_custom_textfield_border = 2131232909;
    public static int moneyout_custom_textfield_container_border = 2131232910;
    public static int moneyout_custom_textfield_cursor = 2131232911;
    public static int moneyout_dashboard_favorite_background = 2131232912;
    public static int moneyout_dashboard_favorite_stroke = 2131232913;
    public static int moneyout_dashboard_search_stroke = 2131232914;
    /**
     * Position 33 in the moneyout_ run, so 2131232882 + 33 = 2131232915.
     */
    public static int moneyout_delete_icon = 2131232915;
    public static int moneyout_divider_horizontal = 2131232916;
    public static int moneyout_divider_horizontal_no_margins = 2131232917;
    public static int moneyout_edit_clock = 2131232918;
    public static int moneyout_edit_icon = 2131232919;
    public static int moneyout_exclamation_white = 2131232920;
    public static int moneyout_fav_accounts_empty_icon = 2131232921;
    public static int moneyout_fav_off = 2131232922;
    public static int moneyout_fav_on = 2131232923;
    public static int moneyout_favorite = 2131232924;
    public static int moneyout_filter_icon = 2131232925;
    public static int moneyout_grid_divider_horizontal = 2131232926;
    public static int moneyout_grid_divider_vertical = 2131232927;
    public static int moneyout_ic_baseline_arrow_back_24 = 2131232928;
    public static int moneyout_ic_bill = 2131232929;
    public static int moneyout_limits_icon_gear = 2131232930;
    public static int moneyout_map_card_rounded_square = 2131232931;
    public static int moneyout_map_custom_card_background = 2131232932;
    public static int moneyout_menu_background_shape = 2131232933;
    public static int moneyout_menu_item_button_background = 2131232934;
    public static int moneyout_menu_item_button_background_shape = 2131232935;
    public static int moneyout_mla_bottom_sheet_image_background = 2131232936;
    public static int moneyout_mp_icon = 2131232937;
    public static int moneyout_payment_selector_shimmer = 2131232938;
    /**
     * Position 57 in the run gives 2131232939, consistent with the run having no gaps.
     */
    public static int moneyout_pix_ftu = 2131232939;
    public static int moneyout_pix_transfer_method_background = 2131232940;
    public static int moneyout_placeholder_circle_skeleton = 2131232941;
    public static int moneyout_profile_icon = 2131232942;
    public static int moneyout_qr_icon = 2131232943;
    public static int moneyout_recent_accounts_empty = 2131232944;
    public static int moneyout_recent_contacts_image_container_shape = 2131232945;
    public static int moneyout_recent_not_found = 2131232946;
    public static int moneyout_recurrence_picker_background = 2131232947;
    public static int moneyout_review_and_confirm_circular_shape = 2131232948;
    public static int moneyout_schedule_calendar_background = 2131232949;
    public static int moneyout_search_account_bottom_sheet_background = 2131232950;
    public static int moneyout_settings_icon = 2131232951;
    public static int moneyout_shimmer = 2131232952;
    public static int moneyout_time_icon = 2131232953;
    public static int moneyout_tooltip_arrow_down = 2131232954;
    public static int moneyout_tooltip_rectangle = 2131232955;
    public static int moneyout_transfer_header_rectangle = 2131232956;
    public static int moneyout_transfer_method_icon_background = 2131232957;
    public static int moneyout_transfer_reason_bottom_sheet_background = 2131232958;
    public static int moneyout_transferhub_onboarding = 2131232959;
    public static int moneyout_vertical_dots = 2131232960;
    /**
     * This is the last field and the highest value, 2131232961. The values are literals, so adding
     * or removing a field above it changes no other value.
     */
    public static int moneyout_warning_icon = 2131232961;

    /**
     * With only static fields, the private constructor leaves nothing to construct.
     */
    private MoneyoutDrawable() {
    }
}
