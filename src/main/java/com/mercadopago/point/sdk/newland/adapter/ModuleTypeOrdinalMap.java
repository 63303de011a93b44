/*
 * Lookup from a ModuleType constant's ordinal to a case number: 1 to 4 for the four card-reading
 * modules, and 0 for every other constant.
 */
package com.mercadopago.point.sdk.newland.adapter;

import com.newland.mtype.ModuleType;

/**
 * Maps {@link ModuleType} ordinals to switch case indices.
 */
public abstract class ModuleTypeOrdinalMap {
    public static final int[] $SwitchMap$com$newland$mtype$ModuleType = new int[ModuleType.values().length];

    static {
        // Each slot is filled in its own try, so a ModuleType that lacks one of these constants
        // leaves only that slot at 0.
        try {
            $SwitchMap$com$newland$mtype$ModuleType[ModuleType.COMMON_SWIPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$newland$mtype$ModuleType[ModuleType.COMMON_ICCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$newland$mtype$ModuleType[ModuleType.COMMON_NCCARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$newland$mtype$ModuleType[ModuleType.COMMON_RFCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
