/*
 * Builds a lookup table, indexed by BlockerStyleType ordinal, that turns SUCCESS, WARNING and
 * DANGER into 1, 2 and 3 for switch statements, while any other constant keeps 0 and falls to the
 * default case.
 */
package com.quanerex.android.remedy.challenges.fragments;

import com.quanerex.android.remedy.dtos.types.BlockerStyleType;

// Maps each BlockerStyleType ordinal to its case index in switch statements.
public abstract class BlockerStyleTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$types$BlockerStyleType;

    static {
        int[] is = new int[BlockerStyleType.values().length];
        // Each entry is guarded on its own, so if one constant is absent at run time only its slot
        // stays 0 and the others still fill.
        try {
            is[BlockerStyleType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockerStyleType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockerStyleType.DANGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$remedy$dtos$types$BlockerStyleType = is;
    }
}
