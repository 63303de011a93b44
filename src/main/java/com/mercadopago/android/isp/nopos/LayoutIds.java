/*
 * Maps layout names to fixed integer layout resource ids, which QrActivityPaymentBinding.inflate
 * reads, for example.
 */
package com.mercadopago.android.isp.nopos;

public final class LayoutIds {
    private LayoutIds() {}

    public static int qr_activity_payment = 2131628174;
    public static int qr_fragment_payment = 2131628175;
    public static int qr_activity_ftu = 2131628173;
    public static int component_qr_card_view = 2131625379;

}
