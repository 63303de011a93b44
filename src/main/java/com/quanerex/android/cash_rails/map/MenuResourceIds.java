/*
 * Holds named int values in a class that cannot be instantiated. Fields are ordered by name with
 * strictly rising values, all starting 0x7f0f.
 */
package com.quanerex.android.cash_rails.map;

public final class MenuResourceIds {

    private MenuResourceIds() {
    }

    /**
     * Static but not final, so these are not constant expressions and cannot serve as switch case
     * labels.
     */
    public static int cash_rails_business_component_menu = 0x7f0f0007;
    public static int cash_rails_map_menu = 0x7f0f000a;
    public static int crop_image_menu = 0x7f0f000f;
    public static int flox_activity_search = 0x7f0f001c;
    public static int remedy_debug_mode_menu = 0x7f0f0043;
    public static int remedy_toolbar_menu = 0x7f0f0044;
    public static int ui_components_action_bar_search_icon_menu = 0x7f0f0046;
    public static int ui_components_pdf_viewer_menu = 0x7f0f0047;
    public static int ui_components_toolbar_search_icon_menu = 0x7f0f0048;
    public static int webkit_navigation_custom_icon = 0x7f0f0049;
    public static int webkit_page_native_actions_toolbar_menu = 0x7f0f004a;

}
