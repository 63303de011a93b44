/*
 * Builds an int array at class initialization, indexed by SPayCardStatus ordinal, that numbers six
 * constants 1 to 6 in listed order: ACTIVE 1, EXPIRED 2, PENDING_ENROLLED 3, PENDING_PROVISION 4,
 * SUSPENDED 5 and PENDING_ACTIVATION 6.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.listener;

import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.model.SPayCardStatus;

/**
 * The type SPayCardStatusMapping maps SPayCardStatus values to switch indexes.
 */
public abstract class SPayCardStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$card$status$handlers$spay$model$SPayCardStatus;

    static {
        // Length equals values().length, so every ordinal is in range; a constant not listed below
        // reads 0, which no listed constant uses.
        int[] mapping = new int[SPayCardStatus.values().length];
        // A NoSuchFieldError is swallowed per entry, so one absent constant does not stop the
        // remaining five from being set.
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_PENDING_ENROLLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_PENDING_PROVISION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_SUSPENDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SPayCardStatus.SAMSUNG_PAY_PENDING_ACTIVATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$card$status$handlers$spay$model$SPayCardStatus = mapping;
    }
}
