/*
 * Maps each AndesFeedbackScreenColor ordinal to a case number (GREEN 1, ORANGE 2, RED 3). The
 * table is filled once, when the class is loaded.
 */
package com.quanerex.android.congrats.v2.presentation;

import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor;

public abstract class FeedbackScreenColorSwitchMap {
    public static final int[] colorOrdinals;

    static {
        int[] ordinals = new int[AndesFeedbackScreenColor.values().length];
        // Each write has its own try block, so a missing constant only leaves its own slot at 0.
        // Every unlisted color also reads as 0.
        try {
            ordinals[AndesFeedbackScreenColor.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AndesFeedbackScreenColor.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AndesFeedbackScreenColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        colorOrdinals = ordinals;
    }
}
