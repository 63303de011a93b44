/*
 * Payment system holder for QR: getPaymentSystem always returns PaymentSystem.QR, and the class
 * keeps no state.
 */
package com.quanerex.android.instore.selling.facade.domain.model.qr;

import com.mercadopago.selling.core.domain.model.PaymentSystem;
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder;

public final class QrPaymentModel implements PaymentSystemHolder {
    @Override // com.mercadopago.selling.core.domain.model.PaymentSystemHolder
    public PaymentSystem getPaymentSystem() {
        return PaymentSystem.QR;
    }
}
