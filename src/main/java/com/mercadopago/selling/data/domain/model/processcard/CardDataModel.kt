/*
 * Groups the card-present data, card holder, transaction data, an optional reading method and an
 * optional processor string into one immutable value whose equality and hashing come from the data
 * class.
 */
package com.mercadopago.selling.data.domain.model.processcard

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.postcardtokens.CardPresentModel
import com.mercadopago.selling.data.domain.model.postpayment.TransactionDataModel
import com.mercadopago.selling.data.domain.model.putcardtokens.CardHolderModel

data class CardDataModel(
    val cardPresent: CardPresentModel,
    val cardHolder: CardHolderModel,
    val transactionData: TransactionDataModel,
    val readingMethod: CardReadingMethod?,
    val processor: String?
)
