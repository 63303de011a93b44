/*
 * Declares an empty interface with no members to implement.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache;

public interface ShortcutCache {
}
