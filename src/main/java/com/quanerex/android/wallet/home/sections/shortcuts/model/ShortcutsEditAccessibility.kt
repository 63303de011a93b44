/*
 * Carries two optional accessibility strings, add and remove, compared, hashed and printed by both
 * fields.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ShortcutsEditAccessibility(
    val add: String? = null,
    val remove: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortcutsEditAccessibility) return false

        if (add != other.add) return false
        if (remove != other.remove) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0 and the 31 multiplier mixes both, so objects equal under equals
        // always share a hash.
        var result = add?.hashCode() ?: 0
        result = 31 * result + (remove?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ShortcutsEditAccessibility(add=$add, remove=$remove)"
}
