/*
 * Holds the financing cost that Gson reads from the "financing_cost" JSON field, which stays null
 * when the field is absent or null.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.dto.response.post

import com.google.gson.annotations.SerializedName

internal data class FinancingCostDto(
    @SerializedName("financing_cost")
    public val financingCost: String?
) {
}
