/*
 * Holds one column's optional title, subtitle and money amount, each null by default.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ColumnData(
    val title: TextCommonDetailedAmount? = null,
    val subtitle: TextCommonDetailedAmount? = null,
    val moneyAmount: MoneyAmountParams? = null,
)
