/*
 * Groups one column's title, subtitle, money amount and badge pill; any part may be null when the
 * column lacks it.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ColumnData(
    val title: TextCommonDetailedAmount? = null,
    val subtitle: TextCommonDetailedAmount? = null,
    val moneyAmount: MoneyAmountParams? = null,
    val badgePill: BadgePillParams? = null,
)
