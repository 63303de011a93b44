/*
 * Maps deep-link hosts to the fragment classes that SheetActivity instantiates reflectively, so a
 * new sheet needs an entry here and a no-argument constructor. The private constructor leaves only
 * the companion map usable.
 */
package com.quanerex.android.wallet.home.sheet

import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetFragment
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment

internal class SheetRouteRegistry private constructor() {
    companion object {
        val routes = HashMap<String, Class<*>>().apply {
            put("pendings_sheet", PendingsSheetFragment::class.java)
            put("shortcuts_sheet", ShortcutsSheetFragment::class.java)
        }
    }
}
