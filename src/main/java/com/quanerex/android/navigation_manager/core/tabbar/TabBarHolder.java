/*
 * Holds one shared, mutable static StackManager reference, which stays null until some code
 * assigns it.
 */
package com.quanerex.android.navigation_manager.core.tabbar;

import com.quanerex.android.navigation_manager.core.stack.manager.StackManager;

import org.jetbrains.annotations.NotNull;

public final class TabBarHolder {

    @NotNull
    public static final TabBarHolder INSTANCE = new TabBarHolder();
    public static StackManager stackManager = null;

    private TabBarHolder(){}
}
