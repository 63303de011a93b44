/*
 * Holds int identifiers for menu resources as public static fields that are not final, so they
 * cannot serve as switch case labels and may be reassigned. The private constructor prevents
 * instances.
 */
package com.quanerex.android.remedy;

public final class MenuRes {

    private MenuRes() {
        super();
    }

    /**
     * Values ascend with gaps, for example 0x7F0F000F and then 0x7F0F001C. The last five fields
     * are consecutive, from 0x7F0F0046 to 0x7F0F004A.
     */
    @SuppressWarnings("ALL") public static int crop_image_menu = 0x7F0F000F;

    @SuppressWarnings("ALL") public static int flox_activity_search = 0x7F0F001C;

    @SuppressWarnings("ALL") public static int remedy_debug_mode_menu = 0x7F0F0043;

    @SuppressWarnings("ALL") public static int remedy_toolbar_menu = 0x7F0F0044;

    @SuppressWarnings("ALL")
    public static int ui_components_action_bar_search_icon_menu = 0x7F0F0046;

    @SuppressWarnings("ALL") public static int ui_components_pdf_viewer_menu = 0x7F0F0047;

    @SuppressWarnings("ALL")
    public static int ui_components_toolbar_search_icon_menu = 0x7F0F0048;

    @SuppressWarnings("ALL") public static int webkit_navigation_custom_icon = 0x7F0F0049;

    @SuppressWarnings("ALL")
    public static int webkit_page_native_actions_toolbar_menu = 0x7F0F004A;
}
