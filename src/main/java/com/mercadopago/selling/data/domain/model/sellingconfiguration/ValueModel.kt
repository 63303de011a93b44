/*
 * Pairs a required minimum Double with a nullable whitelist.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class ValueModel(
    val min: Double,
    val whitelist: List<WhitelistModel>?
)
