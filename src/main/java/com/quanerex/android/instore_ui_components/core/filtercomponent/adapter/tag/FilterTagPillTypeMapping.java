/*
 * Same kind of ordinal-to-case table as the filter component's mapping, but in a different order:
 * CLEAR 1, UNIQUE 2, MULTIPLE 3, ALL 4, so switches built on it must use these numbers.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag;

import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterPillType;

public abstract class FilterTagPillTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$filtercomponent$FilterPillType;

    // Maps each FilterPillType ordinal to its switch case index.
    static {
        // Ordinals left unassigned stay 0 and fall to a switch's default branch.
        int[] ordinals = new int[FilterPillType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught here so the
        // remaining entries still load.
        try {
            ordinals[FilterPillType.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.UNIQUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.MULTIPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterPillType.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$filtercomponent$FilterPillType = ordinals;
    }
}
