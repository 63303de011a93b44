/*
 * Integer colour resource identifiers for the ui_sections screens, covering badges, the header
 * avatar, menu rows, loyalty and cross-selling areas, order actions and separators. Each one is
 * kept in a public static field and read by name.
 */
package com.quanerex.android.ui_sections;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated from outside. All
 * use goes through the static fields.
 */
public final class ColorResources {

    /**
     * These fields are not final, so they are not compile-time constants: none can serve as a
     * switch case label, each read fetches the current value, and an assignment anywhere changes
     * it for every later reader. The 39 values run consecutively from 2131101767 to 2131101805 in
     * field order, so no two colours share an identifier.
     */
    public static int ui_sections_badge_background_color = 2131101767;
    public static int ui_sections_colorAccent = 2131101768;
    public static int ui_sections_colorPrimary = 2131101769;
    public static int ui_sections_colorPrimaryDark = 2131101770;
    public static int ui_sections_design_color_primary_pressed = 2131101771;
    public static int ui_sections_design_transparent = 2131101772;
    public static int ui_sections_done_cancel_bar = 2131101773;
    public static int ui_sections_header_avatar_background = 2131101774;
    public static int ui_sections_header_avatar_background_pressed = 2131101775;
    public static int ui_sections_header_avatar_chevron_color = 2131101776;
    public static int ui_sections_header_avatar_text_color = 2131101777;
    public static int ui_sections_header_pressed_bg = 2131101778;
    public static int ui_sections_menu_crossseling_background = 2131101779;
    public static int ui_sections_menu_crossselling_content_color = 2131101780;
    public static int ui_sections_menu_crossselling_presset_color = 2131101781;
    public static int ui_sections_menu_crossselling_ripple = 2131101782;
    public static int ui_sections_menu_crossselling_text = 2131101783;
    public static int ui_sections_menu_ic_menu_bars_color = 2131101784;
    public static int ui_sections_menu_loyalty_background = 2131101785;
    public static int ui_sections_menu_loyalty_level_background = 2131101786;
    public static int ui_sections_menu_loyalty_text_color = 2131101787;
    public static int ui_sections_menu_mercado_coin_background = 2131101788;
    public static int ui_sections_menu_notification_badge = 2131101789;
    public static int ui_sections_menu_profile_ring_background_color = 2131101790;
    public static int ui_sections_menu_profile_ring_color = 2131101791;
    public static int ui_sections_menu_profile_subtitle_color = 2131101792;
    public static int ui_sections_menu_row_simple_color = 2131101793;
    public static int ui_sections_menu_rows_selected_background = 2131101794;
    public static int ui_sections_menu_rows_selected_text = 2131101795;
    public static int ui_sections_menu_status_bar_color = 2131101796;
    public static int ui_sections_menu_view_background_color = 2131101797;
    public static int ui_sections_my_profile_sub_text_color = 2131101798;
    public static int ui_sections_my_profile_text_color = 2131101799;
    public static int ui_sections_navmenu_rowdefault_textcolor = 2131101800;
    public static int ui_sections_sc_orders_black_25 = 2131101801;
    public static int ui_sections_sc_orders_black_80 = 2131101802;
    public static int ui_sections_sc_orders_pressed_color = 2131101803;
    public static int ui_sections_sc_orders_white = 2131101804;
    public static int ui_sections_separator_background_color = 2131101805;

    /**
     * The explicit super() only runs Object's constructor. Because this constructor is private,
     * only code inside the class can reach it, and the class never calls it.
     */
    private ColorResources() {
        super();
    }
}
