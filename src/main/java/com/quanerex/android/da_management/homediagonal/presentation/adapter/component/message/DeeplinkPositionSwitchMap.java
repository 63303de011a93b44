/*
 * Builds a lookup table once, at class initialization, from ItemAction.Deeplink.Position ordinals
 * to case numbers. PRIMARY gives 1, SECONDARY gives 2, and any other constant stays 0. This lets a
 * switch branch on fixed numbers whatever the enum order.
 */
package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.message;

import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction;

/**
 * Ordinal lookup table for switches over {@link ItemAction.Deeplink.Position}.
 */
public abstract class DeeplinkPositionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$homediagonal$commons$model$ItemAction$Deeplink$Position;

    static {
        int[] ordinals = new int[ItemAction.Deeplink.Position.values().length];
        // If PRIMARY is missing at run time, the caught NoSuchFieldError leaves its slot at 0 and
        // SECONDARY is still set.
        try {
            ordinals[ItemAction.Deeplink.Position.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemAction.Deeplink.Position.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$homediagonal$commons$model$ItemAction$Deeplink$Position = ordinals;
    }
}
