package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.presentation.section.AmountFieldState

/**
 * The amount field's state for a focus change: focused takes the keyboard, unfocused hides it.
 */
class AmountFieldFocusUseCase {

    operator fun invoke(hasFocus: Boolean): AmountFieldState =
        if (hasFocus) AmountFieldState.Focused else AmountFieldState.Unfocused
}
