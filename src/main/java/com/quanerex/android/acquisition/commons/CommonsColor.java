/*
 * Colour resource ids held as non-final static ints, one per field; the values rise one at a time
 * in declaration order.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsColor {
    public static int commons_error = 2131100259;
    public static int commons_meli_secondary_background_color = 2131100260;
    public static int commons_pending = 2131100261;
    /**
     * The three status-bar colours are separate ids from commons_error, commons_pending and
     * commons_success.
     */
    public static int commons_status_bar_error = 2131100262;
    public static int commons_status_bar_pending = 2131100263;
    public static int commons_status_bar_success = 2131100264;
    public static int commons_subtitle = 2131100265;
    public static int commons_success = 2131100266;
    public static int commons_title = 2131100267;

    private CommonsColor() {
    }
}
