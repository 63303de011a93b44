/*
 * Names eighteen int values held in public, non-final static fields, so callers read the current
 * value and any class can overwrite it; the private constructor blocks instances.
 */
package com.mercadopago.android.transfers_dashboard.core;

public final class TransfersLayoutIds {
    /**
     * Values climb by exactly one per field, from 2131629079 here to 2131629096 on the last, so
     * each equals this value plus its zero-based position; for example,
     * transfers_dashboard_core_menu_items at position 5 holds 2131629084.
     */
    public static int transfers_dashboard_core_activity = 2131629079;
    public static int transfers_dashboard_core_avatar = 2131629080;
    public static int transfers_dashboard_core_badge = 2131629081;
    public static int transfers_dashboard_core_banner_list = 2131629082;
    public static int transfers_dashboard_core_extra_method = 2131629083;
    public static int transfers_dashboard_core_menu_items = 2131629084;
    public static int transfers_dashboard_core_recent_accounts = 2131629085;
    public static int transfers_dashboard_core_recent_accounts_item = 2131629086;
    public static int transfers_dashboard_core_recents_section = 2131629087;
    public static int transfers_dashboard_core_recents_section_item = 2131629088;
    public static int transfers_dashboard_core_recents_section_item_accounts = 2131629089;
    public static int transfers_dashboard_core_recents_section_item_accounts_remaining = 2131629090;
    public static int transfers_dashboard_core_search_activity = 2131629091;
    public static int transfers_dashboard_core_search_view = 2131629092;
    public static int transfers_dashboard_core_small_banner = 2131629093;
    public static int transfers_dashboard_core_transfer_experience_alert = 2131629094;
    public static int transfers_dashboard_core_voc = 2131629095;
    public static int transfers_dashboard_core_withdraw_method_item = 2131629096;

    /**
     * The class declares no instance members, so all access is static.
     */
    private TransfersLayoutIds() {
    }
}
