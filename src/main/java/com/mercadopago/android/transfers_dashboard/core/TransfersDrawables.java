/*
 * Groups twenty-four int values under fixed names, read statically because the private constructor
 * blocks instantiation. The fields are public and not final, so any class may reassign them, and
 * every reader then sees the new value.
 */
package com.mercadopago.android.transfers_dashboard.core;

public final class TransfersDrawables {
    /**
     * Because these are not compile-time constants, the values are read at run time instead of
     * being inlined into callers, and they cannot serve as switch case labels.
     */
    public static int bottom_sheet_shadow = 2131231383;
    public static int ic_baseline_arrow_back_24 = 2131232249;
    public static int ic_comment = 2131232275;
    public static int ic_wm_placeholder = 2131232402;
    public static int money_close_mid_gray_24dp = 2131232834;
    public static int money_out_qr_scanner_help = 2131232839;
    public static int moneyout_account_data = 2131232883;
    public static int moneyout_badge_background = 2131232889;
    public static int moneyout_chevron_right = 2131232896;
    public static int moneyout_contacts_search_view_rounded_background = 2131232904;
    public static int moneyout_dashboard_favorite_background = 2131232912;
    public static int moneyout_dashboard_favorite_stroke = 2131232913;
    public static int moneyout_delete_icon = 2131232915;
    public static int moneyout_divider_horizontal_no_margins = 2131232917;
    public static int moneyout_limits_icon_gear = 2131232930;
    public static int moneyout_menu_background_shape = 2131232933;
    public static int moneyout_menu_item_button_background = 2131232934;
    public static int moneyout_menu_item_button_background_shape = 2131232935;
    public static int moneyout_placeholder_circle_skeleton = 2131232941;
    public static int moneyout_profile_icon = 2131232942;
    public static int moneyout_recent_accounts_empty = 2131232944;
    public static int moneyout_recent_not_found = 2131232946;
    public static int moneyout_shimmer = 2131232952;
    /**
     * Values rise strictly from the first field to this one, so no two fields are equal.
     */
    public static int moneyout_transfer_method_icon_background = 2131232957;

    private TransfersDrawables() {
    }
}
