/*
 * Logs out through logoutUseCase, clears the shortcuts, then requests the unlogged set. If either
 * of the first two steps throws, the refetch is skipped and the error is logged along with the
 * dynamic_shortcut entries that are still published.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.removeShortcutsCoroutine() {
    runCatching {
        logoutUseCase.execute(Unit)
        clearShortcuts()
    }.onSuccess {
        // This runs outside runCatching, so an exception thrown here is neither caught nor logged
        // by this function.
        fetchUnloggedShortcuts()
    }.onFailure { exception ->
        // Only the shortcuts published under the dynamic shortcut category
        val currentShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { shortcut -> shortcut.categories?.contains("dynamic_shortcut") == true }
        ErrorLogger.log(Exception("removeShortcuts failed - Current dynamic shortcuts count: ${currentShortcuts.size}, shortcuts IDs: ${currentShortcuts.map { it.id }}, state before removal: dynamicShortcuts=${state.value.size}", exception))
    }
}
