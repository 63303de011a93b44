/*
 * Splits a fixed BIN set by length into six-digit and eight-digit sets; BINs of any other length
 * land in neither.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal

internal class BinFilter {
    val sixDigitBins = BINS.filter { bin -> bin.length == 6 }.toSet()

    val eightDigitBins = BINS.filter { bin -> bin.length == 8 }.toSet()

    companion object {
        private val BINS =
            setOf(
                "542878",
                "54400500",
            )
    }
}
