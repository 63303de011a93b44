/*
 * Holds two immutable flags, whether chip and contactless reading are enabled, and always reports
 * UNIFIED_PAYMENT_V2 as its payment system whatever those flags are, so every instance gives
 * callers the same system.
 */
package com.mercadopago.mpos.fcu.features.cardreader.sellingframework;

import com.mercadopago.selling.core.domain.model.PaymentSystem;
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder;

public final class UnifiedPaymentConfig implements PaymentSystemHolder {

    public final boolean chipEnabled;
    public final boolean contactlessEnabled;

    public UnifiedPaymentConfig(boolean chipEnabled, boolean contactlessEnabled) {
        this.chipEnabled = chipEnabled;
        this.contactlessEnabled = contactlessEnabled;
    }

    @Override
    public PaymentSystem getPaymentSystem() {
        return PaymentSystem.UNIFIED_PAYMENT_V2;
    }
}
