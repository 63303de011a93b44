/*
 * Wraps a Height as a size token, with equality and hashing delegated to that height.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

internal class Size2(val height: Height = Height()) {
    override fun hashCode(): Int = height.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        return height == other.height
    }
    companion object {
        /**
         * Wraps Height.Default, an unspecified Dp, rather than the pipe height that Height() uses.
         */
        val Default = Size2(Height.Default)
    }
}
