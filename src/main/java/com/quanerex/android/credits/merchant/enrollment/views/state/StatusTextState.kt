package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState

/**
 * The model of the text that represents the status of the fields.
 */
data class StatusTextState(
    val message: String,
    val state: AndesAmountFieldState
)
