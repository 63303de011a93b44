/*
 * Assigns case number 1 to POI_BLOCKED and 2 to TITULARITY_ERROR in a table indexed by
 * PaymentErrorCause ordinal.
 */
package com.mercadopago.mpos.fcu.features.do_payment.presenter;

import com.mercadopago.payment.flow.fcu.utils.enums.PaymentErrorCause;

public abstract class PaymentErrorCauseSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$utils$enums$PaymentErrorCause;

    static {
        // Every other cause stays at 0, so lookups for unlisted causes fall outside both numbered
        // cases.
        int[] ordinals = new int[PaymentErrorCause.values().length];
        try {
            ordinals[PaymentErrorCause.POI_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentErrorCause.TITULARITY_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$utils$enums$PaymentErrorCause = ordinals;
    }
}
