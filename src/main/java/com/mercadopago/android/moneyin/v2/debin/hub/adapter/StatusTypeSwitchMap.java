/*
 * Maps AccountStatus.StatusType ordinals to case numbers 1 to 4 for DISABLED, DELAYS, UNCONSENTED
 * and UNCONSENTED_BLOCKED, and 0 for any other status.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter;

import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountStatus;

public abstract class StatusTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$AccountStatus$StatusType;

    static {
        // The array is sized from values(), so every ordinal is a valid index and a status without
        // an entry reads 0 instead of throwing.
        int[] iArr = new int[AccountStatus.StatusType.values().length];
        try {
            iArr[AccountStatus.StatusType.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountStatus.StatusType.DELAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountStatus.StatusType.UNCONSENTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountStatus.StatusType.UNCONSENTED_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$AccountStatus$StatusType = iArr;
    }
}
