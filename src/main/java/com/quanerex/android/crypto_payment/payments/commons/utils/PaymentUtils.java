/*
 * A singleton with a private constructor and no other members.
 */
package com.quanerex.android.crypto_payment.payments.commons.utils;

public final class PaymentUtils {
    public static final PaymentUtils instance = new PaymentUtils();

    private PaymentUtils() {
    }
}
