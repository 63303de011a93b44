/*
 * Holds a static weak reference that lets a checkout object be collected while it is still
 * referenced here. The field stays null until assigned.
 */
package com.quanerex.android.crypto_payment.payments.checkout.shared;

import java.lang.ref.WeakReference;

public final class CheckoutReferenceHolder {
    public static final CheckoutReferenceHolder instance = new CheckoutReferenceHolder();

    public static WeakReference checkoutReference;

    private CheckoutReferenceHolder() {
    }
}
