/*
 * Mirrors 38 R.drawable values as public static int fields with identical names, sorted by code
 * point, in a final class that only its own code could instantiate. Every initializer runs once
 * when the class is first initialized. The fields are not final, so their values are read at run
 * time and any assignment is seen by every later reader.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidDrawables {

    public static int prepaid_bullet = R.drawable.prepaid_bullet;
    public static int prepaid_carousel_selected_item_indicator = R.drawable.prepaid_carousel_selected_item_indicator;
    public static int prepaid_carousel_unselected_item_indicator = R.drawable.prepaid_carousel_unselected_item_indicator;
    /**
     * The two chevron names differ only in their last word, as do the ic_transport_gray and
     * ic_transport_mla names further down.
     */
    public static int prepaid_chevron_blue = R.drawable.prepaid_chevron_blue;
    public static int prepaid_chevron_gray = R.drawable.prepaid_chevron_gray;
    public static int prepaid_contacts_default_avatar = R.drawable.prepaid_contacts_default_avatar;
    public static int prepaid_contacts_search_cross = R.drawable.prepaid_contacts_search_cross;
    public static int prepaid_contacts_search_magnifying_glass = R.drawable.prepaid_contacts_search_magnifying_glass;
    public static int prepaid_cross = R.drawable.prepaid_cross;
    public static int prepaid_curved_progress_bar = R.drawable.prepaid_curved_progress_bar;
    public static int prepaid_dialog_rounded_background = R.drawable.prepaid_dialog_rounded_background;
    public static int prepaid_grey_stroke = R.drawable.prepaid_grey_stroke;
    /**
     * The nine ic_ names come before the two ico_ names because '_' precedes 'o'; ic_transport
     * precedes ic_transport_gray and ic_transport_mla because it is their common prefix.
     */
    public static int prepaid_ic_antenna = R.drawable.prepaid_ic_antenna;
    public static int prepaid_ic_cellphone = R.drawable.prepaid_ic_cellphone;
    public static int prepaid_ic_congrats_default = R.drawable.prepaid_ic_congrats_default;
    public static int prepaid_ic_congrats_rejected = R.drawable.prepaid_ic_congrats_rejected;
    public static int prepaid_ic_digital_goods = R.drawable.prepaid_ic_digital_goods;
    public static int prepaid_ic_location_map = R.drawable.prepaid_ic_location_map;
    public static int prepaid_ic_transport = R.drawable.prepaid_ic_transport;
    public static int prepaid_ic_transport_gray = R.drawable.prepaid_ic_transport_gray;
    public static int prepaid_ic_transport_mla = R.drawable.prepaid_ic_transport_mla;
    public static int prepaid_ico_delete = R.drawable.prepaid_ico_delete;
    public static int prepaid_ico_information = R.drawable.prepaid_ico_information;
    public static int prepaid_link_button = R.drawable.prepaid_link_button;
    /**
     * Of the three list_ names, list_divider comes first because 'd' precedes 'p' and 's';
     * prepaid_separator_list ends in list instead and sorts under s.
     */
    public static int prepaid_list_divider = R.drawable.prepaid_list_divider;
    public static int prepaid_list_panel_shadow_background = R.drawable.prepaid_list_panel_shadow_background;
    public static int prepaid_list_shadow_background = R.drawable.prepaid_list_shadow_background;
    public static int prepaid_map_pin_default = R.drawable.prepaid_map_pin_default;
    public static int prepaid_no_connection_satellite = R.drawable.prepaid_no_connection_satellite;
    public static int prepaid_scanner_error = R.drawable.prepaid_scanner_error;
    public static int prepaid_scanner_success = R.drawable.prepaid_scanner_success;
    public static int prepaid_search_view_rounded_background = R.drawable.prepaid_search_view_rounded_background;
    public static int prepaid_separator_list = R.drawable.prepaid_separator_list;
    /**
     * The four shape_promotion names differ only in their last word and appear as error, neutral,
     * success, warning.
     */
    public static int prepaid_shape_promotion_error = R.drawable.prepaid_shape_promotion_error;
    public static int prepaid_shape_promotion_neutral = R.drawable.prepaid_shape_promotion_neutral;
    public static int prepaid_shape_promotion_success = R.drawable.prepaid_shape_promotion_success;
    public static int prepaid_shape_promotion_warning = R.drawable.prepaid_shape_promotion_warning;
    public static int prepaid_white_gradient = R.drawable.prepaid_white_gradient;

    /**
     * No instance is created outside this class; every access goes through the static fields.
     */
    private PrepaidDrawables() {
    }
}
