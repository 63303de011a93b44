/*
 * One node of the navigation graph, keyed by system_id, with an optional back-disabled flag and
 * the output states that lead onward.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class NavigationGraphDto(
    @SerializedName("back_disabled")
    val backDisabled: Boolean?,
    @SerializedName("output_states")
    val outputStateDto: List<OutputStateDto>?,
    @SerializedName("system_id")
    val systemId: String
)
