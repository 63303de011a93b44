/*
 * Holds one prefixed amount from the init-configurations response: a BigDecimal amount and a
 * free-form type string, both null when absent.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PrefixedAmountResponse(
    @SerializedName("amount") val amount: BigDecimal? = null,
    @SerializedName("type") val type: String? = null
)
