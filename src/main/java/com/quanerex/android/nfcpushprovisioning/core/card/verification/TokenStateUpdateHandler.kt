/*
 * Turns a token-state update into a stream of card status results. Each collection of the returned
 * flow starts the update on the verification service and hands it the listener. It then collects
 * the listener's state, emitting an error result for each failure and a success result for each
 * success.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.model.GPayCardStatus
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusData
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess
import com.quanerex.android.nfcpushprovisioning.core.card.verification.listener.CardVerificationListener
import com.quanerex.android.nfcpushprovisioning.core.card.verification.model.VerificationState
import com.quanerex.android.nfcpushprovisioning.core.card.verification.service.CardVerificationService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Unless a listener is passed in, each handler creates its own, and every flow this handler
 * returns shares that listener.
 */
internal class TokenStateUpdateHandler(
    val inAppVerificationService: CardVerificationService,
    val inAppVerificationListener: CardVerificationListener = CardVerificationListener()
) {

    fun updateTokenState(
        cardStatus: CardStatusData,
        cardData: CardData
    ): Flow<CardStatusDetails> =
        flow {
            inAppVerificationService.updateTokenState(
                cardStatus,
                cardData,
                inAppVerificationListener
            )

            // Maps every verification state reported by the listener to a card status result
            inAppVerificationListener.state.collect { tokenState ->
                when (tokenState) {
                    is VerificationState.Failure -> {
                        // Failure states carry no numeric code, so errorCode is left null.
                        emit(
                            CardStatusError.VerificationError(
                                error = tokenState.error.errorType,
                                errorCode = null,
                                message = tokenState.error.message
                            )
                        )
                    }
                    is VerificationState.Success -> {
                        // This sets the status on the caller's own CardStatusData instance before
                        // emitting it, so the caller also sees the active state.
                        cardStatus.statusCode = GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_ACTIVE
                        emit(CardStatusSuccess(cardStatus))
                    }
                    else -> {
                        // Any other state is only logged and produces no emission.
                        Log.debug("tokenState.collect - else - unexpected error")
                    }
                }
            }
        }
}
