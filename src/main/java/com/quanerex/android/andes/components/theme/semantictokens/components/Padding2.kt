/*
 * Wraps a DpPair of padding and compares by it. The no-argument form takes the CoreTokens2 padding
 * tokens, while DEFAULT uses the unspecified DpPair.DEFAULT.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class Padding2(
    val padding: DpPair = DpPair(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Padding2) return false

        return padding == other.padding
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }

    companion object {
        val DEFAULT = Padding2(
            padding = DpPair.DEFAULT,
        )
    }
}
