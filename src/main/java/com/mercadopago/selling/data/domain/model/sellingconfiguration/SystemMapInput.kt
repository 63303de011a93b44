/*
 * Wraps a nullable list of system map entries in one field.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class SystemMapInput (
    val systemsMap: List<SystemMapModel>?
)
