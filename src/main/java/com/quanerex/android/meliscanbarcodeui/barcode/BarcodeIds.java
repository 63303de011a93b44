/*
 * Provides integer view identifiers, most of which the binding classes pass to findChildViewById
 * to locate required children. When a lookup fails, the same identifier is resolved back to its
 * resource name for the error message. The fields are static but not final, so each bind reads
 * whatever value they hold at that moment.
 */
package com.quanerex.android.meliscanbarcodeui.barcode;

public final class BarcodeIds {
    /**
     * ActivityBccallbackBinding.bind reads this as the only child that layout requires.
     */
    public static int callback_result = 2131429965;
    public static int dynamic_actions_layout = 2131432712;
    public static int linear_layout_buttons = 2131435393;
    /**
     * Changing this value changes which child every later ActivityBarcodeBinding.bind looks for.
     */
    public static int meli_scan_barcode_ui_barcode_back_btn = 2131436057;
    public static int meli_scan_barcode_ui_barcode_btn_enable_permission = 2131436058;
    public static int meli_scan_barcode_ui_barcode_button_container = 2131436059;
    public static int meli_scan_barcode_ui_barcode_content = 2131436060;
    public static int meli_scan_barcode_ui_barcode_description = 2131436061;
    public static int meli_scan_barcode_ui_barcode_feedback = 2131436062;
    public static int meli_scan_barcode_ui_barcode_first_button = 2131436063;
    public static int meli_scan_barcode_ui_barcode_flash_btn = 2131436064;
    public static int meli_scan_barcode_ui_barcode_framelayout = 2131436065;
    public static int meli_scan_barcode_ui_barcode_image = 2131436066;
    public static int meli_scan_barcode_ui_barcode_left_button = 2131436067;
    public static int meli_scan_barcode_ui_barcode_permission_image = 2131436068;
    public static int meli_scan_barcode_ui_barcode_progressScanningInfo = 2131436069;
    public static int meli_scan_barcode_ui_barcode_right_button = 2131436070;
    public static int meli_scan_barcode_ui_barcode_scanner_view = 2131436071;
    public static int meli_scan_barcode_ui_barcode_second_button = 2131436072;
    public static int meli_scan_barcode_ui_barcode_secondary = 2131436073;
    /**
     * Both the barcode and error bindings look up this title ID. Lookups are scoped to the view
     * passed to bind, so sharing it does not clash.
     */
    public static int meli_scan_barcode_ui_barcode_title = 2131436074;
    public static int meli_scan_barcode_ui_barcode_tv_content = 2131436075;
    public static int meli_scan_barcode_ui_barcode_tv_scanning_info = 2131436076;
    public static int meli_scan_ui_barcode_graphic_overlay = 2131436077;
    /**
     * ActivityErrorBinding requires a MeliToolbar under this ID.
     */
    public static int toolbar = 2131440868;

    private BarcodeIds() {
    }
}
