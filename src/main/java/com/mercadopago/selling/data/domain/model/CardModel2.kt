package com.mercadopago.selling.data.domain.model

/**
 * The card of the current sale under the name SellingData gives it: the same model as [CardModel]
 * (type, digits, present and holder data, token, reading method, bin).
 */
typealias CardModel2 = CardModel
