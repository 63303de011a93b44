/*
 * Holds two ordinal-to-case-number tables. The first numbers the BottomSheetNavigation constants
 * CALCULATOR through ACCOUNT_MANAGMENT as 1 to 6. The second numbers DISABLED, DELAYS and
 * UNCONSENTED of AccountStatus.StatusType as 1 to 3. Both tables are filled once in the static
 * initializer, and any constant that is not listed, or is missing at run time, reads 0.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter;

import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountStatus;
import com.mercadopago.android.moneyin.v2.debin.hub.model.BottomSheetNavigation;

public abstract class BottomSheetSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$BottomSheetNavigation;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$AccountStatus$StatusType;

    static {
        int[] iArr = new int[BottomSheetNavigation.values().length];
        // Each assignment has its own try, so one missing constant cannot stop the remaining
        // entries or the second table from being built.
        try {
            iArr[BottomSheetNavigation.CALCULATOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetNavigation.EDIT_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetNavigation.DELETE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetNavigation.LINK_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetNavigation.ADD_RECURRENCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetNavigation.ACCOUNT_MANAGMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$BottomSheetNavigation = iArr;
        // Unlike StatusTypeSwitchMap, this table has no entry for UNCONSENTED_BLOCKED, so switches
        // that use it see that status as unmatched (0).
        int[] statusArr = new int[AccountStatus.StatusType.values().length];
        try {
            statusArr[AccountStatus.StatusType.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[AccountStatus.StatusType.DELAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[AccountStatus.StatusType.UNCONSENTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$AccountStatus$StatusType = statusArr;
    }
}
