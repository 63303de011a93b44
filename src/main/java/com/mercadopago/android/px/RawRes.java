/*
 * Holds named int values as public static fields of a final class that cannot be instantiated,
 * with names in alphabetical order and values rising from 2131886081 to 2131886290. This is the
 * highest range among the five tables: StringRes tops out at 2131820558, below every value here.
 */
package com.mercadopago.android.px;

public final class RawRes {

    /**
     * 2131886082 is passed over between this first field and the next.
     */
    public static int addresses_map_style = 2131886081;

    /**
     * Twenty-one fields from here run one apart, 2131886083 to 2131886103, including
     * amu_unknwown_folder at 2131886100.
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

    /**
     * A jump of 31 from 2131886103 to 2131886134, after which nine fields continue one apart to
     * 2131886142.
     */
    public static int ccap_commons_failure = 2131886134;

    public static int ccap_commons_success = 2131886135;

    public static int commons_core_countries_config_dynamic = 2131886136;

    public static int congrats_failure = 2131886137;

    public static int congrats_sdk_approved_lottie_animation = 2131886138;

    public static int congrats_sdk_failure = 2131886139;

    public static int congrats_sdk_success = 2131886140;

    public static int congrats_success = 2131886141;

    public static int context_whitelist = 2131886142;

    public static int firebase_common_keep = 2131886146;

    public static int isp_sf_utils_payment_error = 2131886153;

    public static int isp_sf_utils_payment_success = 2131886154;

    public static int keep = 2131886155;

    /**
     * Jumps of 27 and then 77 separate keep at 2131886155, maps_style at 2131886182 and
     * omsdk_license at 2131886259.
     */
    public static int maps_style = 2131886182;

    public static int omsdk_license = 2131886259;

    public static int omsdk_v1 = 2131886260;

    public static int smart_tokenization_failure = 2131886276;

    public static int smart_tokenization_success = 2131886277;

    public static int test_json = 2131886282;

    /**
     * The final five fields, from this one at 2131886286 to tte_mla_emv_config at 2131886290, are
     * consecutive.
     */
    public static int tte_animation_flow = 2131886286;

    public static int tte_emv_config = 2131886287;

    public static int tte_emv_open_loop_config = 2131886288;

    public static int tte_ftu_flow = 2131886289;

    public static int tte_mla_emv_config = 2131886290;

    /**
     * The private constructor blocks instantiation.
     */
    private RawRes() {
    }
}
