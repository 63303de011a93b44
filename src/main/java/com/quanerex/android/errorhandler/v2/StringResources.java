package com.quanerex.android.errorhandler.v2;

/**
 * A helper class for string.
 */
public final class StringResources {

    /**
     * The string resource.
     */
    public static int error_handler_core_contact_support_prompt = 2131954591;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_congrats_subscribed_subtitle = 2131954592;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_congrats_subscribed_title = 2131954593;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_congrats_subtitle = 2131954594;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_congrats_title = 2131954595;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_subscription_button_primary = 2131954596;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_subscription_button_secondary = 2131954597;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_subscription_subtitle = 2131954598;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_subscription_subtitle_not_logged = 2131954599;

    /**
     * The string resource.
     */
    public static int error_handler_core_contingency_subscription_title = 2131954600;

    /**
     * The string resource.
     */
    public static int error_handler_core_default_failure_screen_subtitle = 2131954601;

    /**
     * The string resource.
     */
    public static int error_handler_core_default_failure_screen_title = 2131954602;

    /**
     * The string resource.
     */
    public static int error_handler_core_error_code = 2131954603;

    /**
     * The string resource.
     */
    public static int error_handler_core_first_waiting_subtitle = 2131954604;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_fail_retry_button = 2131954605;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_fail_subtitle = 2131954606;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_fail_title = 2131954607;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_subscription_button_text = 2131954608;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_subscription_subtitle = 2131954609;

    /**
     * The string resource.
     */
    public static int error_handler_core_full_experience_subscription_title = 2131954610;

    /**
     * The string resource.
     */
    public static int error_handler_core_native_subscription_button_fallback = 2131954611;

    /**
     * The string resource.
     */
    public static int error_handler_core_native_subscription_description_fallback = 2131954612;

    /**
     * The string resource.
     */
    public static int error_handler_core_native_subscription_title_fallback = 2131954613;

    /**
     * The string resource.
     */
    public static int error_handler_core_network_subtitle = 2131954614;

    /**
     * The string resource.
     */
    public static int error_handler_core_network_title = 2131954615;

    /**
     * The string resource.
     */
    public static int error_handler_core_retry_button = 2131954616;

    /**
     * The string resource.
     */
    public static int error_handler_core_second_waiting_subtitle = 2131954617;

    /**
     * The string resource.
     */
    public static int error_handler_core_server_subtitle = 2131954618;

    /**
     * The string resource.
     */
    public static int error_handler_core_server_title = 2131954619;

    /**
     * The string resource.
     */
    public static int error_handler_core_snackbar_network_error = 2131954620;

    /**
     * The string resource.
     */
    public static int error_handler_core_snackbar_server_error = 2131954621;

    /**
     * The string resource.
     */
    public static int error_handler_core_step_error_subtitle = 2131954622;

    /**
     * The string resource.
     */
    public static int error_handler_core_step_error_title = 2131954623;

    /**
     * The string resource.
     */
    public static int error_handler_core_step_retry_subtitle = 2131954624;

    /**
     * The string resource.
     */
    public static int error_handler_core_step_waiting_subtitle = 2131954625;

    /**
     * The string resource.
     */
    public static int error_handler_core_temp_button_label = 2131954626;

    /**
     * The string resource.
     */
    public static int error_handler_core_temp_error_subtitle = 2131954627;

    /**
     * The string resource.
     */
    public static int error_handler_core_temp_error_title_screen = 2131954628;

    /**
     * The string resource.
     */
    public static int error_handler_core_temp_error_title_snackbar = 2131954629;

    /**
     * The string resource.
     */
    public static int error_handler_core_third_waiting_subtitle = 2131954630;

    /**
     * The constructor, only used from here.
     */
    private StringResources() {
    }
}
