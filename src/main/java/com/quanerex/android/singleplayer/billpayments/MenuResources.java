/*
 * Copies ids from R.menu into public static int fields of a class that cannot be instantiated.
 * Each field is set once, when the class is first initialized. The fields are not final, so
 * reassigning one affects all later readers but never R.menu.
 */
package com.quanerex.android.singleplayer.billpayments;

public final class MenuResources {
    /**
     * Private so the class is used only through its static fields.
     */
    private MenuResources() {}

    /**
     * Each value is a menu id of the kind MenuInflater.inflate(id, menu) takes; entries are in
     * ASCII name order.
     */
    public static int amount_screen_menu = R.menu.amount_screen_menu;
    public static int amount_screen_toolbar_menu = R.menu.amount_screen_toolbar_menu;
    public static int billpayments_info_menu = R.menu.billpayments_info_menu;
    public static int billpayments_invoices_menu = R.menu.billpayments_invoices_menu;
    public static int billpayments_webview_menu = R.menu.billpayments_webview_menu;
    public static int crop_image_menu = R.menu.crop_image_menu;
    public static int flox_activity_search = R.menu.flox_activity_search;
    public static int isp_sf_utils_close_menu = R.menu.isp_sf_utils_close_menu;
    public static int isp_sf_utils_help_menu = R.menu.isp_sf_utils_help_menu;
    public static int notifcenter_menu = R.menu.notifcenter_menu;
    public static int remedy_debug_mode_menu = R.menu.remedy_debug_mode_menu;
    public static int remedy_toolbar_menu = R.menu.remedy_toolbar_menu;
    public static int ui_components_action_bar_search_icon_menu = R.menu.ui_components_action_bar_search_icon_menu;
    public static int ui_components_pdf_viewer_menu = R.menu.ui_components_pdf_viewer_menu;
    public static int ui_components_toolbar_search_icon_menu = R.menu.ui_components_toolbar_search_icon_menu;
    public static int webkit_navigation_custom_icon = R.menu.webkit_navigation_custom_icon;
    public static int webkit_page_native_actions_toolbar_menu = R.menu.webkit_page_native_actions_toolbar_menu;
}
