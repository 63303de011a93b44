/*
 * Copies ids from R.raw into public static int fields of a class that cannot be instantiated, so
 * raw files can be named through this one class. Each field is set from R.raw once, when the class
 * is first initialized. The fields are not final, so reassigning one changes what later readers
 * see but never the resource itself.
 */
package com.quanerex.android.singleplayer.billpayments;

public final class RawResources {
    /**
     * Private so no instance can be created outside the class.
     */
    private RawResources() {}

    /**
     * A raw id gives the file's bytes unprocessed, for example as an InputStream from
     * Resources.openRawResource(id); any parsing is left to the caller.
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
    /**
     * Entries run in ASCII name order, so app_monitoring_ follows the run of amu_ names and the
     * billpayments_ entries come after it.
     */
    public static int app_monitoring_setup_module_tracking_contingency = R.raw.app_monitoring_setup_module_tracking_contingency;
    public static int billpayments_barcode_scanner_fallback_default = R.raw.billpayments_barcode_scanner_fallback_default;
    public static int billpayments_barcode_scanner_fallback_mla = R.raw.billpayments_barcode_scanner_fallback_mla;
    public static int billpayments_empty_activities_animation = R.raw.billpayments_empty_activities_animation;
    public static int billpayments_mlb_recurrent_and_details_payments = R.raw.billpayments_mlb_recurrent_and_details_payments;
    public static int billpayments_mlb_recurrent_and_details_payments_restyled = R.raw.billpayments_mlb_recurrent_and_details_payments_restyled;
    public static int billpayments_schedule_animation = R.raw.billpayments_schedule_animation;
    public static int billpayments_waiting_animation = R.raw.billpayments_waiting_animation;
    public static int ccap_commons_failure = R.raw.ccap_commons_failure;
    public static int ccap_commons_success = R.raw.ccap_commons_success;
    public static int commons_core_countries_config_dynamic = R.raw.commons_core_countries_config_dynamic;
    public static int congrats_failure = R.raw.congrats_failure;
    public static int congrats_sdk_approved_lottie_animation = R.raw.congrats_sdk_approved_lottie_animation;
    public static int congrats_sdk_failure = R.raw.congrats_sdk_failure;
    public static int congrats_sdk_success = R.raw.congrats_sdk_success;
    public static int congrats_success = R.raw.congrats_success;
    public static int context_whitelist = R.raw.context_whitelist;
    public static int firebase_common_keep = R.raw.firebase_common_keep;
    public static int isp_sf_utils_payment_error = R.raw.isp_sf_utils_payment_error;
    public static int isp_sf_utils_payment_success = R.raw.isp_sf_utils_payment_success;
    /**
     * Short names such as keep share R.raw's single namespace; R.raw holds one id per name, so
     * this field takes whatever id that name has in the current build.
     */
    public static int keep = R.raw.keep;
    public static int maps_style = R.raw.maps_style;
    public static int omsdk_license = R.raw.omsdk_license;
    public static int omsdk_v1 = R.raw.omsdk_v1;
    public static int smart_tokenization_failure = R.raw.smart_tokenization_failure;
    public static int smart_tokenization_success = R.raw.smart_tokenization_success;
    public static int test_json = R.raw.test_json;
    public static int tte_animation_flow = R.raw.tte_animation_flow;
    public static int tte_emv_config = R.raw.tte_emv_config;
    public static int tte_emv_open_loop_config = R.raw.tte_emv_open_loop_config;
    public static int tte_ftu_flow = R.raw.tte_ftu_flow;
    public static int tte_mla_emv_config = R.raw.tte_mla_emv_config;
}
