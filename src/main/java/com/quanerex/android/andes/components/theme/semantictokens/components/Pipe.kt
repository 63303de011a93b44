/*
 * Wraps a Sizing as the pipe token, so pipe.size.height.value reaches the height in Dp. Equality
 * and hashing delegate to it.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

internal class Pipe(val pipe: Sizing = Sizing()) {
    override fun hashCode(): Int = pipe.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Pipe) return false

        return pipe == other.pipe
    }

    companion object {
        val Default = Pipe(Sizing.Default)
    }
}
