/*
 * Holds numeric identifiers for scanner layouts in public static non-final fields, so readers get
 * the current runtime value rather than an inlined constant.
 */
package com.quanerex.android.scanner.base;

public final class ScannerLayouts {
    public static int ml_scanner_actionable_chip_layout = 2131627118;
    public static int ml_scanner_actionable_frame_layout = 2131627119;
    public static int ml_scanner_camera_x_layout = 2131627120;
    public static int ml_scanner_frame_layout = 2131627121;
    public static int ml_scanner_loading_layout = 2131627122;
    public static int ml_scanner_view_layout = 2131627123;

    private ScannerLayouts() {
    }
}
