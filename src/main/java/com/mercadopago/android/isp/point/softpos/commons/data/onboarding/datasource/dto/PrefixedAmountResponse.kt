package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Data TRANSFER OBJECT to represent amount with type as string.
 *
 */
data class PrefixedAmountResponse(
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("type")
    val type: String? = null
)
