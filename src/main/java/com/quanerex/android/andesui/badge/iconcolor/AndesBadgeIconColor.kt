package com.quanerex.android.andesui.badge.iconcolor

import com.quanerex.android.andesui.badge.type.AndesBadgeType

/**
 * Colour of an icon badge, by the badge kind whose fill it takes. The letter objects are the
 * colours under the names compiled callers use: a warning, b highlight, c error, d neutral,
 * e success.
 */
sealed class AndesBadgeIconColor(@JvmField val type: AndesBadgeType) {
    override fun equals(other: Any?): Boolean = other is AndesBadgeIconColor && other.type == type
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = type.name

    /** The fill colour resource of this colour. */
    val fillColorRes: Int get() = type.fillColorRes

    object Neutral : AndesBadgeIconColor(AndesBadgeType.NEUTRAL)
    object Highlight : AndesBadgeIconColor(AndesBadgeType.HIGHLIGHT)
    object Success : AndesBadgeIconColor(AndesBadgeType.SUCCESS)
    object Warning : AndesBadgeIconColor(AndesBadgeType.WARNING)
    object Error : AndesBadgeIconColor(AndesBadgeType.ERROR)
    object a : AndesBadgeIconColor(AndesBadgeType.WARNING)
    object b : AndesBadgeIconColor(AndesBadgeType.HIGHLIGHT)
    object c : AndesBadgeIconColor(AndesBadgeType.ERROR)
    object d : AndesBadgeIconColor(AndesBadgeType.NEUTRAL)
    object e : AndesBadgeIconColor(AndesBadgeType.SUCCESS)
}
