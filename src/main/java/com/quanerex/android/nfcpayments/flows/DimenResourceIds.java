/*
 * Collects dimension resource identifiers as non-final public static ints, one apart in
 * alphabetical name order; the private constructor prevents instances. Being non-final, they
 * cannot act as constant case labels.
 */
package com.quanerex.android.nfcpayments.flows;

public final class DimenResourceIds {
    /**
     * Height and width of the carousel product price are two distinct identifiers, one apart.
     */
    public static int nfcpayments_flows_carousel_product_price_height = 2131169527;
    public static int nfcpayments_flows_carousel_product_price_width = 2131169528;
    public static int nfcpayments_flows_congrats_color_frange_heigh = 2131169529;
    public static int nfcpayments_flows_congrats_image_margin_top = 2131169530;
    public static int nfcpayments_flows_congrats_text_margin_top = 2131169531;
    public static int nfcpayments_flows_constraintTop = 2131169532;
    public static int nfcpayments_flows_maximun_text_width = 2131169533;
    public static int nfcpayments_flows_textMiddle19sp = 2131169534;
    public static int nfcpayments_flows_textMidle = 2131169535;
    public static int nfcpayments_flows_vertical_padding = 2131169536;

    private DimenResourceIds() {
    }
}
