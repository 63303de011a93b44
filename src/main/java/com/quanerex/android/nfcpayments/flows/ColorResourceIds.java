/*
 * Lists color resource identifiers, numbered consecutively in alphabetical name order, behind a
 * private constructor. The fields are not final, so they are not compile-time constants: they
 * cannot be switch case labels and any code may reassign them.
 */
package com.quanerex.android.nfcpayments.flows;

public final class ColorResourceIds {
    public static int nfcpayments_flows_background_meli = 2131100902;
    public static int nfcpayments_flows_black_title = 2131100903;
    public static int nfcpayments_flows_dark_shimmer = 2131100904;
    public static int nfcpayments_flows_layout_background = 2131100905;
    public static int nfcpayments_flows_link = 2131100906;
    public static int nfcpayments_flows_payment_subtitle = 2131100907;
    public static int nfcpayments_flows_shape_gradient_transparent_white = 2131100908;
    public static int nfcpayments_flows_shimmer = 2131100909;
    public static int nfcpayments_flows_sub_text = 2131100910;
    /**
     * Same name as a field in DrawableResourceIds with a different value, so the class chosen must
     * match the resource type.
     */
    public static int nfcpayments_flows_tap2pause_background = 2131100911;
    public static int nfcpayments_flows_title = 2131100912;
    public static int nfcpayments_flows_toolbar_green = 2131100913;
    public static int nfcpayments_flows_toolbar_red = 2131100914;
    public static int nfcpayments_flows_ui_meli_gray_200 = 2131100915;
    public static int nfcpayments_flows_view_line = 2131100916;

    private ColorResourceIds() {
    }
}
