package com.quanerex.android.navigation_manager.tabbar;

import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemProvider;

public final class TabBarHolder {

    /**
     * Holds no state of its own; the shared provider below is static and is reached without this
     * instance.
     */
    public static final TabBarHolder instance = new TabBarHolder();

    /**
     * Private constructor for the TabBarHolder class.
     */
    private TabBarHolder() {
    }

    /**
     * The shared TabBar item provider.
     */
    public static final TabBarItemProvider tabBarProvider = new TabBarItemProvider();
}
