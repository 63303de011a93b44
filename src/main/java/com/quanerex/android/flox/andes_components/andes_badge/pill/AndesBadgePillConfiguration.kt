/*
 * Holds the settings for a pill badge as read-only properties, with value-based equality, hashing
 * and a readable string written out by hand. Two configurations are equal only when all nine
 * properties match, nullable ones included, so equal configurations also hash the same and can be
 * compared to detect a change.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.AndesBadgePillModifier

/**
 * The modifier, text and icon default to null, and a null there is compared, hashed and printed
 * like any other value.
 */
internal class AndesBadgePillConfiguration(
    val hierarchy: AndesBadgePillHierarchy,
    val color: AndesBadgeColor,
    val textStyleDefault: Boolean,
    val size: AndesBadgePillSize,
    val roundedCorner: AndesBadgePillBorder,
    val backgroundType: AndesBadgeBackgroundType,
    val modifier: AndesBadgePillModifier? = null,
    val text: String? = null,
    val icon: AndesBadgePillIcon? = null,
) {
    override fun hashCode(): Int {
        // Each property is folded in declaration order by multiplying the running result by 31 and
        // adding its hash, e.g. hierarchy hash 2 and color hash 5 give 31*2+5 = 67; overflow wraps
        // as Int arithmetic does.
        var result = hierarchy.hashCode()
        result = 31 * result + color.hashCode()
        // 1231 and 1237 match what java.lang.Boolean.hashCode returns for true and false.
        result = 31 * result + if (textStyleDefault) 1231 else 1237
        result = 31 * result + size.hashCode()
        result = 31 * result + roundedCorner.hashCode()
        result = 31 * result + backgroundType.hashCode()
        // A null property contributes 0 to the hash.
        result = 31 * result + (modifier?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks exactly the properties hashCode uses; the class is final, so the is check excludes
     * every other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBadgePillConfiguration) return false
        if (hierarchy != other.hierarchy) return false
        if (color != other.color) return false
        if (textStyleDefault != other.textStyleDefault) return false
        if (size != other.size) return false
        if (roundedCorner != other.roundedCorner) return false
        if (backgroundType != other.backgroundType) return false
        if (modifier != other.modifier) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * Nulls print as the word null.
     */
    override fun toString(): String {
        return "AndesBadgePillConfiguration(hierarchy=$hierarchy, color=$color, textStyleDefault=$textStyleDefault, size=$size, roundedCorner=$roundedCorner, backgroundType=$backgroundType, modifier=$modifier, text=$text, icon=$icon)"
    }

}
