/*
 * Publishes integer identifiers for 27 named dimensions as non-final static fields, so any code
 * can reassign them, and the private constructor keeps the class from being instantiated. Sorted
 * by name, the values run without gaps from 2131165402 to 2131165428, one apart.
 */
package com.quanerex.android.addresses.core;

public final class AddressesDimens {
    public static int addresses_appbar_toolbar_scrim_height_trigger = 2131165402;
    public static int addresses_pin_shadow_width = 2131165412;
    public static int addresses_tooltip_padding_vertical = 2131165428;
    public static int addresses_scrollbar_height = 2131165418;
    public static int addresses_container_body_padding = 2131165405;
    public static int addresses_my_location_button_horizontal_padding = 2131165408;
    public static int addresses_appbar_with_title_height = 2131165403;
    public static int addresses_scrollbar_vertical_padding = 2131165419;
    public static int addresses_radio_group_icon_size = 2131165416;
    public static int addresses_tooltip_padding_horizontal = 2131165427;
    public static int addresses_tooltip_caret_margin = 2131165423;
    public static int addresses_tooltip_caret_height = 2131165422;
    public static int addresses_radio_group_button_vertical_separation = 2131165415;
    public static int addresses_tooltip_caret_width = 2131165424;
    public static int addresses_tooltip_border_radius = 2131165421;
    public static int addresses_radio_group_button_padding = 2131165414;
    public static int addresses_my_location_button_vertical_padding = 2131165410;
    /**
     * Name order sets the value: pin_height is 2131165411 and pin_width is 2131165413.
     * pin_shadow_width takes 2131165412 because "shadow" sorts between "height" and "width".
     */
    public static int addresses_pin_height = 2131165411;
    public static int addresses_footer_hidden_visible = 2131165407;
    public static int addresses_pin_width = 2131165413;
    public static int addresses_checkbox_button_padding = 2131165404;
    public static int addresses_scrollbar_width = 2131165420;
    public static int addresses_my_location_button_size = 2131165409;
    public static int addresses_footer_hidden_fading = 2131165406;
    public static int addresses_tooltip_margin_bottom = 2131165425;
    public static int addresses_scrollbar_border_radius = 2131165417;
    public static int addresses_tooltip_margin_sides = 2131165426;
    /**
     * The constructor is private and empty, so the fields are only reached statically, and a
     * reassignment of any field is seen by every later reader.
     */
    private AddressesDimens() {
    }
}
