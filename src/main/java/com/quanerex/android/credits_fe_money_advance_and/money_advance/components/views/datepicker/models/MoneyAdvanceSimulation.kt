/*
 * Holds label and amount text pairs for the advance, its cost and the amount received, each
 * defaulting to empty.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyAdvanceSimulation(
    val advanceLabel: String = "",
    val advanceAmount: String = "",
    val costLabel: String = "",
    val costAmount: String = "",
    val receiveLabel: String = "",
    val receiveAmount: String = ""
)
