/*
 * Holds a non-null list of values, each with a minimum and an optional whitelist.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class DocumentAmountModel(
    val value: List<ValueModel>
)
