package com.quanerex.android.mp3.components.amount.money

/**
 * Status of a money amount; it sets the text colour (and a strike-through for NEGATIVE) in
 * FujiMoneyAmount.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMoneyAmountStatus {
    DEFAULT,
    POSITIVE,
    NEGATIVE,
    DISABLED,
}
