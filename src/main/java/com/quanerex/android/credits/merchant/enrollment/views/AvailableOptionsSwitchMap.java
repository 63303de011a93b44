/*
 * Builds a table, indexed by AvailableOptions ordinal, that gives each state a fixed case number
 * for switch statements: STATE_DISABLE is 1, STATE_NORMAL is 2 and STATE_PRESSED is 3.
 */
package com.quanerex.android.credits.merchant.enrollment.views;

import com.quanerex.android.credits.merchant.enrollment.utils.AvailableOptions;

public abstract class AvailableOptionsSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$merchant$enrollment$utils$AvailableOptions;

    static {
        int[] mapping = new int[AvailableOptions.values().length];
        // Each entry has its own try, so a constant absent at run time leaves its slot at 0
        // without stopping the other entries.
        try {
            mapping[AvailableOptions.STATE_DISABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AvailableOptions.STATE_NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AvailableOptions.STATE_PRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits$merchant$enrollment$utils$AvailableOptions = mapping;
    }
}
