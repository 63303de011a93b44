/*
 * Replaces the published shortcuts with those of a given group. It empties the in-memory state,
 * reads the dynamic_shortcut entries now published, then tracks removals, removes those entries,
 * adds the group's shortcuts and tracks the result. An exception at any step skips the remaining
 * steps and is logged with the group's shortcut ids.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.setShortcutGroupCoroutine(shortcutGroup: ShortcutGroup) {
    runCatching {
        state.value.clear()
        // Only the shortcuts published under the dynamic shortcut category
        val oldShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { shortcut -> shortcut.categories?.contains("dynamic_shortcut") == true }
        // oldShortcuts is read before removeAllDynamicShortcuts, so every later step receives the
        // list as it stood before removal.
        trackBackendRemovals(shortcutGroup, oldShortcuts)
        removeAllDynamicShortcuts(oldShortcuts)
        addShortcutsFromGroup(shortcutGroup, oldShortcuts)
        trackShortcutInfo(shortcutGroup)
    }.onFailure { exception ->
        ErrorLogger.log(Exception("setShortcutGroup failed - ShortcutGroup: shortcutCount=${shortcutGroup.shortcuts.size}, shortcutIds=[${shortcutGroup.shortcuts.map { it.id }}], current state after failure: dynamicShortcuts=${state.value.size}", exception))
    }
}
