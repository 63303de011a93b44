/*
 * Immutable value holding an action's id, label and link, each nullable, with value equality over
 * all three fields.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ActionDescription(
    private val id: String?,
    private val label: String?,
    private val link: String?
) {
    override fun toString(): String {
        return "ActionDescription(id=$id, label=$label, link=$link)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDescription) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Combines the three field hashes with the usual multiplier 31, counting null as 0. With every
     * field null the result is 0, consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }
}
