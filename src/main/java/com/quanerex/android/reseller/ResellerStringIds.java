/*
 * Holds integer resource identifiers for reseller strings: the 403 error title and message, the
 * camera permission dialog title and message, and the scanner title.
 */
package com.quanerex.android.reseller;

public final class ResellerStringIds {
    public static int reseller_error_handler_message_403 = 2131958043;
    public static int reseller_error_handler_title_403 = 2131958044;
    public static int reseller_permission_dialog_camera_msg = 2131958045;
    public static int reseller_permission_dialog_camera_title = 2131958046;
    public static int reseller_scanner_title = 2131958047;

    private ResellerStringIds() {
    }

}
