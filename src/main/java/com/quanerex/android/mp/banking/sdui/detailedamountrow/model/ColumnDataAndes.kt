/*
 * Mirrors ColumnData field for field, but each part uses its Andes-suffixed type, such as
 * BadgePillParamsAndes; every part stays optional.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ColumnDataAndes(
    val title: TextCommonDetailedAmountAndes? = null,
    val subtitle: TextCommonDetailedAmountAndes? = null,
    val moneyAmount: MoneyAmountParamsAndes? = null,
    val badgePill: BadgePillParamsAndes? = null,
)
