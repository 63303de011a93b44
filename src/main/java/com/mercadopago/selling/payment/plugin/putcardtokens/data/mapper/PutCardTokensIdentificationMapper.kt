/*
 * Holds a PutCardTokensMapper as identificationMapper and declares no members of its own.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper

internal class PutCardTokensIdentificationMapper(
    private val identificationMapper: PutCardTokensMapper
)
