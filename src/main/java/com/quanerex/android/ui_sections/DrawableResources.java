/*
 * Integer drawable resource identifiers for the ui_sections screens, covering placeholders,
 * chevrons, ripples, backgrounds, badge arrows and a logo, each in a public static field.
 */
package com.quanerex.android.ui_sections;

/**
 * Final with a private constructor, so it serves only as a holder of static fields.
 */
public final class DrawableResources {

    /**
     * The 25 values run from 2131233874 to 2131233898, one per line in field order, so each
     * drawable has its own id. The fields are not final, so a write anywhere changes the id that
     * every later reader sees, and none can be a switch case label.
     */
    public static int ui_sections_avatar_placeholder = 2131233874;
    public static int ui_sections_chevron = 2131233875;
    public static int ui_sections_header_avatar_bg = 2131233876;
    public static int ui_sections_header_loyalty_bg = 2131233877;
    public static int ui_sections_ic_camera = 2131233878;
    public static int ui_sections_menu_crossselling_ripple = 2131233879;
    public static int ui_sections_menu_fallback_dynamic = 2131233880;
    public static int ui_sections_menu_header_account_ripple_12 = 2131233881;
    public static int ui_sections_menu_header_account_ripple_20 = 2131233882;
    public static int ui_sections_menu_header_bg = 2131233883;
    public static int ui_sections_menu_ic_crossselling_arrow = 2131233884;
    public static int ui_sections_menu_loyalty_ripple = 2131233885;
    public static int ui_sections_menu_navigation_rounded_background = 2131233886;
    public static int ui_sections_menu_navigation_rounded_tag_background = 2131233887;
    public static int ui_sections_menu_placeholder_dynamic = 2131233888;
    public static int ui_sections_menu_profile_loyal_chevron_dynamic = 2131233889;
    public static int ui_sections_menu_profile_photo_placeholder_dynamic = 2131233890;
    public static int ui_sections_menu_profile_without_photo_placeholder_dynamic = 2131233891;
    public static int ui_sections_menu_rowdefault_bg = 2131233892;
    public static int ui_sections_mercadocoin_badge_ui_arrow_down = 2131233893;
    public static int ui_sections_mercadocoin_badge_ui_arrow_up = 2131233894;
    public static int ui_sections_mercadopago_logo = 2131233895;
    public static int ui_sections_sc_orders_secondary_action_background = 2131233896;
    public static int ui_sections_selector_item_background = 2131233897;
    public static int ui_sections_ui_sections_badge_bg = 2131233898;

    private DrawableResources() {
    }
}
