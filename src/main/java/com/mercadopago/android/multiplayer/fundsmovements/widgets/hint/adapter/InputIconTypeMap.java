/*
 * Fills the switch table once, when the class is initialized, and it never changes after that.
 * Each InputIconType ordinal maps to a case label from 1 to 4. Any ordinal that is not listed
 * keeps 0, which matches no case.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.adapter;

import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputIconType;

/** Maps InputIconType ordinals to switch case labels. */
public abstract class InputIconTypeMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$fundsmovements$dto$hints$InputIconType;

    static {
        int[] map = new int[InputIconType.values().length];
        // Each entry has its own try block. If one constant is missing at run time, the
        // NoSuchFieldError skips only that entry and the others are still filled.
        try {
            map[InputIconType.CPF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InputIconType.CNPJ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[InputIconType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[InputIconType.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$fundsmovements$dto$hints$InputIconType = map;
    }
}
