/*
 * Holds integer identifiers as public static, non-final fields of a class that can't be
 * instantiated, so each value is read at run time by name. The values are distinct and are
 * declared in ascending order.
 */
package com.quanerex.android.cart.layout;

public final class MenuResources {

    private MenuResources() {
    }

    public static int crop_image_menu = 2131689487;
    public static int flox_activity_search = 2131689500;
    public static int login_menu = 2131689510;

    public static int remedy_debug_mode_menu = 2131689539;
    public static int remedy_toolbar_menu = 2131689540;

    public static int ui_components_action_bar_search_icon_menu = 2131689542;
    public static int ui_components_pdf_viewer_menu = 2131689543;
    public static int ui_components_toolbar_search_icon_menu = 2131689544;
    public static int webkit_navigation_custom_icon = 2131689545;
    public static int webkit_page_native_actions_toolbar_menu = 2131689546;

}
