/*
 * Integer layout ids for the shared full-screen progress bars and the generic amount picker
 * screens, held in public static fields that are not final and are looked up by field name.
 */
package com.quanerex.android.transferscheckout.commons;

public final class TransfersCommonsLayouts {

    public static int checkout_transfer_progressbar_fullscreen = 2131625235;
    public static int transfers_checkout_commons_activity_generic_amount_picker = 2131629061;

    public static int transfers_checkout_commons_generic_amount_picker = 2131629062;

    public static int tc_commons_compose_progressbar_fullscreen = 2131628987;

    private TransfersCommonsLayouts() {}
}
