package com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base

/**
 * Links each card brand constant to an application identifier string.
 */
enum class CardBrand(val aid: String) {
    VISA("A0000000031010"),
    MASTERCARD("A0000000041010"),
    UNKNOWN("");

    companion object
}
