/*
 * Holds one shared raw ArrayList of selection listeners, created empty when the class loads; the
 * reference is final, but its contents can change.
 */
package com.quanerex.android.navigation_manager.core.tabbar;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TabBarSelectionRegistry {

    @NotNull
    public static final TabBarSelectionRegistry INSTANCE = new TabBarSelectionRegistry();
    public static final ArrayList selectionListeners;

    private TabBarSelectionRegistry() {
    }

    static {
        selectionListeners = new ArrayList();
    }
}
