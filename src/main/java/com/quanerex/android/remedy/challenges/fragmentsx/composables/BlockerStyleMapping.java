/*
 * Builds an int table once, at class load, indexed by BlockerStyleType ordinal. It maps SUCCESS to
 * 1, WARNING to 2 and DANGER to 3, and any other constant stays 0.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import com.quanerex.android.remedy.dtos.types.BlockerStyleType;

public abstract class BlockerStyleMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$types$BlockerStyleType;

    static {
        int[] mapping = new int[BlockerStyleType.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            mapping[BlockerStyleType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockerStyleType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockerStyleType.DANGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$remedy$dtos$types$BlockerStyleType = mapping;
    }
}
