/*
 * Builds a one-entry lookup table from an AndesSwitchStatus ordinal to a case number, where
 * CHECKED maps to 1.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view;

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;

// Maps AndesSwitchStatus ordinals to switch case indices.
public abstract class AndesSwitchStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$switchandes$status$AndesSwitchStatus;

    static {
        // Every other status keeps 0, so a switch over this table treats all statuses other than
        // CHECKED the same way.
        int[] iArr = new int[AndesSwitchStatus.values().length];
        try {
            iArr[AndesSwitchStatus.CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$andesui$switchandes$status$AndesSwitchStatus = iArr;
    }
}
