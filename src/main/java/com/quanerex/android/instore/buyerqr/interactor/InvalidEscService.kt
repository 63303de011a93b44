/*
 * Removes stored ESCs for cards the backend marked invalid, then sends those card ids to the card
 * API. A feature flag decides whether each card is queued for the smart-tokenization ESC engine or
 * deleted directly through the ESC manager, both with a rejected-payment reason. The ids are
 * joined into one string sent with the device token.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.InvalidEscCard
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFeatureFlag
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrCardApi
import com.quanerex.android.instore.buyerqr.repository.esc.EscRepository
import com.quanerex.android.instore.buyerqr.repository.esc.EscRepositoryImpl
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrSessionTracker
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationProvider
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import com.quanerex.android.smarttokenization.core.model.InvalidCardId
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason

internal class InvalidEscService(
    private val invalidEscApi: BuyerQrCardApi,
    private val escWrapper: EscRepository,
    buyerQrEscWrapperTracker: BuyerQrSessionTracker,
) {

    /**
     * A null or empty list skips tracking and deletion, leaves the id string empty and returns
     * before the API call.
     */
    suspend fun deleteInvalidEscs(invalidEscCards: List<InvalidEscCard>?, deviceTokenId: String?, from: String?) {
        // The cast runs before the empty check, so escWrapper must be an EscRepositoryImpl even
        // for an empty list.
        val escRepository = escWrapper as EscRepositoryImpl
        val cardIdsWithInvalidESC = StringBuilder()

        if (!invalidEscCards.isNullOrEmpty()) {
            val tracker = escRepository.tracker
            val trackData = HashMap<String, Any?>()
            trackData["from"] = from
            // One tracking event is sent per non-empty call, carrying from, which may be null.
            tracker.track(tracker.createTrack("/instore/buyer_qr/delete_esc", "event", trackData, true, null))

            val invalidCardsIds = ArrayList<InvalidCardId>()
            val featureFlag = escRepository.featureFlag as BuyerQrFeatureFlag

            // The flag is queried for each card and once more after the loop.
            invalidEscCards.forEach { invalidESCCard: InvalidEscCard ->
                if (featureFlag.flagChecker.isFeatureEnabled(
                        featureFlag.context,
                        "instore_qrc_smart_tokenization",
                        false
                    )
                ) {
                    // Queued cards are invalidated only after the loop, through the ESC engine.
                    invalidCardsIds.add(
                        InvalidCardId(
                            cardId = invalidESCCard.cardId,
                            statusDetail = invalidESCCard.invalidEscDetail,
                        )
                    )
                } else {
                    escRepository.escManager.deleteESCWith(
                        invalidESCCard.cardId,
                        Reason.REJECTED_PAYMENT,
                        invalidESCCard.invalidEscDetail,
                    )
                }

                // Ids are appended in both branches with a trailing separator: cards 11 and 22
                // give "11, 22, ".
                cardIdsWithInvalidESC.append(invalidESCCard.cardId).append(", ")
            }

            if (featureFlag.flagChecker.isFeatureEnabled(
                    featureFlag.context,
                    "instore_qrc_smart_tokenization",
                    false
                )
            ) {
                // smartTokenization must be a SmartTokenizationProvider; each queued card is
                // invalidated with operation PAYMENT.
                val escEngine = (escRepository.smartTokenization as SmartTokenizationProvider).engine.escEngine
                invalidCardsIds.forEach { card ->
                    escEngine.invalidateEsc(
                        card.cardId,
                        Reason.REJECTED_PAYMENT,
                        card.statusDetail,
                        Operation.PAYMENT,
                    )
                }
            }
        }

        val sanitizedList: String = cardIdsWithInvalidESC.toString()

        // Every card appends at least the separator, so the string is empty only for a null or
        // empty list.
        if (sanitizedList.isEmpty()) {
            return
        }

        // All three result handlers are empty, so the API outcome does not change what this method
        // does.
        invalidEscApi.escapeCards(
            cardsWithInvalidEsc = sanitizedList,
            deviceToken = deviceTokenId
        )
            .onSuccess { }
            .onError { }
            .onException { }
    }
}
