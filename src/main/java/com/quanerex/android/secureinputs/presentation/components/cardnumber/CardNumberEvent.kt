/*
 * Events sent to a CardNumberListener: each data class carries one value, such as typed length,
 * overall validity, a completed bin or the last four digits, while Empty carries none.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

sealed class CardNumberEvent {
    object Empty : CardNumberEvent()
    data class Length(val length: Int) : CardNumberEvent()
    data class Clabe(val clabeValue: String) : CardNumberEvent()
    data class LastFourDigits(val lastFourDigits: String) : CardNumberEvent()
    data class InputValid(val isInputValid: Boolean) : CardNumberEvent()
    data class BinCompleted(val bin: String) : CardNumberEvent()
}
