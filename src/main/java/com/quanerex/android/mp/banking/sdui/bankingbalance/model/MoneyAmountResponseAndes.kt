/*
 * Describes how a money amount is shown: the amount and currency as strings, plus nullable flags
 * for decimals, scaling and disabled state.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Gson reads ignoreRedacted from the JSON key ignore_redacted, while the other properties carry no
 * SerializedName.
 */
@Model
data class MoneyAmountResponseAndes(
    val amount: String? = null,
    val size: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val color: String? = null,
    val hierarchy: String? = null,
    val showDecimals: Boolean? = null,
    val showZerosDecimal: Boolean? = null,
    val autoScale: Boolean? = null,
    val disabled: Boolean? = null,
    val suffix: String? = null,
    @SerializedName("ignore_redacted") val ignoreRedacted: Boolean? = null
)
