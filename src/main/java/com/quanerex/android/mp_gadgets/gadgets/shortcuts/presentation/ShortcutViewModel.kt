/*
 * Holds the shortcuts of the latest ShortcutGroup passed in by the controller. setShortcutGroup
 * rebuilds the public shortcuts list on an IO coroutine from the group's first and second entries,
 * skipping any that are null.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import android.content.Context
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortcutViewModel(
    private val context: Context,
    private val shortcutInfo: ShortcutInfoBuilder,
    private val tracker: ShortcutTracking
) {
    companion object

    private val selectedShortcuts = mutableListOf<ShortcutModel>()
    private val pendingShortcuts = mutableListOf<ShortcutModel>()
    /**
     * After each set it holds zero, one or two models, in first-then-second order. It is filled
     * asynchronously, so a read right after setShortcutGroup may still see the earlier contents.
     */
    val shortcuts = mutableListOf<ShortcutModel>()


    fun setShortcutGroup(shortcutGroup: ShortcutGroup) {
        // El grupo se procesa en segundo plano
        CoroutineScope(Dispatchers.IO).launch {
            // Clearing first means each group replaces the previous one instead of being appended
            // to it.
            shortcuts.clear()
            shortcutGroup.first?.let {
                shortcuts.add(it)
            }
            shortcutGroup.second?.let {
                shortcuts.add(it)
            }
        }
    }
}
