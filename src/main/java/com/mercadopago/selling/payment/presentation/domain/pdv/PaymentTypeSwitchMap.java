/*
 * Builds a lookup table once, at class load, from PaymentType ordinal to a case number: QR 1, CASH
 * 2, POINT 3, VOUCHER 4.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv;

import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType;

/** Maps each {@link PaymentType} constant to its switch case index. */
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$cashpayment$PaymentType;

    static {
        // The table is sized by the enum's runtime constant count, and any constant not listed
        // here keeps 0, which matches no case.
        int[] mapping = new int[PaymentType.values().length];
        // Reading an enum constant that is absent at runtime throws NoSuchFieldError, which is
        // caught here so that slot stays 0 and class loading still succeeds.
        try {
            mapping[PaymentType.QR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentType.CASH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentType.POINT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentType.VOUCHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$cashpayment$PaymentType = mapping;
    }
}
