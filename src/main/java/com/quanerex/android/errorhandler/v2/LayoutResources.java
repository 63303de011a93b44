package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for layout.
 */
public final class LayoutResources {

    /**
     * The layout resource.
     */
    public static int error_handler_core_activity_custom_screen_deeplink = 2131626180;

    /**
     * The layout resource.
     */
    public static int error_handler_core_activity_error_ux_deep_link = 2131626181;

    /**
     * The layout resource.
     */
    public static int error_handler_core_andes_x_view = 2131626182;

    /**
     * The layout resource.
     */
    public static int error_handler_core_error_view = 2131626183;

    /**
     * The layout resource.
     */
    public static int error_handler_core_failure_screen_simple_header = 2131626184;

    /**
     * The layout resource.
     */
    public static int error_handler_core_full_experience_waiting_screen_header = 2131626185;

    /**
     * The constructor, only used from here.
     */
    private LayoutResources() {
    }
}
