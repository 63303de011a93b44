/*
 * Builds, once at class initialization, a table indexed by CongratsMapper.Status ordinal: APPROVED
 * maps to 1, IN_PROCESS maps to 2, and every other status keeps the default 0.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view;

import com.mercadopago.android.multiplayer.commons.utils.CongratsMapper;

/**
 * Maps congrats statuses to switch case indexes.
 */
public abstract class CongratsStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$CongratsMapper$Status;

    static {
        int[] is = new int[CongratsMapper.Status.values().length];
        try {
            is[CongratsMapper.Status.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CongratsMapper.Status.IN_PROCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$CongratsMapper$Status = is;
    }
}
