@file:JvmName("MultipleCardsTokenizationBodyKt")

package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeMethod

/**
 * Returns a list of cards with the required fields
 *
 * @return List<MultipleCardsCard> The list of cards to be tokenized
 */
internal fun List<SavedCardInfo>.toListOfMultipleCardsCards(): List<MultipleCardsCard> {
    // Missing optional fields below become "" or false. lastFourDigits, paymentMethodId and
    // paymentMethodType are passed through unchanged.
    val list = mutableListOf<MultipleCardsCard>()
    // Cards whose cardId is null or doesn't parse as a Long are skipped silently, so the result
    // can be shorter than the input. Input order is kept, and an empty input gives an empty list.
    this.forEach { savedCardInfo ->
        savedCardInfo.cardId?.toLongOrNull()?.let { cardId ->
            list.add(
                MultipleCardsCard(
                    cardId = cardId,
                    cardNumberId = savedCardInfo.cardNumberId ?: "",
                    bin = savedCardInfo.bin ?: "",
                    firstSixDigits = savedCardInfo.firstSixDigits ?: "",
                    lastFourDigits = savedCardInfo.lastFourDigits,
                    escAvailable = savedCardInfo.escAvailable ?: false,
                    paymentMethod = PaymentMethod(
                        id = savedCardInfo.paymentMethodId,
                        type = savedCardInfo.paymentMethodType,
                        securityCode = SecurityCode(
                            mode = savedCardInfo.securityCodeProperties?.mode ?: ""
                        )
                    ),
                    securityCodeMethod = SecurityCodeMethod(
                        dynamicGuess = savedCardInfo.securityCodeMethod?.dynamicGuess ?: "",
                        dynamicGuessLastUpdate = savedCardInfo.securityCodeMethod?.dynamicGuessLastUpdate
                    )
                )
            )
        }
    }
    // Never null, so toMultipleCardsBody always sets cards to a list, possibly empty, rather than
    // leaving it null.
    return list
}

/**
 * Sets the custom fields in the MultipleCardsTokenizationBody to get ready for the request
 *
 * @param intentId              The intent id to identify this transaction
 * @param savedCardsInfo The cards to be tokenized
 * @return MultipleCardsTokenizationBody request ready
 */
internal fun MultipleCardsTokenizationBody.toMultipleCardsBody(
    intentId: String,
    savedCardsInfo: List<SavedCardInfo>
) =
    this.copy(
        intentId = intentId,
        cards = savedCardsInfo.toListOfMultipleCardsCards()
    )
