/*
 * Holds resource identifiers as public static int fields grouped under one class. The fields are
 * not final, so their values can be reassigned at runtime and are read at each use rather than
 * fixed in the code that reads them.
 */
package com.mercadopago.selling.payment.errors;

public final class PaymentErrorsResourceIds {

    /**
     * Each value is an opaque identifier meant for resource lookups. Its numeric value carries no
     * meaning of its own and must match the packaged resources.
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
    public static int app_monitoring_setup_module_tracking_contingency = 2131886103;
    public static int commons_core_countries_config_dynamic = 2131886136;
    public static int context_whitelist = 2131886142;
    public static int isp_sf_core_on_demand_images = 2131886149;
    public static int isp_sf_payment_errors_data = 2131886150;
    public static int isp_sf_selling_configuration_fallback = 2131886151;
    public static int isp_sf_utils_payment_error = 2131886153;
    public static int isp_sf_utils_payment_success = 2131886154;
    public static int maps_style = 2131886182;
    public static int omsdk_license = 2131886259;
    public static int omsdk_v1 = 2131886260;
    public static int test_json = 2131886282;

    /**
     * A private constructor keeps the class a pure holder of the static fields, with no instances.
     */
    private PaymentErrorsResourceIds() {
    }
}
