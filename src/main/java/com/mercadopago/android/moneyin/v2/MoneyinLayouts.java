package com.mercadopago.android.moneyin.v2;

/**
 * Layout resource ids of the debin recurrence, transaction-detail and hub item views, copied from R into mutable static fields.
 */
public final class MoneyinLayouts {
    public static int moneyin_v2_debin_transaction_detail = R.layout.moneyin_v2_debin_transaction_detail;
    public static int moneyin_v2_fragment_recurrence_date_picker_debin = R.layout.moneyin_v2_fragment_recurrence_date_picker_debin;
    public static int moneyin_v2_fragment_recurrence_debin_calculator = R.layout.moneyin_v2_fragment_recurrence_debin_calculator;
    public static int moneyin_v2_fragment_recurrence_frequencies_debin = R.layout.moneyin_v2_fragment_recurrence_frequencies_debin;
    public static int moneyin_v2_fragment_recurrence_full_picker_debin = R.layout.moneyin_v2_fragment_recurrence_full_picker_debin;
    public static int moneyin_v2_fragment_recurrence_onboarding_debin = R.layout.moneyin_v2_fragment_recurrence_onboarding_debin;
    public static int moneyin_v2_hub_payment_method_item = R.layout.moneyin_v2_hub_payment_method_item;

    private MoneyinLayouts() {
    }
}
