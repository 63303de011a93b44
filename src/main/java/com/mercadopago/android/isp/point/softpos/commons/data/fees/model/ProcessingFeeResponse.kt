/*
 * Gson response model whose SerializedName annotations bind the snake_case JSON keys user_id,
 * site_id and business_units to these properties.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.model

import com.google.gson.annotations.SerializedName

data class ProcessingFeeResponse(
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("site_id") val siteId: String? = null,
    @SerializedName("business_units") val businessUnits: List<BusinessUnit> = emptyList(),
)
