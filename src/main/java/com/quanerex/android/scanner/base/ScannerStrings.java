/*
 * Names four numeric string identifiers for the scanner, covering loading, flash and
 * missing-camera text, in mutable static fields.
 */
package com.quanerex.android.scanner.base;

public final class ScannerStrings {
    public static int ml_scanner_accesible_loading = 2131955964;
    public static int ml_scanner_accesible_scanner_flash = 2131955965;
    public static int ml_scanner_error_no_camera_available = 2131955966;
    public static int ml_scanner_loading = 2131955967;

    private ScannerStrings() {
    }
}
