/*
 * Completion callback for the getShortcuts load: a null throwable triggers releaseWithError on
 * that LoadCounter entry, and a non-null one does nothing here.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter

internal fun shortcutsCompletion(e: Throwable?) {
    if (e == null) {
        LoadCounter.instance.releaseWithError("ShortcutRepositoryImpl", "getShortcuts")
    }
}
