/*
 * Declares a suspending source that loads shortcuts with an untyped result.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource

interface ShortcutsDataSource {

    suspend fun loadShortcuts(): Any

}
