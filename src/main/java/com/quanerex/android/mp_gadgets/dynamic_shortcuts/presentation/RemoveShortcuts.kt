/*
 * Removes shortcuts through the use case and clears them on the view model, then starts a new
 * fetch of unlogged shortcuts.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import kotlinx.coroutines.launch

internal suspend fun ShortcutViewModel.removeShortcuts() {
    try {
        removeShortcutUseCase.execute(Unit)
        clearDynamicShortcuts()
    } catch (e: Throwable) {
        // On failure, lists the platform dynamic shortcuts still tagged dynamic_shortcut, so the
        // log shows which ids remained.
        val currentShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { shortcut -> shortcut.categories?.contains("dynamic_shortcut") == true }
        val shortcutInfo = currentShortcuts.map { it.id }

        ErrorLogger.log(
            Exception(
                "removeShortcuts failed - Current dynamic shortcuts count: ${currentShortcuts.size}, " +
                    "shortcuts IDs: $shortcutInfo, state before removal: dynamicShortcuts=${state.dynamicShortcuts.size}",
                e
            )
        )
        // A failed removal skips the refetch below.
        return
    }
    // Launched rather than awaited, so this function returns without waiting for the fetch.
    scope.launch { fetchUnloggedShortcuts() }
}
