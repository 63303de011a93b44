/*
 * Adds one more wrapper around Padding2, so spacing.padding.horizontal reaches a Dp. Equality and
 * hashing pass down through Padding2 to DpPair.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class Spacing2(
    val spacing: Padding2 = Padding2(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spacing2) return false

        return spacing == other.spacing
    }

    override fun hashCode(): Int {
        return spacing.hashCode()
    }

    companion object {
        val DEFAULT = Spacing2(
            spacing = Padding2.DEFAULT,
        )
    }
}
