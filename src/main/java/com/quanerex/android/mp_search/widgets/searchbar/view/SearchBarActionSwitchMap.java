/*
 * Builds once, at class load, a table indexed by SearchBarAction ordinal that maps TAP to 1 and
 * TYPE to 2 for int-based switches.
 */
package com.quanerex.android.mp_search.widgets.searchbar.view;

import com.quanerex.android.mp_search.widgets.searchbar.utils.SearchBarAction;

public abstract class SearchBarActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_search$widgets$searchbar$utils$SearchBarAction;

    // Maps each SearchBarAction to its switch case index.
    static {
        int[] iArr = new int[SearchBarAction.values().length];
        // A constant missing at runtime leaves its slot at 0 rather than failing class loading.
        try {
            iArr[SearchBarAction.TAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SearchBarAction.TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp_search$widgets$searchbar$utils$SearchBarAction = iArr;
    }
}
