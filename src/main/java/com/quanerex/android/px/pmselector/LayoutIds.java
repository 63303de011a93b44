/*
 * Groups int layout identifiers as static fields. The binding classes pass
 * px_pmselector_activity_home, px_pmselector_button_cta and px_pmselector_payments_list to
 * LayoutInflater.inflate.
 */
package com.quanerex.android.px.pmselector;

public final class LayoutIds {

    public static int content_new_payment_icon = 2131625402;

    public static int content_new_payment_item = 2131625403;

    public static int content_payment_method_icon = 2131625404;

    public static int content_payment_method_item = 2131625405;

    public static int px_pmselector_activity_home = 2131628138;

    public static int px_pmselector_button_cta = 2131628139;

    public static int px_pmselector_payments_list = 2131628140;

    public static int px_pmselector_skeleton_home = 2131628141;

    private LayoutIds() {
    }
}
