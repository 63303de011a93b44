package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.utils.extensions.toIdentifier

// Strips the "deb" marker from the payment method id and the "_card" suffix from the card type
internal fun cardDescription(safePaymentMethodId: String, safeCardType: CardType): String =
    safePaymentMethodId.replace("deb", "") + safeCardType.toIdentifier().replace("_card", "")
