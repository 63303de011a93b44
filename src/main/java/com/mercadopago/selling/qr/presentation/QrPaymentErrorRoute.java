/*
 * A navigation entry titled "qr_payment_error" whose action is a QrDependencyFactory2 built with
 * 15.
 */
package com.mercadopago.selling.qr.presentation;

import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry;
import com.mercadopago.selling.qr.di.QrDependencyFactory2;
import kotlin.jvm.functions.Function0;

public final class QrPaymentErrorRoute implements NavigationEntry {

    @Override
    public final String getTitle() {
        return "qr_payment_error";
    }

    @Override
    public final Function0 getAction() {
        // A new function object is made on each call, and it differs from QrPaymentRoute's action
        // only in the number passed.
        return new QrDependencyFactory2(15);
    }
}
