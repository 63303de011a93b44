/*
 * Replaces the active shortcut group. It first empties the view model's shortcut list, then reads
 * the platform's dynamic shortcuts tagged dynamic_shortcut. That snapshot is passed to applyGroup,
 * removeStale and addShortcuts, after which updateGroup records the group. Failures are logged
 * with the group's size and ids.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger

internal suspend fun ShortcutViewModel.setShortcutGroup(shortcutGroup: ShortcutGroup) {
    try {
        // Cleared first, so the count logged on failure reflects only what was rebuilt before the
        // error.
        state.dynamicShortcuts.clear()
        // Read once here; the three steps below all receive this same list.
        val currentDynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            .filter { shortcut -> shortcut.categories?.contains("dynamic_shortcut") == true }

        applyGroup(shortcutGroup, currentDynamicShortcuts)
        removeStale(currentDynamicShortcuts)
        addShortcuts(shortcutGroup, currentDynamicShortcuts)
        updateGroup(shortcutGroup)
    } catch (e: Throwable) {
        ErrorLogger.log(
            Exception(
                "setShortcutGroup failed - ShortcutGroup: " +
                    "shortcutCount=${shortcutGroup.shortcuts.size}, " +
                    "shortcutIds=[${shortcutGroup.shortcuts.map { it.id }}], " +
                    "current state after failure: dynamicShortcuts=${state.dynamicShortcuts.size}",
                e
            )
        )
    }
}
