/*
 * Holds a PutCardTokensIdentificationMapper as cardHolderMapper and declares no members of its
 * own.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper

internal class PutCardTokensCardHolderMapper(
    private val cardHolderMapper: PutCardTokensIdentificationMapper
)
