/*
 * Labels the QR payment option: getDisplayName returns the system string of PaymentSystem.QR, the
 * same for every instance since the class holds no state.
 */
package com.quanerex.android.instore.selling.facade.data.provider;

import com.mercadopago.selling.core.domain.model.PaymentLabeled;
import com.mercadopago.selling.core.domain.model.PaymentSystem;

public final class QrPaymentSystemProvider implements PaymentLabeled {
    @Override // com.mercadopago.selling.core.domain.model.PaymentLabeled
    public String getDisplayName() {
        return PaymentSystem.QR.getSystem();
    }
}
