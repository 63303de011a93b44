package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for drawable.
 */
public final class DrawableResources {

    /**
     * The drawable resource.
     */
    public static int error_handler_core_congrats = 2131232032;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_blocked = 2131232033;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_desktop = 2131232034;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_mobile = 2131232035;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_network = 2131232036;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_network_modem = 2131232037;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_no_listings = 2131232038;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_no_permission = 2131232039;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_not_found = 2131232040;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_error_server = 2131232041;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_custom_internal_error_server = 2131232042;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_error_429_64px = 2131232043;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_ice_cream_upside_down = 2131232044;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_view_network = 2131232045;

    /**
     * The drawable resource.
     */
    public static int error_handler_core_view_server = 2131232046;

    /**
     * The constructor, only used from here.
     */
    private DrawableResources() {
    }
}
