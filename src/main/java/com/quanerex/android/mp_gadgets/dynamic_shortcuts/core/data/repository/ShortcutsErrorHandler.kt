/*
 * Error callback for the getShortcuts load: it releases that LoadCounter entry, then rethrows the
 * failure as ShortcutBackendErrorException, using fixed text when the throwable has no message.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutBackendErrorException

internal fun shortcutsError(e: Throwable) {
    LoadCounter.instance.release("ShortcutRepositoryImpl", "getShortcuts")
    throw ShortcutBackendErrorException(
        e.message ?: "Error fetching shortcuts"
    )
}
