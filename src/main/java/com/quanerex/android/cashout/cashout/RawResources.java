/*
 * Holds named int ids for raw resources as public static fields; the class has no behaviour, and
 * the private constructor prevents instances.
 */
package com.quanerex.android.cashout.cashout;

public final class RawResources {

    /**
     * Like the other id holders, these fields are not final, so each read returns the current
     * value rather than one fixed at compile time.
     */
    public static int addresses_map_style = 2131886081;
    /**
     * The amu_ ids run from 2131886083 to 2131886102 with no gap, while addresses_map_style just
     * before them is 2131886081, two lower.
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
    public static int app_monitoring_setup_module_tracking_contingency = 2131886103;
    public static int cashout_processing_qr_animation = 2131886129;
    /**
     * The four cashout_static_resources_ ids are consecutive, 2131886130 to 2131886133, and their
     * names differ only in the final letter.
     */
    public static int cashout_static_resources_mla = 2131886130;
    public static int cashout_static_resources_mlb = 2131886131;
    public static int cashout_static_resources_mlc = 2131886132;
    public static int cashout_static_resources_mlm = 2131886133;
    public static int commons_core_countries_config_dynamic = 2131886136;
    public static int context_whitelist = 2131886142;
    public static int maps_style = 2131886182;
    public static int test_json = 2131886282;

    private RawResources() {
    }
}
