/*
 * Stores a card type, parsed from a payment type id, into the selling data held by the
 * post-payment plugin's data source, replacing that data with a copy whose card model carries the
 * new type.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.repository

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPayment
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin

class CardTypeRepository(
    private val pluginRepository: UnifiedPaymentV2PostPlugin,
    private val cardTypeMapper: CardTypeMapper
) {

    internal fun updateCardType(paymentTypeId: String?) {
        val cardType = cardTypeMapper.parseCardType(paymentTypeId)
        // A null parse result leaves the selling data untouched.
        if (cardType != null) {
            val plugin = pluginRepository as UnifiedPaymentV2PostPayment
            val repository = plugin.sellingDataSource as DefaultDataRepository
            val current = repository.sellingData
            // Only updates the card type when selling data is already present
            if (current != null) {
                // A null card model stays null, so only the outer copy changes.
                repository.sellingData = current.copy(
                    cardModel = current.cardModel?.copy(type = cardType)
                )
            }
        }
    }
}
