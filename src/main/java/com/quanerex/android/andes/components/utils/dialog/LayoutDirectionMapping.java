/*
 * Builds a table, indexed by LayoutDirection ordinal, that maps Ltr to 1 and Rtl to 2 so a switch
 * can branch on fixed case numbers.
 */
package com.quanerex.android.andes.components.utils.dialog;

import androidx.compose.ui.unit.LayoutDirection;

// Maps LayoutDirection ordinals to switch case indices.
public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0 and
        // does not fail class initialisation.
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
    }
}
