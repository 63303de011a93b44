/*
 * Collects shortcutUnloggedUseCase's flow through FetchUnloggedShortcutsCollector. Any exception
 * raised while starting or collecting it is logged with the current state size and is not
 * rethrown.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.fetchUnloggedShortcutsCoroutine() {
    runCatching {
        shortcutUnloggedUseCase.execute(Unit).collect(FetchUnloggedShortcutsCollector(this))
    }.onFailure { exception ->
        ErrorLogger.log(Exception("fetchUnloggedShortcuts failed - Current state: dynamicShortcuts=${state.value.size}", exception))
    }
}
