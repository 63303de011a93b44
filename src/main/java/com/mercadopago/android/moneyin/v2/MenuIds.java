/*
 * Holds 26 menu resource ids as public static int fields. They are sorted by name, and their
 * values rise strictly in the same order, so each value is unique. The fields are not final, so
 * they can be reassigned and are not constants usable as switch case labels.
 */
package com.mercadopago.android.moneyin.v2;

/**
 * Menu resource ids.
 */
public final class MenuIds {
    /**
     * Values range from 2131689472 here to 2131689546 on webkit_page_native_actions_toolbar_menu.
     * Gaps between neighbours, such as from 2131689473 to 2131689487, hold no field.
     */
    public static int amount_screen_menu = 2131689472;
    public static int amount_screen_toolbar_menu = 2131689473;
    public static int crop_image_menu = 2131689487;
    public static int flox_activity_search = 2131689500;
    public static int isp_sf_utils_close_menu = 2131689508;
    public static int isp_sf_utils_help_menu = 2131689509;
    /**
     * The twelve moneyin_v2 menus run one apart, from 2131689513 to 2131689524.
     */
    public static int moneyin_v2_debin_dashboard_menu = 2131689513;
    public static int moneyin_v2_debin_help = 2131689514;
    public static int moneyin_v2_domi_help = 2131689515;
    public static int moneyin_v2_hub_action_menu = 2131689516;
    public static int moneyin_v2_mlm_debit_card_help = 2131689517;
    public static int moneyin_v2_open_finance_account_list = 2131689518;
    public static int moneyin_v2_open_finance_ryc = 2131689519;
    public static int moneyin_v2_payment_methods_dashboard_help = 2131689520;
    public static int moneyin_v2_pse_hub = 2131689521;
    public static int moneyin_v2_pse_ryc = 2131689522;
    public static int moneyin_v2_share_ted = 2131689523;
    public static int moneyin_v2_sweeping_accounts_help = 2131689524;
    public static int notifcenter_menu = 2131689535;
    public static int remedy_debug_mode_menu = 2131689539;
    public static int remedy_toolbar_menu = 2131689540;
    public static int ui_components_action_bar_search_icon_menu = 2131689542;
    public static int ui_components_pdf_viewer_menu = 2131689543;
    public static int ui_components_toolbar_search_icon_menu = 2131689544;
    public static int webkit_navigation_custom_icon = 2131689545;
    public static int webkit_page_native_actions_toolbar_menu = 2131689546;

    /**
     * Private constructor that blocks instances; all access goes through the static fields.
     */
    private MenuIds() {
    }
}
