/*
 * Maps string resource names to fixed integer ids that callers pass wherever a string resource id
 * is expected.
 */
package com.mercadopago.android.isp.nopos;

public final class StringIds {
    private StringIds() {}

    public static int nopos_mpos_qr_ftu_scan_with_others = 2131956584;
    public static int nopos_mpos_qr_scan_with_others = 2131956585;
    public static int nopos_bimo_ftu_qr_title = 2131956572;
    /**
     * The modal strings come in tap_usd, tap_ars and first_tap_usd sets, each with a title,
     * subtitle and primary button. Only the tap_usd and tap_ars sets also have a secondary button.
     */
    public static int nopos_bimo_modal_title_tap_usd = 2131956583;
    public static int nopos_bimo_modal_subtitle_tap_usd = 2131956580;
    public static int nopos_bimo_modal_primary_button_tap_usd = 2131956575;
    public static int nopos_bimo_modal_secondary_button_tap_usd = 2131956577;
    public static int nopos_bimo_modal_title_tap_ars = 2131956582;
    public static int nopos_bimo_modal_subtitle_tap_ars = 2131956579;
    public static int nopos_bimo_modal_primary_button_first_tap_usd = 2131956573;
    public static int nopos_bimo_modal_subtitle_first_tap_usd = 2131956578;
    public static int nopos_bimo_modal_primary_button_tap_ars = 2131956574;
    public static int nopos_bimo_modal_title_first_tap_usd = 2131956581;
    public static int nopos_bimo_modal_secondary_button_tap_ars = 2131956576;

}
