/*
 * Provides six integer identifiers for text as public static fields. Because they are not final,
 * their values are read at use time and can be reassigned.
 */
package com.quanerex.android.meliscanbarcodeui.barcode;

public final class BarcodeStrings {
    public static int meli_scan_barcode_ui_barcode_back_content_description = 2131955914;
    public static int meli_scan_barcode_ui_barcode_camera_permission_content = 2131955915;
    public static int meli_scan_barcode_ui_barcode_enable_camera_permission = 2131955916;
    public static int meli_scan_barcode_ui_barcode_enable_camera_permission_title = 2131955917;
    public static int meli_scan_barcode_ui_barcode_flash_content_description = 2131955918;
    public static int meli_scan_barcode_ui_barcode_search_caption = 2131955919;

    private BarcodeStrings() {
    }
}
