/*
 * Request body for a holder's identification, with nullable type and number.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.fields

data class PutIdentificationDto(
    val type: String?,
    val number: String?
)
