package com.quanerex.android.andesui.card.typesealed

import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.card.type.AndesCardType as CardKind

/**
 * Kind of a card with its stripe colour: one of the fixed kinds, or [Custom] with its own colour.
 * The letter names are the same kinds under the names compiled callers use (a builds a Custom).
 */
sealed class AndesCardType(@JvmField val key: String, @JvmField val kind: CardKind?) {
    override fun equals(other: Any?): Boolean =
        other is AndesCardType && other.key == key && (this !is Custom || this === other)
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object None : AndesCardType("None", CardKind.NONE)
    object Highlight : AndesCardType("Highlight", CardKind.HIGHLIGHT)
    object Success : AndesCardType("Success", CardKind.SUCCESS)
    object Warning : AndesCardType("Warning", CardKind.WARNING)
    object Error : AndesCardType("Error", CardKind.ERROR)

    /** A card whose stripe has [color]. */
    open class Custom(val color: AndesColor) : AndesCardType("Custom", null)

    class a(color: AndesColor) : Custom(color)
    object b : AndesCardType("Error", CardKind.ERROR) { @JvmField val b: AndesCardType = this }
    object c : AndesCardType("Highlight", CardKind.HIGHLIGHT) { @JvmField val b: AndesCardType = this }
    object d : AndesCardType("None", CardKind.NONE) { @JvmField val b: AndesCardType = this }
    object e : AndesCardType("Success", CardKind.SUCCESS) { @JvmField val b: AndesCardType = this }
    object f : AndesCardType("Warning", CardKind.WARNING) { @JvmField val b: AndesCardType = this }

    companion object {
        @JvmField val NONE: AndesCardType = None
        @JvmField val Default: AndesCardType = None
        @JvmField val Neutral: AndesCardType = None
        @JvmField val HIGHLIGHT: AndesCardType = Highlight
        @JvmField val SUCCESS: AndesCardType = Success
        @JvmField val WARNING: AndesCardType = Warning
        @JvmField val ERROR: AndesCardType = Error

        /** The fixed kind named like [kind]. */
        @JvmStatic
        fun from(kind: CardKind): AndesCardType = when (kind) {
            CardKind.HIGHLIGHT -> Highlight
            CardKind.SUCCESS -> Success
            CardKind.WARNING -> Warning
            CardKind.ERROR -> Error
            else -> None
        }

        @JvmStatic
        fun fromString(value: String?): AndesCardType = from(CardKind.fromString(value))
    }
}
