package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc;

import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;

/**
 * Ordinal lookup table for switches over {@link ButtonAction.Type}.
 */
public abstract class ButtonActionTypeMap {

    /**
     * Indexed by ordinal; values 1 to 4 are case numbers, and 0 means no case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type;

    static {
        // Sized from the runtime enum, so every ordinal is in range.
        int[] is = new int[ButtonAction.Type.values().length];
        // Each constant has its own try, so one missing constant leaves only its slot at 0.
        try {
            is[ButtonAction.Type.MOBILE_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            is[ButtonAction.Type.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            is[ButtonAction.Type.PUSH_FOR_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            is[ButtonAction.Type.FINISH_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        // Published only after every slot has been filled.
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ButtonAction$Type = is;
    }
}
