/*
 * Produces the Google Pay card status as a flow. The status is requested through the token
 * requester, first with the last four digits stored for the current user and otherwise with the
 * PAN from card data loaded from the repository. That result is emitted once, even when it is
 * null. If it is a success whose status code says identity verification is needed, card data is
 * loaded again and every state update is emitted after it. getStatusFlowFor skips the lookups and
 * queries with the digits it is given.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.NetworkingContract
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs.CardInfoPrefsContract
import com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs.CardInfoPrefsStorage
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.listener.GPayCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.model.GPayCardStatus
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.TokenRequester
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess
import com.quanerex.android.nfcpushprovisioning.core.card.verification.TokenStateUpdateHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GPayCardStatusHandler(
    private val cardDataRepository: NetworkingContract,
    private val cardStatusWrapper: TokenRequester,
    private val cardStatusListener: GPayCardStatusListener,
    private val tokenStateUpdateHandler: TokenStateUpdateHandler,
    private val cardAdditionalInfo: CardInfoPrefsContract
) : CardStatusHandler {

    override fun getStatusFlow(): Flow<CardStatusDetails?> = flow {
        // Last four digits are stored per user; an empty value counts as missing
        val prefsStorage = cardAdditionalInfo as CardInfoPrefsStorage
        // The cast on the previous line requires the prefs contract to be a CardInfoPrefsStorage.
        // The key joins a fixed prefix with the user id, so a missing user id or an empty stored
        // value yields null and leads to the card data path.
        val lastCardNumber = AuthenticationFacade.getUserId()?.let { userId ->
            prefsStorage.preferences.getString("NfcCardLastFourDigits$userId", null)?.takeIf { it.isNotEmpty() }
        }

        // A null answer from requestToken falls back to the card data path, just as missing digits
        // do.
        val statusFromExplicitDigits = lastCardNumber?.let {
            cardStatusWrapper.requestToken(cardStatusListener, it)
        }

        var cardStatus: CardStatusDetails? = null

        if (statusFromExplicitDigits != null) {
            cardStatus = statusFromExplicitDigits
        } else {
            // An Error result is treated like missing data: with no PAN, cardStatus stays null.
            val cardData = cardDataRepository.loadCardData(ExternalPaymentApp.GOOGLE_PAY)

            val loadedCardData = when (cardData) {
                is CardDataResult.Error -> null
                is CardDataResult.Success -> cardData.data
            }

            val statusFromCardData = loadedCardData?.pan?.let {
                cardStatusWrapper.requestToken(cardStatusListener, it)
            }

            if (statusFromCardData != null) {
                cardStatus = statusFromCardData
            }
        }

        // The first value is emitted before any verification work, so collectors see the plain
        // status first.
        emit(cardStatus)

        if (cardStatus is CardStatusSuccess) {
            cardStatus.cardStatusData?.also { statusData ->
                if (statusData.statusCode == GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION) {
                    // Card data is loaded here on either path, because the stored-digits path
                    // never loaded it earlier.
                    val verificationCardData = when (val result = cardDataRepository.loadCardData(ExternalPaymentApp.GOOGLE_PAY)) {
                        is CardDataResult.Success -> result.data
                        is CardDataResult.Error -> null
                    }
                    // If loading fails, the flow ends after the first emission; otherwise collect
                    // suspends until the update flow completes and re-emits each of its values.
                    verificationCardData
                        ?.run { tokenStateUpdateHandler.updateTokenState(statusData, this).collect { emit(it) } }
                }
            }
        }
    }

    /**
     * Emits exactly one value, the requester's result for the given digits, with no fallback and
     * no verification follow-up.
     */
    override fun getStatusFlowFor(lastFourDigits: String): Flow<CardStatusDetails?> = flow {
        cardStatusWrapper.requestToken(cardStatusListener, lastFourDigits)
            .also { emit(it) }
    }
}
