package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for id.
 */
public final class IdResources {

    /**
     * The id resource.
     */
    public static int andes_header_card_guideline = 2131428469;

    /**
     * The id resource.
     */
    public static int compose_view = 2131431061;

    /**
     * The id resource.
     */
    public static int custom_screen_main = 2131431690;

    /**
     * The id resource.
     */
    public static int custom_screen_root = 2131431691;

    /**
     * The id resource.
     */
    public static int custom_screen_toolbar = 2131431692;

    /**
     * The id resource.
     */
    public static int error_handler_core_ui_components_view = 2131432988;

    /**
     * The id resource.
     */
    public static int error_ux_root = 2131433003;

    /**
     * The id resource.
     */
    public static int failure_error_code_image = 2131433192;

    /**
     * The id resource.
     */
    public static int failure_toolbar = 2131433193;

    /**
     * The id resource.
     */
    public static int failurescreen_container_error_code = 2131433194;

    /**
     * The id resource.
     */
    public static int failurescreen_header_card = 2131433195;

    /**
     * The id resource.
     */
    public static int failurescreen_header_description = 2131433196;

    /**
     * The id resource.
     */
    public static int failurescreen_header_error_code = 2131433197;

    /**
     * The id resource.
     */
    public static int failurescreen_header_highlight = 2131433198;

    /**
     * The id resource.
     */
    public static int failurescreen_header_image = 2131433199;

    /**
     * The id resource.
     */
    public static int failurescreen_header_overline = 2131433200;

    /**
     * The id resource.
     */
    public static int failurescreen_header_title = 2131433201;

    /**
     * The id resource.
     */
    public static int full_experience_progress_indicator = 2131433629;

    /**
     * The id resource.
     */
    public static int full_experience_waiting_header_description = 2131433630;

    /**
     * The id resource.
     */
    public static int main = 2131435878;

    /**
     * The constructor, only used from here.
     */
    private IdResources() {
    }
}
