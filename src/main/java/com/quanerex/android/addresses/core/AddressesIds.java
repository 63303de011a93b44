/*
 * Publishes integer view identifiers for 62 names as non-final static fields behind a private
 * constructor. In name order the values increase but leave gaps, for example above at 2131427718
 * and then addresses_body_container at 2131428074. RenderActivityBinding.bind reads
 * render_fragment_container and render_overlay from here. When one of those views is absent, it
 * reports that ID's resource name.
 */
package com.quanerex.android.addresses.core;

public final class AddressesIds {
    public static int addresses_body_container = 2131428074;
    public static int map_legend = 2131435977;
    public static int below = 2131428978;
    public static int container = 2131431298;
    public static int pin_shadow = 2131437359;
    public static int map_loading_view = 2131435981;
    public static int tooltip = 2131440884;
    public static int close_button = 2131430964;
    public static int at_left = 2131428663;
    public static int map_view = 2131435983;
    public static int map_center = 2131435966;
    public static int map_legend_background_border_top = 2131435979;
    public static int addresses_radio_group_helper = 2131428109;
    public static int at_right = 2131428664;
    public static int addresses_radio_group_error = 2131428108;
    public static int addresses_fragment = 2131428088;
    public static int map_cover = 2131435967;
    public static int start = 2131440116;
    public static int map_legend_text = 2131435980;
    public static int text = 2131440482;
    public static int footer = 2131433444;
    public static int footer_hidden_fading = 2131433458;
    public static int pin = 2131437353;
    public static int addresses_radio_group_icon = 2131428110;
    public static int caret_vertical = 2131430268;
    public static int addresses_radio_group = 2131428107;
    public static int caret_horizontal = 2131430267;
    /**
     * RenderActivityBinding.bind checks this ID second, only after render_fragment_container
     * succeeded. If the result is null, the exception message names this ID.
     */
    public static int render_overlay = 2131438895;
    public static int addresses_body_scrollview = 2131428077;
    public static int map_legend_background = 2131435978;
    /**
     * This is the smallest value in the class, and every name that sorts after it holds a larger
     * one.
     */
    public static int above = 2131427718;
    public static int addresses_row_single = 2131428116;
    public static int addresses_radio_group_label = 2131428111;
    public static int addresses_scrollable_view_linear_layout = 2131428117;
    public static int coordinates_invisible_text = 2131431467;
    public static int addresses_body_content = 2131428075;
    public static int addresses_body_super_container = 2131428078;
    public static int footer_slim_bar = 2131433467;
    public static int addresses_row_right = 2131428115;
    public static int flox_modal_content = 2131433408;
    public static int addresses_flox_fragment_overlay_items_container = 2131428086;
    public static int addresses_root = 2131428112;
    public static int toolbar_layout = 2131440879;
    public static int middle = 2131436194;
    public static int addresses_row_center = 2131428113;
    public static int addresses_body_footer = 2131428076;
    public static int addresses_overlay = 2131428106;
    public static int addresses_flox_fragment_overlay = 2131428085;
    public static int background = 2131428734;
    public static int addresses_list_container = 2131428102;
    public static int addresses_row_left = 2131428114;
    public static int addresses_flox_super_container = 2131428087;
    public static int addresses_flox_flow_body = 2131428083;
    /**
     * RenderActivityBinding.bind checks this ID first. If the result is null, bind throws at once
     * and never checks render_overlay.
     */
    public static int render_fragment_container = 2131438894;
    public static int title = 2131440766;
    public static int end = 2131432934;
    /**
     * This is the largest value in the class, matching its place as the last name in alphabetical
     * order.
     */
    public static int tooltip_duplicate = 2131440895;
    public static int header = 2131433840;
    public static int toolbar = 2131440868;
    public static int app_bar = 2131428626;
    public static int addresses_flox_fragment_container = 2131428084;
    public static int map_touch_view = 2131435982;
    /**
     * Because these fields are not final, reassigning one changes which view
     * RenderActivityBinding.bind asks for from then on.
     */
    private AddressesIds() {
    }
}
