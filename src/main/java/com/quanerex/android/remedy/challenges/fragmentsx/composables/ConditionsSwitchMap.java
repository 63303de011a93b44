/*
 * Builds a table indexed by Conditions ordinal. ANY_OPTION_CHECKED maps to 1, NONE_OPTION_CHECKED
 * maps to 2, and every other constant stays 0. Each store catches NoSuchFieldError, so the table
 * still builds when a listed constant is missing at run time.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import com.quanerex.android.remedy.dtos.types.Conditions;

/* Maps Conditions constants to switch case indexes. */
public abstract class ConditionsSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$types$Conditions;

    static {
        int[] switchMap = new int[Conditions.values().length];
        try {
            switchMap[Conditions.ANY_OPTION_CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Conditions.NONE_OPTION_CHECKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$remedy$dtos$types$Conditions = switchMap;
    }
}
