/*
 * Error callback for the getUnloggedShortcuts load: it releases that LoadCounter entry, then
 * rethrows as ShortcutBackendErrorException, using fixed fallback text when the failure has no
 * message.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutBackendErrorException

internal fun unloggedShortcutsError(e: Throwable) {
    LoadCounter.instance.release("ShortcutRepositoryImpl", "getUnloggedShortcuts")
    throw ShortcutBackendErrorException(
        e.message ?: "Error fetching local shortcuts"
    )
}
