/*
 * Holds string resource IDs as integer literals in public, non-final static fields, with no
 * reference to R. The values run consecutively from 2130903071 to 2130903079 in ASCII name order.
 */
package com.mercadopago.mpos.fcu;

public final class FcuStringRes {

    public static int mpos_fcu_cant_process_NFC = 2130903071;

    public static int mpos_fcu_multiple_cards_detected = 2130903072;

    public static int mpos_fcu_show_NFC_allowed_amount_exceeded = 2130903073;

    public static int mpos_fcu_show_NFC_external_approbation_required = 2130903074;

    public static int mpos_fcu_show_error_card_different = 2130903075;

    public static int mpos_fcu_show_error_loading_working_keys = 2130903076;

    public static int mpos_fcu_show_error_use_chip = 2130903077;

    public static int mpos_fcu_show_fall_back = 2130903078;

    public static int mpos_fcu_show_wrong_MCC = 2130903079;

    private FcuStringRes() {
    }
}
