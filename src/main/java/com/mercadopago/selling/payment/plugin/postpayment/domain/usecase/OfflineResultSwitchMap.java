/*
 * Builds a static lookup from OfflineResultType ordinals to case numbers 1 to 4, filled once when
 * the class initialises. A switch can then branch on these four result types by indexing the array
 * with ordinal().
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase;

import com.mercadopago.selling.data.domain.model.OfflineResultType;

public abstract class OfflineResultSwitchMap {
    // Maps OfflineResultType ordinals to switch case indices.
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$OfflineResultType;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; constants not
        // listed keep 0, which matches no case.
        int[] ordinals = new int[OfflineResultType.values().length];
        try {
            // Each entry has its own try, so a constant absent at runtime skips only that entry
            // instead of failing class initialisation.
            ordinals[OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfflineResultType.INVALID_FINANCING_COST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfflineResultType.ECWG16.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OfflineResultType.NO_INTERNET_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$OfflineResultType = ordinals;
    }
}
