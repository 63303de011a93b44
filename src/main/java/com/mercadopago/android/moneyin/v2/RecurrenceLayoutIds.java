package com.mercadopago.android.moneyin.v2;

/**
 * Layout resource ids of the onboarding and payment-method screens, copied from R into mutable static fields.
 */
public final class RecurrenceLayoutIds {
    public static int activity_kyc_onboarding = R.layout.activity_kyc_onboarding;
    public static int activity_new_onboarding = R.layout.activity_new_onboarding;
    public static int moneyin_v2_kyc_onboarding_activity = R.layout.moneyin_v2_kyc_onboarding_activity;
    public static int moneyin_v2_payment_method_item = R.layout.moneyin_v2_payment_method_item;

    private RecurrenceLayoutIds() {
    }
}
