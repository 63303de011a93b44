package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

/**
 * Represents the complete security code screen state.
 */
data class SecurityCodeScreenState(
    val inputState: InputState,
    val viewState: ViewState,
    val buttonState: ButtonState,
    val cardState: CardState,
)
