/*
 * Holds named int constants as public static fields of a non-instantiable class. The values run
 * consecutively in the same order as the names, rising by one per field.
 */
package com.quanerex.android.activation;

public final class Layout2 {

    /**
     * The fields are not final, so they are not compile-time constants and can be reassigned by
     * any code.
     */
    public static int activation_activity_activation_create_pin = 2131623982;
    public static int activation_activity_custom_feedback_screen = 2131623983;
    public static int activation_activity_init_point = 2131623984;
    public static int activation_activity_link_up = 2131623985;
    public static int activation_activity_manual_code = 2131623986;
    public static int activation_activity_scan_qr = 2131623987;
    public static int activation_bottom_sheet_qr_activation = 2131623988;
    public static int activation_bottom_sheet_qr_activation_container = 2131623989;
    public static int activation_button = 2131623990;
    public static int activation_generic_screen_activity = 2131623991;
    public static int activation_manual_code_container = 2131623992;
    public static int activation_permission_denied_camera_activity = 2131623993;
    public static int activation_pill_email_user = 2131623994;
    public static int activation_subtitle = 2131623995;

    /**
     * The private constructor prevents instances.
     */
    private Layout2() {
    }
}
