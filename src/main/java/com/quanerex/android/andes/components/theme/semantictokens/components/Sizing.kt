/*
 * Wraps a Size2 as the sizing token that Pipe holds, with equality and hashing delegated to it.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

internal class Sizing(val size: Size2 = Size2()) {

    override fun hashCode(): Int = size.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sizing) return false
        return size == other.size
    }

    companion object {

        /**
         * Follows each level's Default down to an unspecified height.
         */
        val Default = Sizing(Size2.Default)
    }
}
