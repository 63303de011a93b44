/*
 * Wraps the "values" array of the document amount section as a list of ValueDto.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class DocumentAmountDto(
    @SerializedName("values")
    val valueDto: List<ValueDto>
)
