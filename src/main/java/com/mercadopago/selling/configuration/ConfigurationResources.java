/*
 * Copies each raw resource id from R.raw into a static int field of the same name, so
 * configuration code can reach these ids through this class. Every value is assigned once, when
 * the class is initialized. Because the constructor is private, the class is used only through its
 * static fields.
 */
package com.mercadopago.selling.configuration;

/**
 * Holds a direct reference to the app's raw resources.
 */
public final class ConfigurationResources {

    /**
     * The fields are not final, so assigning one changes only the copy held here; R.raw and any
     * value read earlier keep the old id.
     */
    public static int addresses_map_style = R.raw.addresses_map_style;
    public static int amu_ballon_gx_prefix = R.raw.amu_ballon_gx_prefix;
    public static int amu_basic_folder = R.raw.amu_basic_folder;
    public static int amu_basic_placemark = R.raw.amu_basic_placemark;
    public static int amu_cdata = R.raw.amu_cdata;
    public static int amu_default_balloon = R.raw.amu_default_balloon;
    public static int amu_document_nest = R.raw.amu_document_nest;
    public static int amu_draw_order_ground_overlay = R.raw.amu_draw_order_ground_overlay;
    public static int amu_extended_data = R.raw.amu_extended_data;
    public static int amu_ground_overlay = R.raw.amu_ground_overlay;
    public static int amu_ground_overlay_color = R.raw.amu_ground_overlay_color;
    public static int amu_inline_style = R.raw.amu_inline_style;
    public static int amu_multigeometry_placemarks = R.raw.amu_multigeometry_placemarks;
    public static int amu_multiple_placemarks = R.raw.amu_multiple_placemarks;
    public static int amu_nested_folders = R.raw.amu_nested_folders;
    public static int amu_nested_multigeometry = R.raw.amu_nested_multigeometry;
    public static int amu_poly_style_boolean_alpha = R.raw.amu_poly_style_boolean_alpha;
    public static int amu_poly_style_boolean_numeric = R.raw.amu_poly_style_boolean_numeric;
    public static int amu_unknwown_folder = R.raw.amu_unknwown_folder;
    public static int amu_unsupported = R.raw.amu_unsupported;
    public static int amu_visibility_ground_overlay = R.raw.amu_visibility_ground_overlay;
    public static int commons_core_countries_config_dynamic = R.raw.commons_core_countries_config_dynamic;
    public static int context_whitelist = R.raw.context_whitelist;
    /**
     * Like every field here, this holds only the integer id; reading the resource's content needs
     * an Android Resources lookup with it.
     */
    public static int isp_sf_selling_configuration_fallback = R.raw.isp_sf_selling_configuration_fallback;
    public static int isp_sf_utils_payment_error = R.raw.isp_sf_utils_payment_error;
    public static int isp_sf_utils_payment_success = R.raw.isp_sf_utils_payment_success;
    public static int maps_style = R.raw.maps_style;
    public static int test_json = R.raw.test_json;

    /**
     * Blocks instantiation, since the class is used only through its static fields.
     */
    private ConfigurationResources() { }
}
