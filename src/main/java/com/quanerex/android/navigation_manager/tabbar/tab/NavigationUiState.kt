package com.quanerex.android.navigation_manager.tabbar.tab

/**
 * Whether a tab of the tab bar is the one shown (SELECTED) or not (UNSELECTED); each tab UI styles
 * itself from it in updateUiState.
 */
enum class NavigationUiState {
    SELECTED,
    UNSELECTED
}
