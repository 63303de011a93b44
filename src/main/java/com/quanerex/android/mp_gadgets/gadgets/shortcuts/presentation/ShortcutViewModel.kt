/*
 * Takes a ShortcutGroup and processes it on the IO dispatcher through SetShortcutGroup. That call
 * receives this view model together with its builder, its tracker and three working lists.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortcutViewModel(
    internal val context: Context,
    internal val shortcutInfo: ShortcutInfoBuilder,
    internal val tracker: ShortcutTracking
) {
    companion object

    // Ids to remove, shortcuts already published (updated) and new ones (added), for one group.
    internal val selectedShortcuts = mutableListOf<String>()
    internal val pendingShortcuts = mutableListOf<ShortcutInfoCompat>()
    val shortcuts = mutableListOf<ShortcutInfoCompat>()


    fun setShortcutGroup(shortcutGroup: ShortcutGroup) {
        // El grupo se procesa en segundo plano
        CoroutineScope(Dispatchers.IO).launch {
            // Each call starts from empty lists so that entries from an earlier group do not mix
            // into the new one. The clearing runs inside the coroutine, just before
            // SetShortcutGroup.
            shortcuts.clear()
            pendingShortcuts.clear()
            selectedShortcuts.clear()
            SetShortcutGroup(this@ShortcutViewModel, shortcutGroup)()
        }
    }
}
