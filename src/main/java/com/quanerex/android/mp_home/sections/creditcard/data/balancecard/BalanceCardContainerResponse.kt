/*
 * Wraps the payload's list of balance cards, each parsed as a BalanceCardResponse.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BalanceCardContainerResponse(
    val items: List<BalanceCardResponse>
)
