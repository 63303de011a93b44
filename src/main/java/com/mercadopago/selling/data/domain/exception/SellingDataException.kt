/*
 * Exception whose message names the system and the null field that stopped a model's creation.
 */
package com.mercadopago.selling.data.domain.exception

class SellingDataException(
    system: String,
    fieldName: String
) : IllegalStateException() {

    override val message: String = "Error creating model for $system, field $fieldName is null"

    companion object {
        private const val serialVersionUID = -1L
    }
}
