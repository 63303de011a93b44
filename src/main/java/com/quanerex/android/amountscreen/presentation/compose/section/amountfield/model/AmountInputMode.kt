/*
 * Wraps an Int as a typed input mode with constants 0, 1 and 2; toString prints any value besides
 * 0 and 1 as Unspecified.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

@JvmInline
value class AmountInputMode(val mode: Int) {
    override fun toString(): String = when (this) {
        FromDecimals -> "FromDecimals"
        FromFraction -> "FromFraction"
        else -> "Unspecified"
    }

    companion object {
        val FromDecimals = AmountInputMode(0)
        val FromFraction = AmountInputMode(1)
        val Unspecified = AmountInputMode(2)
    }
}
