/*
 * Holds an icon badge for a contact list row. It is read by kotlinx.serialization and compared by
 * value on both fields, so equal badges hash alike.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("icon")
internal class Icon(
    val icon: String,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD
) : ListRowContactBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icon) return false

        if (icon != other.icon) return false
        if (hierarchy != other.hierarchy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + hierarchy.hashCode()
        return result
    }

    override fun toString(): String {
        return "Icon(icon=$icon, hierarchy=$hierarchy)"
    }
}
