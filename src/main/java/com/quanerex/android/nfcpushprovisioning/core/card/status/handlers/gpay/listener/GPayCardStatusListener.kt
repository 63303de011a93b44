/*
 * Turns a successful token lookup into a card status: onSuccess reads the token's id and numeric
 * state, maps the state to a GPayCardStatus, sets the flag passed first to CardStatusData, and
 * completes the deferred that SafeCardStatusListener fills on error.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.listener

import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.model.GPayCardStatus
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.listener.SafeCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.WrappedToken
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusData
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess
import kotlinx.coroutines.CompletableDeferred

class GPayCardStatusListener : SafeCardStatusListener() {

    /**
     * There is one deferred per instance, and whichever of onSuccess or onError completes it first
     * fixes the value, because later complete calls return false.
     */
    override val result = CompletableDeferred<CardStatusDetails>()

    override fun onSuccess(token: WrappedToken) {
        val tokenId = token.id
        // Maps the Google Pay token state code to its card status
        val status = token.state?.let { tokenState ->
            mapOf(
                116 to GPayCardStatus.CARD_IS_NOT_DIGITIZED,
                5 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_ACTIVE,
                6 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_FELICA_PENDING_PROVISIONING,
                3 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION,
                2 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_PENDING,
                4 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_SUSPENDED,
                1 to GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_UNTOKENIZED
            )[tokenState.toInt()]
        }
        // Only pending, identity verification, suspended and active set the flag to true; state 5
        // gives CardStatusData(true, ACTIVE, id), while states 6, 1 or 116 reach else with false.
        val cardStatus = when (status) {
            // A null state, or an unmapped code such as 7, is reported as CARD_IS_NOT_DIGITIZED
            // with false.
            null -> CardStatusData(false, GPayCardStatus.CARD_IS_NOT_DIGITIZED, tokenId)
            GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_PENDING,
            GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION,
            GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_SUSPENDED,
            GPayCardStatus.GOOGLE_PAY_TOKEN_STATE_ACTIVE -> CardStatusData(true, status, tokenId)
            else -> CardStatusData(false, status, tokenId)
        }
        result.complete(CardStatusSuccess(cardStatus))
    }
}
