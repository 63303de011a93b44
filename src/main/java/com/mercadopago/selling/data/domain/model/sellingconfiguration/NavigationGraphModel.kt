/*
 * Ties a required system id to nullable output states and a nullable back-disabled flag.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class NavigationGraphModel(
    val backDisabled: Boolean?,
    val outputState: List<OutputStateModel>?,
    val systemId: String,
)
