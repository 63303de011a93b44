/*
 * Exposes view ID constants from the module R class for lookups by view bindings.
 * FtuNewPaymentBinding.bind reads six of them, from btContinue through tvNewPaymentTitle, in a
 * fixed order.
 */
package com.mercadopago.android.isp.point.entrypoint;

public final class ViewIds {
    public static int chooserOptionContainer = R.id.chooserOptionContainer;
    public static int chooser_onboarding_title = R.id.chooser_onboarding_title;
    public static int btContinue = R.id.btContinue;
    public static int ivNewPayment = R.id.ivNewPayment;
    public static int tvNewPaymentDescriptionFirst = R.id.tvNewPaymentDescriptionFirst;
    public static int tvNewPaymentDescriptionSecond = R.id.tvNewPaymentDescriptionSecond;
    public static int tvNewPaymentDescriptionThird = R.id.tvNewPaymentDescriptionThird;
    public static int tvNewPaymentTitle = R.id.tvNewPaymentTitle;
    public static int gradient_bottom = R.id.gradient_bottom;
    public static int loading = R.id.loading;

    /**
     * The constructor is private, so the class is only a holder of static fields.
     */
    private ViewIds() {
    }
}
