/*
 * Exposes string resource ids from R.string as static int fields of a class that cannot be
 * instantiated, each copied from R.string when the class initializes. A field gives only the id.
 * The text comes from a lookup such as Context.getString, which resolves it for the device locale
 * at call time, so the same field can yield different text in different languages.
 */
package com.quanerex.android.liveness_detection.liveness;

public final class StringResources {
    private StringResources() {
    }

    /**
     * addresses_map_style here and maps_style below are separate resources, even though both names
     * refer to a map style.
     */
    public static int addresses_map_style = R.string.addresses_map_style;
    /**
     * The amu_ entries form one block of twenty ids. Each field name matches its R.string name
     * character for character, because the right-hand side must name an existing resource.
     */
    public static int amu_ballon_gx_prefix = R.string.amu_ballon_gx_prefix;
    public static int amu_basic_folder = R.string.amu_basic_folder;
    public static int amu_basic_placemark = R.string.amu_basic_placemark;
    public static int amu_cdata = R.string.amu_cdata;
    public static int amu_default_balloon = R.string.amu_default_balloon;
    public static int amu_document_nest = R.string.amu_document_nest;
    public static int amu_draw_order_ground_overlay = R.string.amu_draw_order_ground_overlay;
    public static int amu_extended_data = R.string.amu_extended_data;
    public static int amu_ground_overlay = R.string.amu_ground_overlay;
    public static int amu_ground_overlay_color = R.string.amu_ground_overlay_color;
    public static int amu_inline_style = R.string.amu_inline_style;
    public static int amu_multigeometry_placemarks = R.string.amu_multigeometry_placemarks;
    public static int amu_multiple_placemarks = R.string.amu_multiple_placemarks;
    public static int amu_nested_folders = R.string.amu_nested_folders;
    public static int amu_nested_multigeometry = R.string.amu_nested_multigeometry;
    public static int amu_poly_style_boolean_alpha = R.string.amu_poly_style_boolean_alpha;
    public static int amu_poly_style_boolean_numeric = R.string.amu_poly_style_boolean_numeric;
    public static int amu_unknwown_folder = R.string.amu_unknwown_folder;
    public static int amu_unsupported = R.string.amu_unsupported;
    public static int amu_visibility_ground_overlay = R.string.amu_visibility_ground_overlay;
    public static int commons_core_countries_config_dynamic = R.string.commons_core_countries_config_dynamic;
    public static int context_whitelist = R.string.context_whitelist;
    /**
     * The ld_base_, ld_mla_ and ld_mlb_ blocks each list the same eight suffixes, from
     * facescan_successful to vocal_guidance_on. For example, ld_base_please_retry,
     * ld_mla_please_retry and ld_mlb_please_retry are three distinct ids. A message added to one
     * block has no counterpart in the other two until it is added there as well.
     */
    public static int ld_base_facescan_successful = R.string.ld_base_facescan_successful;
    public static int ld_base_please_frame_your_face_in_the_oval = R.string.ld_base_please_frame_your_face_in_the_oval;
    public static int ld_base_please_move_closer = R.string.ld_base_please_move_closer;
    public static int ld_base_please_press_the_button_to_start = R.string.ld_base_please_press_the_button_to_start;
    public static int ld_base_please_retry = R.string.ld_base_please_retry;
    public static int ld_base_uploading = R.string.ld_base_uploading;
    public static int ld_base_vocal_guidance_off = R.string.ld_base_vocal_guidance_off;
    public static int ld_base_vocal_guidance_on = R.string.ld_base_vocal_guidance_on;
    /**
     * ld_empty sits outside the three eight-entry blocks and has no base, mla or mlb variant.
     */
    public static int ld_empty = R.string.ld_empty;
    public static int ld_mla_facescan_successful = R.string.ld_mla_facescan_successful;
    public static int ld_mla_please_frame_your_face_in_the_oval = R.string.ld_mla_please_frame_your_face_in_the_oval;
    public static int ld_mla_please_move_closer = R.string.ld_mla_please_move_closer;
    public static int ld_mla_please_press_the_button_to_start = R.string.ld_mla_please_press_the_button_to_start;
    public static int ld_mla_please_retry = R.string.ld_mla_please_retry;
    public static int ld_mla_uploading = R.string.ld_mla_uploading;
    public static int ld_mla_vocal_guidance_off = R.string.ld_mla_vocal_guidance_off;
    public static int ld_mla_vocal_guidance_on = R.string.ld_mla_vocal_guidance_on;
    public static int ld_mlb_facescan_successful = R.string.ld_mlb_facescan_successful;
    public static int ld_mlb_please_frame_your_face_in_the_oval = R.string.ld_mlb_please_frame_your_face_in_the_oval;
    public static int ld_mlb_please_move_closer = R.string.ld_mlb_please_move_closer;
    public static int ld_mlb_please_press_the_button_to_start = R.string.ld_mlb_please_press_the_button_to_start;
    public static int ld_mlb_please_retry = R.string.ld_mlb_please_retry;
    public static int ld_mlb_uploading = R.string.ld_mlb_uploading;
    public static int ld_mlb_vocal_guidance_off = R.string.ld_mlb_vocal_guidance_off;
    public static int ld_mlb_vocal_guidance_on = R.string.ld_mlb_vocal_guidance_on;
    public static int maps_style = R.string.maps_style;
    /**
     * test_json is a string resource like the rest, so whatever it holds is read as text through
     * the same id lookup.
     */
    public static int test_json = R.string.test_json;
}
