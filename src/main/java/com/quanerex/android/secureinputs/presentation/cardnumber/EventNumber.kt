/*
 * Events a card number field sends to its listener: BIN completed, incomplete input, length,
 * validity, last four digits and CLABE value, each with its payload.
 */
package com.quanerex.android.secureinputs.presentation.cardnumber

sealed class EventNumber {
    data class BinCompleted(val bin: String) : EventNumber()

    object Incomplete : EventNumber()

    data class Length(val length: Int) : EventNumber()

    data class InputValid(val isInputValid: Boolean) : EventNumber()

    data class LastFourDigits(val lastFourDigits: String) : EventNumber()

    data class Clabe(val clabeValue: String) : EventNumber()
}
