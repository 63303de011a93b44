/*
 * Static raw WeakReference slot, so callers check the field for null, then check get() for null,
 * then cast.
 */
package com.quanerex.android.crypto_payment.payments.payment.shared;

import java.lang.ref.WeakReference;

public final class PaymentSharedHolder {
    public static WeakReference reference;

    public static final PaymentSharedHolder INSTANCE = new PaymentSharedHolder();

    private PaymentSharedHolder() {
    }
}
