package com.quanerex.android.amountscreen.integration.model.body.amountfield

/**
 * How the message of an [AmountFieldRange] is shown under the amount field: as an error or as a
 * helper text. Parcelled and tracked by name.
 */
enum class MessageType {
    ERROR,
    HELPER
}
