/*
 * Holds one shared, mutable raw HashMap of deep links, created empty when the class loads and
 * reached through a static field.
 */
package com.quanerex.android.navigation_manager.core.tabbar;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkRegistry {

    @NotNull
    public static final DeepLinkRegistry INSTANCE = new DeepLinkRegistry();
    public static final HashMap deepLinks;

    private DeepLinkRegistry() {
    }

    static {
        deepLinks = new HashMap();
    }
}
