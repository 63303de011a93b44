/*
 * Builds a table indexed by NavigationUiState ordinal that gives 1 for SELECTED, 2 for UNSELECTED
 * and 0 for any other state.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

public abstract class UiStateOrdinalMapX {
    public static final int[] $SwitchMap$com$mercadolibre$android$navigation_manager$tabbar$tab$NavigationUiState;

    static {
        int[] iArr = new int[NavigationUiState.values().length];
        // A missing constant raises NoSuchFieldError, and catching it leaves that slot at 0
        // instead of failing class setup.
        try {
            iArr[NavigationUiState.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NavigationUiState.UNSELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$navigation_manager$tabbar$tab$NavigationUiState = iArr;
    }
}
