/*
 * Twelve named int values in public static fields that are not final, so any class can reassign
 * them; the private constructor prevents instances.
 */
package com.mercadopago.android.transfers_dashboard.core;

public final class TransfersStringIds {
    /**
     * Values increase with each field but not evenly, for example 2131956002 followed by
     * 2131956025, so none can be computed from a neighbour.
     */
    public static int moneyout_delete_recent_account_item = 2131956002;
    public static int moneyout_mla_dashboard_account_button = 2131956025;
    public static int moneyout_mla_dashboard_back_button = 2131956026;
    public static int moneyout_mla_dashboard_help_button = 2131956027;
    public static int moneyout_mla_recent_account_button = 2131956028;
    public static int moneyout_mla_recent_account_item = 2131956029;
    public static int moneyout_mlb_delete_recent_account_item = 2131956035;
    public static int moneyout_mlm_dashboard_limits_button = 2131956039;
    public static int moneyout_transferdashboard_announce_screen = 2131956055;
    public static int moneyout_transferdashboard_help_button_menu_item_title = 2131956059;
    public static int moneyout_transferdashboard_profile_button_menu_item_title = 2131956060;
    public static int moneyout_transferdashboard_search_button = 2131956062;

    private TransfersStringIds() {
    }
}
