/*
 * Builds once, at class load, an array indexed by Action.IconPosition ordinal: TOP holds 1, BOTTOM
 * holds 2, and START or END hold 0.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action;

import com.quanerex.android.meliplaces_ui.domain.model.Action;

// Switch table for the TOP and BOTTOM values of Action.IconPosition.
public abstract class TopBottomIconPositionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition;

    static {
        int[] ordinals = new int[Action.IconPosition.values().length];
        // Each assignment sits in its own try, so a missing TOP still leaves the BOTTOM entry set.
        try {
            ordinals[Action.IconPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Action.IconPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition = ordinals;
    }
}
