/*
 * Groups integer identifiers as static fields on a class that cannot be instantiated, because its
 * only constructor is private.
 */
package com.mercadopago.selling.payment.actions;

public final class PaymentActionsMenu {

    private PaymentActionsMenu() {
    }

    /**
     * These fields are not final, so any code can reassign them, and later readers see the new
     * value.
     */
    public static int crop_image_menu = 2131689487;
    public static int flox_activity_search = 2131689500;
    public static int isp_sf_utils_close_menu = 2131689508;
    public static int isp_sf_utils_help_menu = 2131689509;
    public static int remedy_debug_mode_menu = 2131689539;
    public static int remedy_toolbar_menu = 2131689540;
    public static int ui_components_action_bar_search_icon_menu = 2131689542;
    public static int ui_components_toolbar_search_icon_menu = 2131689544;
    public static int webkit_navigation_custom_icon = 2131689545;
    public static int webkit_page_native_actions_toolbar_menu = 2131689546;
}
