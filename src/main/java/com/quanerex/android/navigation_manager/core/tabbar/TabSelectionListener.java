/*
 * Declares one callback, onTabSelected, which receives a SelectedTab and returns nothing.
 */
package com.quanerex.android.navigation_manager.core.tabbar;

public interface TabSelectionListener {

    void onTabSelected(SelectedTab selectedTab);
}
