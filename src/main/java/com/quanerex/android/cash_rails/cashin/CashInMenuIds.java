/*
 * Exposes named integer values as public static, non-final fields, so reads are not inlined and
 * see the field's current value, and a private constructor blocks instances.
 */
package com.quanerex.android.cash_rails.cashin;

public final class CashInMenuIds {
    /**
     * Values rise strictly in name order from 2131689479 to 2131689546, so the twelve entries are
     * distinct, and the last five run one apart from 2131689542.
     */
    public static int cash_rails_business_component_menu = 2131689479;

    public static int cash_rails_cashback_menu = 2131689480;

    public static int cash_rails_cashin_ticket_menu = 2131689481;

    public static int crop_image_menu = 2131689487;

    public static int flox_activity_search = 2131689500;

    public static int remedy_debug_mode_menu = 2131689539;

    public static int remedy_toolbar_menu = 2131689540;

    public static int ui_components_action_bar_search_icon_menu = 2131689542;

    public static int ui_components_pdf_viewer_menu = 2131689543;

    public static int ui_components_toolbar_search_icon_menu = 2131689544;

    public static int webkit_navigation_custom_icon = 2131689545;

    public static int webkit_page_native_actions_toolbar_menu = 2131689546;

    private CashInMenuIds() {
    }

}
