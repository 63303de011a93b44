/*
 * Table filled once during class initialization, read by indexing with a PaymentSystem value's
 * ordinal.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase;

import com.mercadopago.selling.core.domain.model.PaymentSystem;

/** Maps {@link PaymentSystem} ordinals to the case labels used when switching over them. */
public abstract class PaymentSystemMapping {
    public static final int[] $SwitchMap$com$mercadopago$selling$core$domain$model$PaymentSystem;

    static {
        // There is one slot per enum constant, and unset slots stay 0. Any system other than the
        // three below therefore maps to 0 and matches no label, while VOUCHER_PAYMENT, for
        // example, maps to 3.
        int[] mapping = new int[PaymentSystem.values().length];
        // Each assignment is guarded on its own. If a constant is absent from the PaymentSystem
        // loaded at run time, its NoSuchFieldError is swallowed and only that entry is skipped.
        try {
            mapping[PaymentSystem.UNIFIED_PAYMENT_V1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentSystem.UNIFIED_PAYMENT_V2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentSystem.VOUCHER_PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$selling$core$domain$model$PaymentSystem = mapping;
    }
}
