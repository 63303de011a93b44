/*
 * Lists a country's document types and their per-type details.
 */
package com.mercadopago.payment.flow.fcu.core.vo.juros

import com.google.gson.annotations.SerializedName

data class DocTypesCountryValues(
        var country: String? = null,
        var types: List<String>? = null,
        @SerializedName("details") var typeDetails: List<TypeDetail>? = null
)
