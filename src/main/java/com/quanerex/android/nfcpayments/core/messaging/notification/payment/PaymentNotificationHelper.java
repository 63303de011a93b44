/*
 * A stateless singleton; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.payment;

public final class PaymentNotificationHelper {

    public static final PaymentNotificationHelper INSTANCE = new PaymentNotificationHelper();

    private PaymentNotificationHelper() {}
}
