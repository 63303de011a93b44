/*
 * Implements the empty shortcut cache interface with a final class holding no state.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache;

public final class ShortcutCacheImpl implements ShortcutCache {
}
