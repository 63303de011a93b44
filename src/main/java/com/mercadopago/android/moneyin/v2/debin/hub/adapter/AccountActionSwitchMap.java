/*
 * Maps AccountActionType ordinals to the case numbers that ActionClickListener reads: 1 for
 * NEW_ACCOUNT, 2 for RECURRENCE, 0 otherwise.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter;

import com.mercadopago.android.moneyin.v2.debin.hub.utils.AccountActionType;

public abstract class AccountActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$utils$AccountActionType;

    static {
        int[] iArr = new int[AccountActionType.values().length];
        // Each try guards a single entry, so a constant absent at run time leaves only that slot
        // at 0 and class initialization still completes.
        try {
            iArr[AccountActionType.NEW_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AccountActionType.RECURRENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$utils$AccountActionType = iArr;
    }
}
