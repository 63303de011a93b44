/*
 * Names numeric identifiers for scanner drawables, including several flash button states, in
 * public static fields read by name. Being non-final, these are not compile-time constants: they
 * cannot be switch case labels and other code could reassign them.
 */
package com.quanerex.android.scanner.base;

public final class ScannerDrawables {
    public static int ml_scanner_dark_rounded_corners = 2131232812;
    public static int ml_scanner_flash_button = 2131232813;
    public static int ml_scanner_flash_button_disabled = 2131232814;
    public static int ml_scanner_flash_button_enabled = 2131232815;
    public static int ml_scanner_flash_button_off = 2131232816;
    public static int ml_scanner_flash_button_on = 2131232817;
    public static int ml_scanner_flash_button_restyled = 2131232818;
    public static int ml_scanner_loading_progress_color = 2131232819;
    public static int ml_scanner_top_gradient = 2131232820;
    public static int ml_scanner_transparent_rounded_corners = 2131232821;
    public static int ml_scanner_white_frame_background = 2131232822;
    public static int ml_scanner_white_rounded_corners = 2131232823;

    private ScannerDrawables() {
    }
}
