/*
 * One summary row: a label and its amount, as display text and unformatted.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CreditsSummaryDTO (
    var textLabel: String,
    var amountLabel: String,
    var unformattedAmount: String
)
