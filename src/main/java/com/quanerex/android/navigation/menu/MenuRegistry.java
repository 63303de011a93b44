/*
 * Singleton holder with a private constructor and one public static raw HashMap, cache, which
 * every caller shares.
 */
package com.quanerex.android.navigation.menu;

import java.util.HashMap;

public final class MenuRegistry {

    public static final MenuRegistry INSTANCE = new MenuRegistry();
    public static final HashMap cache = new HashMap();

    private MenuRegistry() {}
}
