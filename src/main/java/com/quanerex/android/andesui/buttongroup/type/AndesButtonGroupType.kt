package com.quanerex.android.andesui.buttongroup.type

import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign

/**
 * Width of a button group's buttons: the full-width kinds stretch them over the group,
 * [Responsive] keeps them as wide as their text, placed by [Responsive.align]. a and b are the
 * same kinds under the names compiled callers use.
 */
sealed class AndesButtonGroupType {

    /** Buttons stretched over the whole group. */
    abstract class FullWidthType : AndesButtonGroupType() {
        override fun equals(other: Any?): Boolean = other is FullWidthType
        override fun hashCode(): Int = 1
    }

    object FullWidth : FullWidthType()
    object Standard : FullWidthType()
    object Primary : FullWidthType()
    object MAIN : FullWidthType()
    object a : FullWidthType() { @JvmField val b: AndesButtonGroupType = this }

    /** Buttons as wide as their text, placed by [align]. */
    open class Responsive(val align: AndesButtonGroupAlign = AndesButtonGroupAlign.CENTER) : AndesButtonGroupType() {
        override fun equals(other: Any?): Boolean = other is Responsive && other.align == align
        override fun hashCode(): Int = align.hashCode()
    }

    object SEAMLESS : Responsive()

    class b(align: AndesButtonGroupAlign = AndesButtonGroupAlign.CENTER) : Responsive(align)

    companion object {
        @JvmField val FULL_WIDTH: AndesButtonGroupType = FullWidth

        @JvmStatic
        fun fromString(value: String?): AndesButtonGroupType =
            if (value.equals("responsive", ignoreCase = true)) Responsive() else FullWidth
    }
}
