/*
 * Builds, once when the class loads, a table from FinancingSelectionModel ordinals to small case
 * numbers that a switch over that enum can branch on. Installments with interest map to 1,
 * installments without interest map to 2, and any other ordinal stays 0.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper;

import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingSelectionModel;

public abstract class FinancingSelectionMapper {
    // Maps each FinancingSelectionModel ordinal to its switch case index.
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$dynamicfinancing$FinancingSelectionModel;

    static {
        int[] mapping = new int[FinancingSelectionModel.values().length];
        // Each assignment has its own try block. If a constant is absent from the enum at runtime,
        // the NoSuchFieldError is caught, only that slot stays 0, and class initialisation still
        // completes.
        try {
            mapping[FinancingSelectionModel.INSTALLMENTS_WITH_INTEREST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FinancingSelectionModel.INSTALLMENTS_NO_INTEREST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$dynamicfinancing$FinancingSelectionModel = mapping;
    }
}
