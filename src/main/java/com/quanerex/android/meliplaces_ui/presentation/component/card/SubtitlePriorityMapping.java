/*
 * Builds once, at class load, an array indexed by Subtitle.Priority ordinal: HIGH holds 1, LOW 2,
 * NONE 3 and any other constant 0.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.card;

import com.quanerex.android.meliplaces_ui.domain.model.Subtitle;

// Switch table for Subtitle.Priority ordinals.
public abstract class SubtitlePriorityMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Subtitle$Priority;

    static {
        int[] ordinals = new int[Subtitle.Priority.values().length];
        try {
            ordinals[Subtitle.Priority.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Subtitle.Priority.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // NONE gets its own nonzero number, so it stays distinct from a constant missing from this
        // table, which reads 0.
        try {
            ordinals[Subtitle.Priority.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Subtitle$Priority = ordinals;
    }
}
