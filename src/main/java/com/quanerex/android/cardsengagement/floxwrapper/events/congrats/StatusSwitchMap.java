/*
 * Builds an int table indexed by Status ordinal for switches over Status: PENDING maps to 1,
 * REJECTED to 2, and every other constant to 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.congrats;

import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation.Status;

/* Ordinal lookup table for switches over Status. */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$events$congrats$representation$Status;

    static {
        int[] iArr = new int[Status.values().length];
        // A separate try per constant means a NoSuchFieldError only leaves that one slot at 0.
        try {
            iArr[Status.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Status.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$events$congrats$representation$Status = iArr;
    }
}
