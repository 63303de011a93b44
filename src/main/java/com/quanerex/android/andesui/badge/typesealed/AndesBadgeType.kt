package com.quanerex.android.andesui.badge.typesealed

import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.badge.type.AndesBadgeType as BadgeKind

/**
 * Kind of a badge with its colours: one of the fixed kinds, or [Custom] with its own background
 * and text colours. The letter objects are the fixed kinds under the names compiled callers use.
 */
sealed class AndesBadgeType(@JvmField val key: String, @JvmField val kind: BadgeKind?) {
    override fun equals(other: Any?): Boolean =
        other is AndesBadgeType && other.key == key && (this !is Custom || this === other)
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object Neutral : AndesBadgeType("Neutral", BadgeKind.NEUTRAL)
    object Highlight : AndesBadgeType("Highlight", BadgeKind.HIGHLIGHT)
    object Success : AndesBadgeType("Success", BadgeKind.SUCCESS)
    object Warning : AndesBadgeType("Warning", BadgeKind.WARNING)
    object Error : AndesBadgeType("Error", BadgeKind.ERROR)

    /** A badge with its own [backgroundColor] and [textColor]. */
    class Custom(val backgroundColor: AndesColor, val textColor: AndesColor) : AndesBadgeType("Custom", null)

    object b : AndesBadgeType("Error", BadgeKind.ERROR) { @JvmField val b: AndesBadgeType = this }
    object c : AndesBadgeType("Highlight", BadgeKind.HIGHLIGHT) { @JvmField val b: AndesBadgeType = this }
    object d : AndesBadgeType("Neutral", BadgeKind.NEUTRAL) { @JvmField val b: AndesBadgeType = this }
    object e : AndesBadgeType("Success", BadgeKind.SUCCESS) { @JvmField val b: AndesBadgeType = this }
    object f : AndesBadgeType("Warning", BadgeKind.WARNING) { @JvmField val b: AndesBadgeType = this }

    companion object {
        @JvmField val NEUTRAL: AndesBadgeType = Neutral
        @JvmField val HIGHLIGHT: AndesBadgeType = Highlight
        @JvmField val SUCCESS: AndesBadgeType = Success
        @JvmField val WARNING: AndesBadgeType = Warning
        @JvmField val ERROR: AndesBadgeType = Error

        /** The fixed kind of the same name as [kind]. */
        @JvmStatic
        fun from(kind: BadgeKind): AndesBadgeType = when (kind) {
            BadgeKind.NEUTRAL -> Neutral
            BadgeKind.HIGHLIGHT -> Highlight
            BadgeKind.SUCCESS -> Success
            BadgeKind.WARNING -> Warning
            BadgeKind.ERROR -> Error
        }
    }
}
