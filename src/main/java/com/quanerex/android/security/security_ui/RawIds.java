/*
 * Holds named integer identifiers in public static non-final fields, with no logic of its own, and
 * the private constructor stops instantiation. Values increase in declaration order but not one by
 * one, so an identifier cannot be computed from its neighbour.
 */
package com.quanerex.android.security.security_ui;

public final class RawIds {
    /**
     * Like every field here, this one can be reassigned at runtime, which changes the value for
     * all later readers.
     */
    public static int addresses_map_style = 2131886081;
    public static int amu_ballon_gx_prefix = 2131886083;
    public static int amu_basic_folder = 2131886084;
    public static int amu_basic_placemark = 2131886085;
    public static int amu_cdata = 2131886086;
    public static int amu_default_balloon = 2131886087;
    public static int amu_document_nest = 2131886088;
    public static int amu_draw_order_ground_overlay = 2131886089;
    public static int amu_extended_data = 2131886090;
    public static int amu_ground_overlay = 2131886091;
    public static int amu_ground_overlay_color = 2131886092;
    public static int amu_inline_style = 2131886093;
    public static int amu_multigeometry_placemarks = 2131886094;
    public static int amu_multiple_placemarks = 2131886095;
    public static int amu_nested_folders = 2131886096;
    public static int amu_nested_multigeometry = 2131886097;
    public static int amu_poly_style_boolean_alpha = 2131886098;
    public static int amu_poly_style_boolean_numeric = 2131886099;
    public static int amu_unknwown_folder = 2131886100;
    public static int amu_unsupported = 2131886101;
    public static int amu_visibility_ground_overlay = 2131886102;
    /**
     * Gaps can be large: after 2131886101 the next value is 2131886136, and later entries jump
     * from 2131886182 to 2131886273.
     */
    public static int commons_core_countries_config_dynamic = 2131886136;
    public static int context_whitelist = 2131886142;
    public static int maps_style = 2131886182;
    public static int security_ui_iso_entry_resized = 2131886273;
    public static int security_ui_iso_error_download = 2131886274;
    public static int security_ui_iso_exit_resized = 2131886275;
    public static int test_json = 2131886282;

    private RawIds() {
    }
}
