package com.quanerex.android.singleplayer.billpayments;

/**
 * String resource ids copied from R into mutable static fields.
 */
public final class BillpaymentsStrings {
    public static int billpayments_back_content_description = R.string.billpayments_back_content_description;
    public static int billpayments_camera_permission_pill_link = R.string.billpayments_camera_permission_pill_link;
    public static int billpayments_camera_permission_pill_message = R.string.billpayments_camera_permission_pill_message;
    public static int px_error_title = R.string.px_error_title;

    private BillpaymentsStrings() {
    }
}
