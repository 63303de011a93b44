package com.mercadopago.payment.flow.fcu.core.vo

/**
 * A card's holder: CardHolder2, under the name the card token requests use.
 */
typealias CardHolder = CardHolder2
