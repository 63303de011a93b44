/*
 * Holds a text pill badge with an optional color. It is read by kotlinx.serialization and compared
 * by value on all three fields, so equal pills hash alike.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pill")
internal class Pill(
    val text: String,
    val color: ListRowContactBadgeColor? = null,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD
) : ListRowContactBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pill) return false

        if (text != other.text) return false
        if (color != other.color) return false
        if (hierarchy != other.hierarchy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null color adds 0, so the hash never dereferences it.
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + hierarchy.hashCode()
        return result
    }

    override fun toString(): String {
        return "Pill(text=$text, color=$color, hierarchy=$hierarchy)"
    }
}
