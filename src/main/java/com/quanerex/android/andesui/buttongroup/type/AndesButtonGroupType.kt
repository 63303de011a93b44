package com.quanerex.android.andesui.buttongroup.type

import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign

/**
 * Width of a button group's buttons: [FullWidth] stretches them over the group, [Responsive] keeps
 * them as wide as their text, placed by [Responsive.align]. a and b are the same kinds under the
 * names compiled callers use.
 */
sealed class AndesButtonGroupType {
    open class FullWidth : AndesButtonGroupType() {
        override fun equals(other: Any?): Boolean = other is FullWidth
        override fun hashCode(): Int = 1
    }

    open class Responsive(val align: AndesButtonGroupAlign = AndesButtonGroupAlign.CENTER) : AndesButtonGroupType() {
        override fun equals(other: Any?): Boolean = other is Responsive && other.align == align
        override fun hashCode(): Int = align.hashCode()
    }

    object a : FullWidth() { @JvmField val b: AndesButtonGroupType = this }

    object Standard : FullWidth()
    object Primary : FullWidth()
    object MAIN : FullWidth()
    object SEAMLESS : Responsive()

    class b(align: AndesButtonGroupAlign = AndesButtonGroupAlign.CENTER) : Responsive(align)

    companion object {
        @JvmField val FULL_WIDTH: AndesButtonGroupType = a

        @JvmStatic
        fun fromString(value: String?): AndesButtonGroupType =
            if (value.equals("responsive", ignoreCase = true)) Responsive() else a
    }
}
