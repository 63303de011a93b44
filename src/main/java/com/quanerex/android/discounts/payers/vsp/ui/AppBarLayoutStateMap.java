/*
 * Builds a lookup table from AppBarLayoutState ordinals to the case numbers 1, 2 and 3 for
 * EXPANDED, COLLAPSED and IDLE, so a switch on that enum can branch on plain ints.
 */
package com.quanerex.android.discounts.payers.vsp.ui;

import com.quanerex.android.discounts.payers.vsp.domain.AppBarLayoutState;

// Maps AppBarLayoutState ordinals to switch case indices.
public abstract class AppBarLayoutStateMap {
    /**
     * Indexed by ordinal(); a slot that is never set stays 0, which no case number uses.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$discounts$payers$vsp$domain$AppBarLayoutState;

    static {
        int[] ordinals = new int[AppBarLayoutState.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError for that entry alone and leaves its slot at 0.
        try {
            ordinals[AppBarLayoutState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppBarLayoutState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppBarLayoutState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$discounts$payers$vsp$domain$AppBarLayoutState = ordinals;
    }
}
