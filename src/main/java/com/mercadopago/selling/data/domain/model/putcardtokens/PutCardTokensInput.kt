/*
 * Gathers track, ksn, security code, cardholder and nested point lists, along with a required
 * token id and product id.
 */
package com.mercadopago.selling.data.domain.model.putcardtokens

import com.mercadopago.selling.data.domain.model.PointModel

data class PutCardTokensInput(
    val track1: String?,
    val ksn: String?,
    val securityCode: String?,
    val cardholder: CardHolderModel,
    val drawingObjects: List<List<PointModel>>?,
    val cardTokenId: String,
    val productId: String,
)
