/*
 * Builds an int array, once at class load, indexed by switch-status ordinal: CHECKED maps to 1,
 * UNCHECKED to 2, and every other entry stays 0. Each assignment has its own NoSuchFieldError
 * catch, so a missing constant leaves its slot 0 instead of failing class loading.
 */
package com.quanerex.android.da_management.features.accountdata.presentation;

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;

public abstract class AccountDataSwitchStatusMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$switchandes$status$AndesSwitchStatus;

    static {
        int[] iArr = new int[AndesSwitchStatus.values().length];
        try {
            iArr[AndesSwitchStatus.CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AndesSwitchStatus.UNCHECKED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$andesui$switchandes$status$AndesSwitchStatus = iArr;
    }
}
