package com.quanerex.android.andesui.feedback.screen.type

import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor

/**
 * Kind of a feedback screen: [Simple] (white, the colour marks the header asset), [Colored] (the
 * header is filled with the colour) or [Congrats] (green, celebrating). a is Simple and c is
 * Colored under the names compiled callers use.
 */
sealed class AndesFeedbackScreenType(@JvmField val color: AndesFeedbackScreenColor?) {
    open class Simple(color: AndesFeedbackScreenColor? = null) : AndesFeedbackScreenType(color) {
        override fun equals(other: Any?): Boolean = other is Simple && other.color == color
        override fun hashCode(): Int = 31 + (color?.hashCode() ?: 0)

        /** The Simple type without a colour. */
        companion object : Simple(null)
    }

    open class Colored(color: AndesFeedbackScreenColor) : AndesFeedbackScreenType(color) {
        override fun equals(other: Any?): Boolean = other is Colored && other.color == color
        override fun hashCode(): Int = 17 + (color?.hashCode() ?: 0)
    }

    object Congrats : AndesFeedbackScreenType(AndesFeedbackScreenColor.GREEN)

    object a : Simple(null) { @JvmField val b: AndesFeedbackScreenType = this }
    class c(color: AndesFeedbackScreenColor) : Colored(color)

    companion object {
        @JvmField val Success: AndesFeedbackScreenType = Congrats
    }
}
