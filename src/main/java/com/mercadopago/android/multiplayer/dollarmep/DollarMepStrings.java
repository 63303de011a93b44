/*
 * Static-only holder of int constants for texts: agenda title bar, bottom sheet title, contact
 * check error and review failure.
 */
package com.mercadopago.android.multiplayer.dollarmep;

public final class DollarMepStrings {

    private DollarMepStrings() {
        // no-op
    }

    public static int dollarmep_agenda_title_bar = 0x7f130b36;

    public static int dollarmep_bottomsheet_title = 0x7f130b37;

    public static int dollarmep_contact_check_error_message = 0x7f130b38;

    public static int dollarmep_review_and_confirm_failure_message = 0x7f130b39;
}
