/*
 * Events emitted by the card number input. Success is a plain class, so two instances compare by
 * identity, not by input.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

sealed class EventNumber {
    class Success(
        val input: String?,
    ) : EventNumber()

    data object Error : EventNumber()

    data class InputChange(
        val input: String?,
        val brand: CardBrand?,
    ) : EventNumber()

    data class DeleteLeft(
        val input: String?,
    ) : EventNumber()

    data class BrandChange(
        val brand: CardBrand,
    ) : EventNumber()

    data object OnBlurError : EventNumber()
}
