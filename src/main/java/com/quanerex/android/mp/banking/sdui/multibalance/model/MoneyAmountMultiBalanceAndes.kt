/*
 * Carries a money amount and its display options as nullable fields, with the amount kept as a
 * string rather than a number.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyAmountMultiBalanceAndes(
    val amount: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val size: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val status: String? = null,
    val showDecimals: Boolean? = true,
    val showZerosDecimals: Boolean? = false,
    val suffix: String? = null,
    val hierarchy: String? = null,
    val isLoading: Boolean? = null,
    val disabled: Boolean? = null,
    val ignoreRedacted: Boolean? = null
)
