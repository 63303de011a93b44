/*
 * Builds once, at class load, an array indexed by Action.Hierarchy ordinal: PRIMARY holds 1,
 * SECONDARY holds 2 and any other constant holds 0.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.action;

import com.quanerex.android.meliplaces_ui.domain.model.Action;

// Switch table for Action.Hierarchy ordinals.
public abstract class HierarchyMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$Hierarchy;

    static {
        int[] ordinals = new int[Action.Hierarchy.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            ordinals[Action.Hierarchy.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Action.Hierarchy.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$Hierarchy = ordinals;
    }
}
