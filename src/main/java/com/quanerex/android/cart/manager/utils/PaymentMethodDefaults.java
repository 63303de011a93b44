/*
 * Supplies a fallback payment method name for callers that have none. A single INSTANCE exists,
 * but the helper method is static and needs no instance.
 */
package com.quanerex.android.cart.manager.utils;

public final class PaymentMethodDefaults {

    public static final PaymentMethodDefaults INSTANCE = new PaymentMethodDefaults();

    public static final String DEFAULT_PAYMENT_METHOD = "mercadopago";

    private PaymentMethodDefaults() {
    }

    /**
     * A null or empty argument returns DEFAULT_PAYMENT_METHOD, and anything else comes back
     * unchanged, so a blank string such as a single space is kept as it is.
     */
    public static String getPaymentMethodOrDefault(String paymentMethod) {
        String paymentMethodOrDefault = (paymentMethod == null || paymentMethod.length() <= 0)
                ? null : paymentMethod;

        return paymentMethodOrDefault == null ? DEFAULT_PAYMENT_METHOD : paymentMethodOrDefault;
    }

}
