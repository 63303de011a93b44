/*
 * Maps ActionDto.Type ordinals to case numbers, DEEPLINK to 1 and CUSTOM to 2, for switches over
 * that enum; every other constant stays 0.
 */
package com.quanerex.android.da_management.features.pix.copiaecola;

import com.quanerex.android.da_management.commons.entities.dto.ActionDto;

public abstract class ActionDtoTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ActionDto$Type;

    static {
        int[] iArr = new int[ActionDto.Type.values().length];
        // If the constant is absent at runtime, the NoSuchFieldError is swallowed and the slot
        // stays 0, so class initialization still succeeds.
        try {
            iArr[ActionDto.Type.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionDto.Type.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ActionDto$Type = iArr;
    }
}
