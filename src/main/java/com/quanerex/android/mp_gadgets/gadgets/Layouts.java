/*
 * Static integer identifiers for layout resources, one non-final static field per layout name,
 * with consecutive values. The private constructor prevents instances.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Layouts {
    public static int mp_gadgets_gadgets_base_settings_activity = 2131627477;
    public static int mp_gadgets_gadgets_wdg_activity_collect_widget_configuration = 2131627478;
    public static int mp_gadgets_gadgets_wdg_assistant_loading = 2131627479;
    public static int mp_gadgets_gadgets_wdg_fragment_user_not_logged_shield = 2131627480;
    public static int mp_gadgets_gadgets_wdg_view_collect_method = 2131627481;
    public static int mp_gadgets_gadgets_wdg_view_collect_widget = 2131627482;
    public static int mp_gadgets_gadgets_widget_configuration_fragment = 2131627483;

    private Layouts() {
    }
}
