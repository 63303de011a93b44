/*
 * A static initializer fills a lookup array sized to the switch-status enum: the slot at CHECKED's
 * ordinal gets 1, UNCHECKED's gets 2, and all others stay 0. A NoSuchFieldError from either
 * constant is caught, so that slot stays 0 and class loading still goes on.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.viewmodels;

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;

public abstract class ViewModelSwitchStatusMap {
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
