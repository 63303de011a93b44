/*
 * Maps each ButtonAction.Type ordinal to a small case number (MOBILE_ACTION 1, DEEPLINK 2,
 * FINISH_SCREEN 3), so a switch over that enum can index this table.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;

public abstract class ButtonActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type = new int[ButtonAction.Type.values().length];

    static {
        // Each entry is filled in its own try, so a constant that cannot be resolved at runtime
        // leaves its slot at 0 without stopping the others.
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type[ButtonAction.Type.MOBILE_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type[ButtonAction.Type.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type[ButtonAction.Type.FINISH_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
