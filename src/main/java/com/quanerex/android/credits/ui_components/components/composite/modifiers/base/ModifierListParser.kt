/*
 * Rebuilds the modifiers list from rawModifiers on every call to parseModifiers, so rawModifiers
 * must be set before that call.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers.base

import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierRegistry

class ModifierListParser() {
    var rawModifiers: List<String> = emptyList()
    val modifiers = mutableListOf<Modifier2>()

    fun parseModifiers() {
        modifiers.clear()
        for (rawModifier in rawModifiers) {
            val modifier = parseRawModifierValue(rawModifier)
            modifier?.let { modifiers.add(it) }
        }
    }

    // Parses a "key: value" entry into the modifier registered for the key.
    private fun parseRawModifierValue(rawValue: String): Modifier2? =
        rawValue.split(":", limit = 2)
            .map { it.trim() }.takeIf { it.size == 2 }?.let {
                // The limit of 2 keeps later colons in the value, so "a: b:c" gives key "a" and
                // value "b:c". Entries without a colon, or with unregistered keys, are dropped.
                val (key, value) = it
                ModifierRegistry.modifiersByKey[key]?.invoke(value) as Modifier2?
            }
}
