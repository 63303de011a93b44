/*
 * At class load, builds a table from ToolbarConfiguration.Action ordinals to case numbers: BACK 1,
 * CLOSE 2, DRAWER 3, NONE 4.
 */
package com.quanerex.android.uicomponents.toolbar;

/**
 * Maps ToolbarConfiguration.Action ordinals to switch case indices.
 */
public abstract class ToolbarActionMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$uicomponents$toolbar$ToolbarConfiguration$Action;

    static {
        // The table is sized from the enum present at run time, so any constant not listed below
        // keeps the default 0.
        int[] map = new int[ToolbarConfiguration.Action.values().length];
        // A constant missing at run time throws NoSuchFieldError. Catching it per entry keeps the
        // remaining entries filled.
        try {
            map[ToolbarConfiguration.Action.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ToolbarConfiguration.Action.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ToolbarConfiguration.Action.DRAWER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ToolbarConfiguration.Action.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$uicomponents$toolbar$ToolbarConfiguration$Action = map;
    }
}
