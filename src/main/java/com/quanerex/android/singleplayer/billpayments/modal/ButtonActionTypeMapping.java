/*
 * Builds, once when the class loads, a table that maps each ButtonAction.Type ordinal to a case
 * number: DEEPLINK 1, MOBILE_ACTION 2, FINISH_SCREEN 3.
 */
package com.quanerex.android.singleplayer.billpayments.modal;

import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;

public abstract class ButtonActionTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type;

    static {
        // Any type not listed below stays at 0, which matches no case.
        int[] mapping = new int[ButtonAction.Type.values().length];
        // A NoSuchFieldError for a missing constant is caught per entry, so the rest of the table
        // is still filled.
        try {
            mapping[ButtonAction.Type.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ButtonAction.Type.MOBILE_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ButtonAction.Type.FINISH_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type = mapping;
    }
}
