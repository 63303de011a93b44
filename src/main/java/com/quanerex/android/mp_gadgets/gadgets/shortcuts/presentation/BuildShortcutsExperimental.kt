/*
 * Stores, under the shortcut cache key in the cache's key-value store, the epoch-millisecond time
 * at which the cached shortcuts count as expired.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache.CacheShortcut

internal class BuildShortcutsExperimental(
    private val controller: ShortcutController,
    private val shortcutGroup: ShortcutGroup
) {

    suspend operator fun invoke() {
        val cache = controller.cache
        // Expiration comes in hours; 8 hours when the group has none
        val expirationHours = shortcutGroup.expiredCache ?: 8
        // There are 3,600,000 ms per hour, so the default 8 hours adds 28,800,000 ms to the
        // current time. The Long literal makes the product a Long.
        val expirationTime = System.currentTimeMillis() + expirationHours * 3600000L
        cache.simpleKVS.put(PropertyId(CacheShortcut.getCacheKey()), expirationTime)
    }
}
