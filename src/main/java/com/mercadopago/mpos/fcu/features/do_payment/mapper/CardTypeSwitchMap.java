/*
 * Maps the ordinals of four CardType constants to case numbers: credit 1, debit 2, voucher 3 and
 * AMEX 4.
 */
package com.mercadopago.mpos.fcu.features.do_payment.mapper;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType;

public abstract class CardTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$flowState$enums$CardType;

    static {
        // Any CardType not listed here reads 0, which matches none of the numbers 1 to 4. Each
        // assignment is guarded on its own, so one constant missing at runtime does not stop the
        // later entries from being filled.
        int[] ordinals = new int[CardType.values().length];
        try {
            ordinals[CardType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardType.DEBIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardType.VOUCHER_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardType.AMEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$flowState$enums$CardType = ordinals;
    }
}
