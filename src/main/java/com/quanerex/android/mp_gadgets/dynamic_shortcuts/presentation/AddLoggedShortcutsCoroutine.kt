/*
 * Runs shortcutDataUseCase and feeds its flow into AddLoggedShortcutsCollector. An exception while
 * starting or collecting the flow is logged with the current state size and is not rethrown.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.addLoggedShortcutsCoroutine() {
    runCatching {
        shortcutDataUseCase.execute(Unit).collect(AddLoggedShortcutsCollector(this))
    }.onFailure { exception ->
        ErrorLogger.log(Exception("addLoggedShortcuts failed - Current state: dynamicShortcuts=${state.value.size}", exception))
    }
}
