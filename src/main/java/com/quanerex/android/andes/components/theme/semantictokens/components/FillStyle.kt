package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * The no-argument form uses StatusColors(), while Default uses StatusColors.DEFAULT; equality
 * follows StatusColors' own equals.
 */
internal class FillStyle(val fill: StatusColors = StatusColors()) {

    override fun hashCode(): Int = fill.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillStyle) return false

        return fill == other.fill
    }

    companion object {

        val Default = FillStyle(StatusColors.DEFAULT)
    }
}
