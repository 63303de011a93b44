/*
 * Collects the unlogged shortcut event flow into handleEvent until it completes, logging any
 * thrown error with the current shortcut count rather than rethrowing.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.fetchUnloggedShortcuts() {
    try {
        unloggedShortcutUseCase.execute(Unit).collect(UnloggedShortcutsCollector(this))
    } catch (e: Throwable) {
        ErrorLogger.log(
            Exception(
                "fetchUnloggedShortcuts failed - Current state: dynamicShortcuts=${state.dynamicShortcuts.size}",
                e
            )
        )
    }
}
