/*
 * Wraps a nullable document amount configuration in a single-field holder.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class DocumentAmountInput (
    val documentAmount: DocumentAmountModel?
)
