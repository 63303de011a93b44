/*
 * Builds a table from exploding Status ordinals to case numbers 1 to 4, filled once at class load,
 * letting a switch branch on a status by index.
 */
package com.quanerex.android.ccapcommons.features.exploding.commons.extensions;

import com.quanerex.android.ccapcommons.features.exploding.model.Status;

/** Ordinal lookup table used when switching over {@link Status}. */
public abstract class ExplodingStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$ccapcommons$features$exploding$model$Status;

    static {
        // Unlisted statuses keep 0 and reach the switch's default branch.
        int[] table = new int[Status.values().length];
        // Separate try blocks keep one missing constant from leaving the later slots empty.
        try {
            table[Status.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.REMEDY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$ccapcommons$features$exploding$model$Status = table;
    }
}
