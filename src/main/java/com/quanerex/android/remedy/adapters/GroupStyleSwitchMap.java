/*
 * Builds a table indexed by GroupStyle ordinal at class load: PRIMARY maps to 1, SECONDARY to 2
 * and every other constant to 0. A NoSuchFieldError for either constant is caught, so only that
 * slot stays 0.
 */
package com.quanerex.android.remedy.adapters;

import com.quanerex.android.remedy.dtos.types.GroupStyle;

// Maps GroupStyle ordinals to switch case indexes.
public abstract class GroupStyleSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$types$GroupStyle;

    static {
        int[] mapping = new int[GroupStyle.values().length];
        try {
            mapping[GroupStyle.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GroupStyle.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$remedy$dtos$types$GroupStyle = mapping;
    }
}
