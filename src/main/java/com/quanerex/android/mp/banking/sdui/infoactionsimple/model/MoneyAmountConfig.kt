/*
 * Holds the settings for showing one money amount, with every field nullable and defaulting to
 * null, so any of them may be left out.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The amount is a string, not a number, and both decimal flags are nullable, so an unset flag
 * stays distinct from false.
 */
@Model
data class MoneyAmountConfig(
    val amount: String? = null,
    val size: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val color: String? = null,
    val status: String? = null,
    val showDecimals: Boolean? = null,
    val showZerosDecimal: Boolean? = null,
    val suffix: String? = null
)
