package com.quanerex.android.amountscreen.presentation.section

/**
 * Whether the amount field holds the focus (and the keyboard) or not.
 */
sealed class AmountFieldState {
    data object Focused : AmountFieldState()
    data object Unfocused : AmountFieldState()
}
