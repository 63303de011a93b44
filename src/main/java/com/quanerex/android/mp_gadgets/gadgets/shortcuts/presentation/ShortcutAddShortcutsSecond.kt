package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutDataUseCaseImpl

/**
 * Collects the shortcut events with [ShortcutAddShortcutsSecondCollector] without checking the expiration cache.
 */
internal suspend fun Shortcut.addShortcutsSecond() {
    // Throws ClassCastException if the use case is any other implementation.
    val useCase = shortcutDataUseCase as ShortcutDataUseCaseImpl
    useCase.shortcutEvents().collect(ShortcutAddShortcutsSecondCollector(this))
}
