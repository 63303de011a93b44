package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for dimens.
 */
public final class DimenResources {

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_failure_simple_error_type_asset_bottom_margin = 2131168140;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin = 2131168141;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_failure_step_delay_type_asset_bottom_margin = 2131168142;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_full_experience_spinner_margin = 2131168143;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_screen_description_size_restyled = 2131168144;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_screen_error_code_size_restyled = 2131168145;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_screen_title_size_restyled = 2131168146;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failure_top_bottom_padding = 2131168147;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failurescreen_error_padding = 2131168148;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failurescreen_header_body_card_padding = 2131168149;

    /**
     * The dimen resource.
     */
    public static int error_handler_core_failurescreen_header_body_padding_vertical = 2131168150;

    /**
     * The dimen resource.
     */
    public static int error_handler_coresize_128 = 2131168151;

    /**
     * The dimen resource.
     */
    public static int error_handler_coresize_168 = 2131168152;

    /**
     * The dimen resource.
     */
    public static int error_handler_coresize_320 = 2131168153;

    /**
     * The dimen resource.
     */
    public static int error_handler_coresize_64 = 2131168154;

    /**
     * The constructor, only used from here.
     */
    private DimenResources() {
    }
}
