/*
 * Maps a two-value helper state onto the amount field's state constants through getFormat, with
 * NORMAL giving c and ERROR giving b.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState

enum class AndesAmountFieldHelperState {
    NORMAL,
    ERROR;

    fun getFormat(): AndesAmountFieldState = when (this) {
        NORMAL -> AndesAmountFieldState.c
        ERROR -> AndesAmountFieldState.b
    }

    companion object
}
