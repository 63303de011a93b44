/*
 * Pairs an identification type with its number; either may be null.
 */
package com.mercadopago.selling.data.domain.model.putcardtokens

data class IdentificationModel(
    val type: String?,
    val number: String?
)
