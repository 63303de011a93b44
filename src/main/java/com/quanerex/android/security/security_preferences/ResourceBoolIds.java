/*
 * Holds integer identifiers of boolean resources as static fields, for lookups through the Android
 * Resources API.
 */
package com.quanerex.android.security.security_preferences;

final public class ResourceBoolIds {
    /**
     * The private constructor blocks instantiation, so only the static fields are used.
     */
    private ResourceBoolIds() {
    }

    /**
     * These identifiers must match the resources packaged with the app. Otherwise,
     * Resources.getBoolean returns another resource or throws Resources.NotFoundException.
     */
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int default_circle_indicator_centered = 2131034115;
    public static int default_circle_indicator_snap = 2131034117;
    public static int default_line_indicator_centered = 2131034119;
    public static int default_title_indicator_selected_bold = 2131034120;
    public static int default_underline_indicator_fades = 2131034121;
    public static int enable_system_alarm_service_default = 2131034122;
    public static int enable_system_foreground_service_default = 2131034123;
    public static int enable_system_job_service_default = 2131034124;
    public static int mtrl_btn_textappearance_all_caps = 2131034131;
    public static int security_preferences_allow_applock_revamp = 2131034132;
    public static int security_preferences_applock_callback_on_resume = 2131034133;
    public static int security_preferences_biometric_enrollment_default = 2131034134;
    public static int security_preferences_enabled_logout = 2131034135;
    public static int workmanager_test_configuration = 2131034144;
}
