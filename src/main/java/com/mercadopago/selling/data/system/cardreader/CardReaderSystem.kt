/*
 * Exposes the card reader system's selling feature and its input, read as a property that returns
 * a Result.
 */
package com.mercadopago.selling.data.system.cardreader

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderSystemInput

/**
 * Implemented by CardReaderSystemImpl.
 */
interface CardReaderSystem {
    val sellingFeature: SellingFeature

    val featureData: Result<CardReaderSystemInput>
}
