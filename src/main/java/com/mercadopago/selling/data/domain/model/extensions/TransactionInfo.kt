/*
 * Authorization and ISO response codes, both private, so code outside the class cannot read them
 * directly.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class TransactionInfo(
    private val authorizationCode: String?,
    private val isoResponseCode: String?
)
