/*
 * Builds once, at class load, an array indexed by Action.IconPosition ordinal that numbers all
 * four positions: TOP 1, BOTTOM 2, START 3 and END 4. Any constant outside these four holds 0.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action.factory;

import com.quanerex.android.meliplaces_ui.domain.model.Action;

// Switch table for all values of Action.IconPosition.
public abstract class IconPositionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition;

    static {
        int[] ordinals = new int[Action.IconPosition.values().length];
        try {
            ordinals[Action.IconPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Action.IconPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // These numbers differ from the START/END table, where START is 1, so a number from one
        // table must not be read against another table's cases.
        try {
            ordinals[Action.IconPosition.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Action.IconPosition.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$IconPosition = ordinals;
    }
}
