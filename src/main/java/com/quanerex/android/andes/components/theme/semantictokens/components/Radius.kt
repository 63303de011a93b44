/*
 * Wraps RadiusValues and hands equality and hashing to it. The no-argument constructor uses the
 * CoreTokens2 corner tokens, while DEFAULT carries all-unspecified radii.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class Radius(
    val radius: RadiusValues = RadiusValues(),
) {
    companion object {
        val DEFAULT = Radius(
            radius = RadiusValues.DEFAULT,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Radius) return false

        return radius == other.radius
    }

    override fun hashCode(): Int {
        return radius.hashCode()
    }
}
