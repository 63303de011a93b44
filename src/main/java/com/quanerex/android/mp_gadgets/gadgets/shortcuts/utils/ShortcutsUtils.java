/*
 * Holds one shared instance of an empty class; the private constructor stops other code from
 * creating more.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils;

public final class ShortcutsUtils {
    public static final ShortcutsUtils INSTANCE = new ShortcutsUtils();

    private ShortcutsUtils() {
    }
}
