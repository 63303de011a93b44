/*
 * Declares an empty marker interface with no members for shortcut caches.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache;

public interface ShortcutCache {}
