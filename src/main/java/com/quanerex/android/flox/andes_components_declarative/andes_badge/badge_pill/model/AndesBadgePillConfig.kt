/*
 * Holds the settings for drawing a badge pill: hierarchy, color and size, plus composable slots
 * for an optional leading icon, an optional trailing icon and the text. The equals, hashCode and
 * toString methods are written by hand over all six properties. The three slots are compared and
 * hashed through the lambda objects' own equals and hashCode.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.BadgePillSize

class AndesBadgePillConfig(
    val hierarchy: AndesBadgeHierarchy,
    val color: AndesBadgeColor,
    val size: BadgePillSize,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val text: @Composable () -> Unit
) {

    override fun toString(): String = "AndesBadgePillConfig(hierarchy=$hierarchy, color=$color, size=$size, leadingIcon=$leadingIcon, trailingIcon=$trailingIcon, text=$text)"

    /**
     * Each step multiplies by 31 and adds the next field's hash, and a null icon adds 0. The
     * fields hashed here are the same ones equals compares, so equal configs get equal hashes.
     */
    override fun hashCode(): Int {
        var result = hierarchy.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBadgePillConfig) return false

        if (hierarchy != other.hierarchy) return false
        if (color != other.color) return false
        if (size != other.size) return false
        if (leadingIcon != other.leadingIcon) return false
        if (trailingIcon != other.trailingIcon) return false
        if (text != other.text) return false

        return true
    }
}
