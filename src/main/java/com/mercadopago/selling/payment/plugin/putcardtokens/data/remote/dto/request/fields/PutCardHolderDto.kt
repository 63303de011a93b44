/*
 * Request body for the card holder, with optional identification and name.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.dto.request.fields

data class PutCardHolderDto(
    val identification: PutIdentificationDto?,
    val name: String?
)
