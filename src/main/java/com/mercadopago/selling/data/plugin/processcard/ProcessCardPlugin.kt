/*
 * Reads the card type as a Result pair of string and flag, and accepts card data and a card flag.
 */
package com.mercadopago.selling.data.plugin.processcard

import com.mercadopago.selling.data.domain.model.processcard.CardDataModel

/**
 * Implemented by ProcessCardPluginImpl.
 */
interface ProcessCardPlugin {
    /**
     * Both pair parts come back together, or a failure comes back instead.
     */
    fun fetchCardType(): Result<Pair<String, Boolean>>

    fun updateCardData(cardData: CardDataModel): Unit

    fun setCardFlag(flag: Boolean): Unit
}
