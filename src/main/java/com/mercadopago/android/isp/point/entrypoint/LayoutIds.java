/*
 * Re-exposes three layout resource IDs from the module R class as static fields. The private
 * constructor prevents instantiation.
 */
package com.mercadopago.android.isp.point.entrypoint;

public final class LayoutIds {
    public static int entrypoint_base_activity = R.layout.entrypoint_base_activity;
    public static int activity_chooser = R.layout.activity_chooser;
    public static int entrypoint_ftu_new_payment_activity = R.layout.entrypoint_ftu_new_payment_activity;

    private LayoutIds() {
    }
}
