/*
 * Static integer identifiers for string resources, one per name, with consecutive values. The
 * fields are non-final statics, so their values are read at run time rather than copied into
 * callers. The private constructor blocks instantiation.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Strings {
    /**
     * The shortcut_disabled and shortcut_temp_disabled messages are two separate resources, so
     * each case is looked up by its own identifier.
     */
    public static int mp_gadgets_gadgets_shortcut_disabled_message = 2131956082;
    public static int mp_gadgets_gadgets_shortcut_temp_disabled_message = 2131956083;
    /**
     * The assistant widget entries are grouped together: description, icon description, loading,
     * search placeholder and title.
     */
    public static int mp_gadgets_gadgets_wdg_assistant_description = 2131956084;
    public static int mp_gadgets_gadgets_wdg_assistant_icon_desc = 2131956085;
    public static int mp_gadgets_gadgets_wdg_assistant_loading = 2131956086;
    public static int mp_gadgets_gadgets_wdg_assistant_search_placeholder = 2131956087;
    public static int mp_gadgets_gadgets_wdg_assistant_title = 2131956088;
    /**
     * The four collect_configuration entries cover a nav title, save, subtitle and title.
     */
    public static int mp_gadgets_gadgets_wdg_collect_configuration_nav_title = 2131956089;
    public static int mp_gadgets_gadgets_wdg_collect_configuration_save = 2131956090;
    public static int mp_gadgets_gadgets_wdg_collect_configuration_subtitle = 2131956091;
    public static int mp_gadgets_gadgets_wdg_collect_configuration_title = 2131956092;
    public static int mp_gadgets_gadgets_wdg_collect_title_babelctx_widget_collect = 2131956093;
    public static int mp_gadgets_gadgets_wdg_point_tap_title = 2131956094;
    public static int mp_gadgets_gadgets_wdg_point_title = 2131956095;
    public static int mp_gadgets_gadgets_wdg_qr_title = 2131956096;
    public static int mp_gadgets_gadgets_wdg_share_social_title = 2131956097;
    /**
     * The three shield_not_logged entries are continue, subtitle and title.
     */
    public static int mp_gadgets_gadgets_wdg_shield_not_logged_continue = 2131956098;
    public static int mp_gadgets_gadgets_wdg_shield_not_logged_subtitle = 2131956099;
    public static int mp_gadgets_gadgets_wdg_shield_not_logged_title = 2131956100;
    public static int mp_gadgets_gadgets_wdg_tooltip_body_item_disabled = 2131956101;
    public static int mp_gadgets_gadgets_widget_settings_activity_title = 2131956102;

    private Strings() {
    }
}
