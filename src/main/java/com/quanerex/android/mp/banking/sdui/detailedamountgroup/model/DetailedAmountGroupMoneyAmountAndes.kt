/*
 * Data model for how a money amount is shown: amount, currency, country, size, color, format, sign
 * and suffix, all optional strings.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DetailedAmountGroupMoneyAmountAndes(
    val amount: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val size: String? = null,
    val color: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val disabled: Boolean? = null,
    val showDecimals: Boolean? = true,
    val showZerosDecimals: Boolean? = false,
    val suffix: String? = null,
    val ignoreRedacted: Boolean? = null,
)
