/*
 * Keeps one PaymentMethod in a static field that any code can read or replace; it stays null until
 * something assigns it.
 */
package com.mercadopago.android.moneyin.v2.commons.domain;

import com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model.PaymentMethod;

public final class PaymentMethodHolder {
    public static PaymentMethod paymentMethod;
    public static final PaymentMethodHolder INSTANCE = new PaymentMethodHolder();

    private PaymentMethodHolder() {
    }
}
