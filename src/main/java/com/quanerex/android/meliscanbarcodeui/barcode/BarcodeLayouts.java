/*
 * Provides four layout identifiers. Three of them are passed to LayoutInflater.inflate by the
 * binding classes' inflate methods.
 */
package com.quanerex.android.meliscanbarcodeui.barcode;

public final class BarcodeLayouts {
    public static int meli_scan_barcode_ui_barcode_activity_barcode = 2131627069;
    public static int meli_scan_barcode_ui_barcode_activity_bccallback = 2131627070;
    public static int meli_scan_barcode_ui_barcode_activity_error = 2131627071;
    public static int meli_scan_barcode_ui_barcode_activity_permission_camera = 2131627072;

    private BarcodeLayouts() {
    }
}
