/*
 * Lists the installment schemes that a payer cost can carry.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

/**
 * Each constant is pinned to its wire string, and Gson reads an unknown string as null rather than
 * throwing.
 */
enum class InstallmentSchemeDto {
    @SerializedName("PCJ")
    PCJ,

    @SerializedName("PSJ")
    PSJ,

    @SerializedName("CUOTA_SIMPLE")
    CUOTA_SIMPLE,

    @SerializedName("PLAN_Z")
    PLAN_Z,

    @SerializedName("PROMO_BANCARIA")
    PROMO_BANCARIA,
}
