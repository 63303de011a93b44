/*
 * Singleton with no state or behavior beyond its one shared instance.
 */
package com.quanerex.android.navigation_manager.tabbar.util;

public final class TabbarUtils {
    public static final TabbarUtils INSTANCE = new TabbarUtils();

    private TabbarUtils() {
    }
}
