/*
 * Builds, when the class loads, a table from FinanceType ordinals to case numbers 1 through 6, in
 * the order DEBIT, PSJ, PCJ, CUOTA_SIMPLE, PROMO_BANCARIA, PLAN_Z, for a switch over FinanceType
 * to branch on. Any ordinal not listed keeps the default 0, which matches no case.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper;

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType;

public abstract class FinanceTypeMapper {
    // Maps each FinanceType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$congratsunified$FinanceType;

    static {
        int[] mapping = new int[FinanceType.values().length];
        // Each constant is guarded separately. A NoSuchFieldError for one missing constant leaves
        // only its own slot at 0, and the remaining entries are still filled.
        try {
            mapping[FinanceType.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinanceType.PSJ.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinanceType.PCJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinanceType.CUOTA_SIMPLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinanceType.PROMO_BANCARIA.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinanceType.PLAN_Z.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$congratsunified$FinanceType = mapping;
    }
}
