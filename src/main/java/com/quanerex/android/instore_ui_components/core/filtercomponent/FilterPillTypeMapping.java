/*
 * Builds a lookup table from FilterPillType ordinals to small case numbers for switch statements:
 * UNIQUE 1, MULTIPLE 2, CLEAR 3, ALL 4.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent;

public abstract class FilterPillTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$filtercomponent$FilterPillType;

    // Maps each FilterPillType ordinal to its switch case index.
    static {
        // Sized by the enum's constant count at run time; any ordinal not assigned below keeps 0,
        // which matches no case.
        int[] ordinals = new int[FilterPillType.values().length];
        try {
            // Each entry is guarded on its own, so a constant that is missing at run time is
            // skipped without losing the others.
            ordinals[FilterPillType.UNIQUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.CLEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$filtercomponent$FilterPillType = ordinals;
    }
}
