package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutDataUseCaseImpl

/**
 * Refreshes the shortcuts only when the expiration cache allows it, then collects the shortcut events
 * with [ShortcutAddShortcutsFirstCollector].
 */
internal suspend fun Shortcut.addShortcutsFirst() {
    // Returns without refreshing or collecting when the cache says the data is still fresh.
    if (!expirationCache.shouldRefresh()) return
    refreshShortcuts()
    val useCase = shortcutDataUseCase as ShortcutDataUseCaseImpl
    // Suspends until the event flow completes.
    useCase.shortcutEvents().collect(ShortcutAddShortcutsFirstCollector(this))
}
