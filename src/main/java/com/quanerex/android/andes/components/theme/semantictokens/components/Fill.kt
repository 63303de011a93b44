/*
 * Wraps a FillStyle2 color and compares by it. The constructor needs a value, and DEFAULT uses
 * FillStyle2.defaultValue.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class Fill(
    val color: FillStyle2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fill) return false

        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    companion object {
        val DEFAULT = Fill(
            color = FillStyle2.defaultValue
        )
    }
}
