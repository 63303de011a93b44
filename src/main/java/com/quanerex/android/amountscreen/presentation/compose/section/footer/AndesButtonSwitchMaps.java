/*
 * Builds two int tables that turn the ordinal of an AndesButtonSize or AndesButtonHierarchy
 * constant into a fixed case number of 1, 2 or 3, so a switch can branch on that number rather
 * than on the ordinal. Both tables are filled once, in the static initializer.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;

/* Ordinal lookup tables for switches over Andes button sizes and hierarchies. */
public abstract class AndesButtonSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$button$size$AndesButtonSize;
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$button$hierarchy$AndesButtonHierarchy;

    static {
        // Sized from values().length so every ordinal has a slot. Constants not listed below keep
        // 0, a number none of the listed ones receives.
        int[] sizeMap = new int[AndesButtonSize.values().length];
        // Each assignment is guarded on its own, so a constant missing from the enum at runtime
        // leaves only its own slot at 0 and the rest are still filled.
        try {
            sizeMap[AndesButtonSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[AndesButtonSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[AndesButtonSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$button$size$AndesButtonSize = sizeMap;
        int[] hierarchyMap = new int[AndesButtonHierarchy.values().length];
        try {
            hierarchyMap[AndesButtonHierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hierarchyMap[AndesButtonHierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hierarchyMap[AndesButtonHierarchy.TRANSPARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$button$hierarchy$AndesButtonHierarchy = hierarchyMap;
    }
}
