/*
 * Builds a table from each MultipleOption.Type ordinal to a fixed case number (1, 2 or 3), so a
 * switch keeps working on stable numbers even if the enum's declaration order changes.
 */
package com.quanerex.android.remedy.challenges.multiple_options;

import com.quanerex.android.remedy.dtos.MultipleOption;

/**
 * Maps each MultipleOption.Type constant to the case index used when switching on it.
 */
public abstract class MultipleOptionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$MultipleOption$Type;

    static {
        int[] mappings = new int[MultipleOption.Type.values().length];
        // Each write sits in its own try, so a constant that is missing at run time leaves its
        // slot at 0 instead of failing class setup.
        try {
            mappings[MultipleOption.Type.EXCLUSIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mappings[MultipleOption.Type.NON_EXCLUSIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mappings[MultipleOption.Type.ALL_NON_EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$remedy$dtos$MultipleOption$Type = mappings;
    }
}
