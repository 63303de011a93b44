package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache.ShortcutExpirationCache

/**
 * Stores the moment the shortcut cache expires: now plus the group's expiredCache hours,
 * or 8 hours when the group has none.
 */
internal suspend fun Shortcut.buildShortcutsExperimental(
    shortcutGroup: ShortcutGroup
) {
    val cache = expirationCache
    // Hours to milliseconds; with no group value, 8 * 3600000 = 28,800,000 ms.
    val expirationMillis = (shortcutGroup.expiredCache ?: 8) * 3600000
    val expirationTime = System.currentTimeMillis() + expirationMillis
    // Absolute epoch-millis deadline, so later checks can compare against the current time.
    cache.storage.putAsync(PropertyId<Long>(ShortcutExpirationCache.expirationKey()), expirationTime)
}
