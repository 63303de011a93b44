/*
 * Maps a required state id to a nullable list of destinations.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class OutputStateModel(
    val destination: List<DestinationModel>?,
    val stateId: String
)
