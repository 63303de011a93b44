/*
 * Completion callback for the getUnloggedShortcuts load: a null throwable triggers
 * releaseWithError, and a non-null one does nothing here.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter

internal fun unloggedShortcutsCompletion(e: Throwable?) {
    if (e == null) {
       LoadCounter.instance.releaseWithError("ShortcutRepositoryImpl", "getUnloggedShortcuts")
    }
}
