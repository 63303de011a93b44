/*
 * Builds a table once, at class initialization, that maps each ToolbarConfiguration.Action ordinal
 * to a small case number: CLOSE 1, BACK 2, DRAWER 3 and NONE 4. A switch can then branch on these
 * fixed numbers.
 */
package com.quanerex.android.uicomponents.toolbar.util;

import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration;

/**
 * Maps ToolbarConfiguration.Action constants to switch case indices.
 */
public abstract class ToolbarActionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$uicomponents$toolbar$ToolbarConfiguration$Action;

    static {
        int[] ordinals = new int[ToolbarConfiguration.Action.values().length];
        try {
            // Each assignment has its own try, so a constant missing at runtime raises
            // NoSuchFieldError only for that entry. Its slot stays 0 while the other entries are
            // still filled.
            ordinals[ToolbarConfiguration.Action.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolbarConfiguration.Action.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolbarConfiguration.Action.DRAWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolbarConfiguration.Action.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$uicomponents$toolbar$ToolbarConfiguration$Action = ordinals;
    }
}
