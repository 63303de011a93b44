/*
 * Groups nullable whitelist criteria: sites, devices, client, operating system and operation mode.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class WhitelistModel(
    val sites: List<String>?,
    val devices: List<String>?,
    val client: String?,
    val os: String?,
    val operationMode: OperationMode?
)
