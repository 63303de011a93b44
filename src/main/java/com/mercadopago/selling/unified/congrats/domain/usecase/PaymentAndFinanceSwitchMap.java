/*
 * Holds lookup tables mapping enum ordinals to dense case numbers for switches over PaymentType
 * and FinanceType. The static initializer sizes each array by the enum's value count at run time,
 * assigns 1 and 2 to the two named constants, and leaves every other ordinal at 0.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase;

import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType;
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;

public abstract class PaymentAndFinanceSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$cashpayment$PaymentType;
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$congratsunified$FinanceType;

    static {
        // Sized from values() at run time, so constants added later get a 0 slot instead of an
        // out-of-range index.
        int[] paymentTypes = new int[PaymentType.values().length];
        try {
            // NoSuchFieldError is swallowed so a constant missing at run time leaves its slot at 0
            // rather than failing class loading; e.g. with CASH at ordinal 0, slot 0 becomes 1.
            paymentTypes[PaymentType.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentTypes[PaymentType.QR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$cashpayment$PaymentType = paymentTypes;
        int[] financeTypes = new int[FinanceType.values().length];
        try {
            // Same pattern for FinanceType: PLAN_Z maps to 1, PROMO_BANCARIA to 2, others stay 0.
            financeTypes[FinanceType.PLAN_Z.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            financeTypes[FinanceType.PROMO_BANCARIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$congratsunified$FinanceType = financeTypes;
    }
}
