/*
 * Holds one destination string with nullable deeplink and replace flags, a nullable whitelist and
 * a required animation flag.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class DestinationModel(
    val deeplink: Boolean?,
    val destination: String,
    val replace: Boolean?,
    val whitelist: List<WhitelistModel>?,
    val needsAnimation: Boolean
)
