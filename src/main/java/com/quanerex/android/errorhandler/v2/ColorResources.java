package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for color.
 */
public final class ColorResources {

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_button_restyled_color = 2131100427;

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_error_code_restyled_color = 2131100428;

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_snack_bar_restyled_background_color = 2131100429;

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_snack_bar_restyled_code_background_color = 2131100430;

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_snack_bar_restyled_code_text_color = 2131100431;

    /**
     * The color resource.
     */
    public static int error_handler_core_failure_screen_title_description_restyled_color = 2131100432;

    /**
     * The constructor, only used from here.
     */
    private ColorResources() {
    }
}
