/*
 * Implements CacheEntry with an empty class that adds no state or behavior.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache;

public final class DefaultCacheEntry implements CacheEntry {
}
