/*
 * Builds once, at class load, an array indexed by Action.IconPosition ordinal: START holds 1, END
 * holds 2, and the other constants, such as TOP, hold 0.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action;

import com.quanerex.android.meliplaces_ui.domain.model.Action;

// Switch table for the START and END values of Action.IconPosition.
public abstract class StartEndIconPositionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition;

    static {
        // Sized from values(), so it covers every constant and any ordinal is a valid index.
        int[] ordinals = new int[Action.IconPosition.values().length];
        try {
            ordinals[Action.IconPosition.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Action.IconPosition.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition = ordinals;
    }
}
