/*
 * Maps ActionDto.Type ordinals to case numbers for switches on action type: DEEPLINK gives 1,
 * TOOLTIP gives 2, and the remaining types stay 0.
 */
package com.quanerex.android.da_management.features.pix.securityhub;

import com.quanerex.android.da_management.commons.entities.dto.ActionDto;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ActionDto$Type;

    static {
        int[] mapping = new int[ActionDto.Type.values().length];
        // Each entry is guarded separately against NoSuchFieldError, so a constant absent at run
        // time leaves its slot at 0 while the other entries are still filled.
        try {
            mapping[ActionDto.Type.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ActionDto.Type.TOOLTIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ActionDto$Type = mapping;
    }
}
