/*
 * Pairs a required toggle id with a nullable whitelist.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class ViewToggleConfigurationModel(
    val id: String,
    val whitelist: List<WhitelistModel>?
)
