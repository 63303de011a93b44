/*
 * Builds a lookup table from OperationTypeBodyBM ordinals to case numbers: PAYMENT 1, TRANSFER 2,
 * DONATION 3, MONEY_IN 4.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers;

import com.mercadopago.android.px.checkout_v5.core.domain.model.OperationTypeBodyBM;

public abstract class OperationTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$px$checkout_v5$core$domain$model$OperationTypeBodyBM;

    // Maps OperationTypeBodyBM ordinals to switch case indexes.
    static {
        int[] mapping = new int[OperationTypeBodyBM.values().length];
        // A NoSuchFieldError for a removed constant is caught per entry, so the other mappings
        // survive and the missing one stays 0.
        try {
            mapping[OperationTypeBodyBM.PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationTypeBodyBM.TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationTypeBodyBM.DONATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationTypeBodyBM.MONEY_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$px$checkout_v5$core$domain$model$OperationTypeBodyBM = mapping;
    }
}
