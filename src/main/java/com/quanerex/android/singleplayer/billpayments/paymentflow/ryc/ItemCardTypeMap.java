package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc;

import com.quanerex.android.singleplayer.billpayments.common.dto.ItemCardDTO;

/**
 * Ordinal lookup table for switches over {@link ItemCardDTO.Type}.
 */
public abstract class ItemCardTypeMap {

    /**
     * Indexed by ordinal; values 1 to 3 are case numbers, and 0 means no case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ItemCardDTO$Type;

    static {
        // Sized from the runtime enum, so every ordinal is in range.
        int[] is = new int[ItemCardDTO.Type.values().length];
        // Separate tries let a missing constant leave only its own slot at 0.
        try {
            is[ItemCardDTO.Type.AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            is[ItemCardDTO.Type.PAYMENT_METHOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            is[ItemCardDTO.Type.DUE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$ItemCardDTO$Type = is;
    }
}
