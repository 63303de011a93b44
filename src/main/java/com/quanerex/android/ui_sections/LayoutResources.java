/*
 * Integer layout resource identifiers for the ui_sections screens, one public static field per
 * layout, covering the badge, toolbar, menu rows, navigation menu, separators and order rows.
 */
package com.quanerex.android.ui_sections;

public final class LayoutResources {

    /**
     * The 19 values run consecutively from 2131629138 to 2131629156 in field order, so no two
     * layouts share an id. The fields are not final, so none is a compile-time constant.
     */
    public static int ui_sections_badge_layout = 2131629138;
    public static int ui_sections_brick_toolbar = 2131629139;
    public static int ui_sections_color_separator = 2131629140;
    public static int ui_sections_menu_container_flox = 2131629141;
    public static int ui_sections_menu_row_badge = 2131629142;
    public static int ui_sections_menu_row_crossselling = 2131629143;
    public static int ui_sections_menu_row_default = 2131629144;
    public static int ui_sections_menu_row_header_account = 2131629145;
    public static int ui_sections_menu_row_mercado_coin = 2131629146;
    public static int ui_sections_menu_row_mercado_coin_card_coin = 2131629147;
    public static int ui_sections_menu_row_mercado_coin_footer = 2131629148;
    public static int ui_sections_menu_row_mercado_coin_header = 2131629149;
    public static int ui_sections_menu_row_tag = 2131629150;
    public static int ui_sections_nav_menu = 2131629151;
    public static int ui_sections_padding_row = 2131629152;
    public static int ui_sections_sc_orders_secondary_action_row = 2131629153;
    public static int ui_sections_separator_row = 2131629154;
    public static int ui_sections_single_selection_row = 2131629155;
    public static int ui_sections_view_header_navigation = 2131629156;

    /**
     * Private, so the class cannot be created from outside.
     */
    private LayoutResources() {
    }
}
