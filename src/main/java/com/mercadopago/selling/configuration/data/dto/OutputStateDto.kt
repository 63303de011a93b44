/*
 * Links a state_id to the destinations it can route to; the destination list may be null when the
 * JSON omits it.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class OutputStateDto(
    @SerializedName("destinations")
    val destinationDto: List<DestinationDto>?,
    @SerializedName("state_id")
    val stateId: String
)
