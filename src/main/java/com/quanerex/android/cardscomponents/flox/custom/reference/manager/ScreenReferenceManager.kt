/*
 * Process-wide registry that maps module names to screen references. getReference returns null for
 * any name with no stored reference.
 */
package com.quanerex.android.cardscomponents.flox.custom.reference.manager

import com.quanerex.android.cardscomponents.flox.custom.reference.BasicCardsFloxScreenReference

object ScreenReferenceManager {
    private val references: MutableMap<String, BasicCardsFloxScreenReference> = mutableMapOf()

    fun getReference(moduleName: String): BasicCardsFloxScreenReference? {
        return references[moduleName]
    }
}
