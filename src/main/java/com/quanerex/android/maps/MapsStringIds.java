/*
 * Holds integer identifiers for string entries as public static int fields, in name order, with
 * values rising from 2131886083 to 2131886182. The class has a private constructor, so it is never
 * instantiated.
 */
package com.quanerex.android.maps;

public final class MapsStringIds {
    /**
     * The 20 amu_ fields take the consecutive values 2131886083 to 2131886102. After them the
     * values jump, for example to 2131886136 for commons_core_countries_config_dynamic.
     */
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
    public static int commons_core_countries_config_dynamic = 2131886136;
    public static int context_whitelist = 2131886142;
    public static int maps_style = 2131886182;

    private MapsStringIds() {
    }
}
