/*
 * Builds a table from each ExpenseControlContentPriority constant's ordinal to a fixed case
 * number: LEFT is 1, RIGHT is 2, CENTER is 3, and any other constant stays 0.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits.ui_components.components.models.ExpenseControlContentPriority;

// Maps enum ordinals to switch case indices.
public abstract class ExpenseControlPriorityMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$ExpenseControlContentPriority;

    static {
        // The length matches values(), so any ordinal indexes safely. A constant missing at run
        // time raises NoSuchFieldError, which is caught so that only its entry is skipped.
        int[] is = new int[ExpenseControlContentPriority.values().length];
        try {
            is[ExpenseControlContentPriority.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpenseControlContentPriority.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpenseControlContentPriority.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$ExpenseControlContentPriority = is;
    }
}
