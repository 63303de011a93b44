package com.mercadopago.selling.utils.extensions

import com.mercadopago.selling.data.domain.model.signature.CardType

/**
 * The card type as an identifier: its name in lower case, e.g. CREDIT_CARD gives "credit_card".
 */
fun CardType.toIdentifier(): String = name.lowercase()
