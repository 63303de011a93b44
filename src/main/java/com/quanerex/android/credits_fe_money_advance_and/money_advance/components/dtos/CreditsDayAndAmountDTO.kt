/*
 * Pairs one picker date with its amount, both held as strings.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CreditsDayAndAmountDTO (
    val date: String,
    val amount: String
)
