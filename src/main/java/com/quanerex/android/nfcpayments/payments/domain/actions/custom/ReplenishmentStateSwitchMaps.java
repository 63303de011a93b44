/*
 * Builds, once at class load, a table indexed by ReplenishmentStateData ordinal: OFFLINE maps to
 * 1, AUTH_REQUIRED to 2 and REQUIRED to 3, and any other constant keeps 0. Each assignment sits in
 * its own try, so a constant absent at run time skips only its own slot.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom;

import com.quanerex.android.nfcpayments.payments.domain.model.ReplenishmentStateData;

public abstract class ReplenishmentStateSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$payments$domain$model$ReplenishmentStateData;

    static {
        int[] is = new int[ReplenishmentStateData.values().length];
        try {
            is[ReplenishmentStateData.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReplenishmentStateData.AUTH_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReplenishmentStateData.REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$payments$domain$model$ReplenishmentStateData = is;
    }
}
