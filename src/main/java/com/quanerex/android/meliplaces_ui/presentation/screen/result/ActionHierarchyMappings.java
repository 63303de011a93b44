/*
 * Builds, once when the class loads, an array that maps each Action.Hierarchy constant's ordinal
 * to a fixed case number from 1 to 3. Because the array is indexed by ordinal, each constant keeps
 * its number even if the enum's constants are reordered.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result;

import com.quanerex.android.meliplaces_ui.domain.model.Action;

// Ordinal lookup table for switches over Action.Hierarchy.
public abstract class ActionHierarchyMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$Hierarchy;

    static {
        // The array is sized to the enum's constant count at runtime, so every ordinal is a valid
        // index. Any constant not listed below keeps the default 0.
        int[] iArr = new int[Action.Hierarchy.values().length];
        try {
            // Each write is guarded. If this constant is absent from the enum at runtime, only its
            // slot stays 0 and class loading continues.
            iArr[Action.Hierarchy.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Action.Hierarchy.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Action.Hierarchy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Action$Hierarchy = iArr;
    }
}
