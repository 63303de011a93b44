/*
 * Maps a required system string to a non-null list of plugin strings.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class SystemMapModel (
    val plugins: List<String>,
    val system: String
)
