/*
 * Turns the token state reported to a listener callback into a card status result. onSuccess maps
 * the state string to an SPayCardStatus, decides a true/false flag from it, and completes the
 * result deferred with a CardStatusSuccess carrying the flag, the status and the token id. That
 * deferred is the only state, and anyone awaiting it resumes once onSuccess has run.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.listener

import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.listener.SafeCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.model.SPayCardStatus
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.WrappedToken
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusData
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess

import kotlinx.coroutines.CompletableDeferred

internal class SPayTokenListener : SafeCardStatusListener() {
    /**
     * CompletableDeferred completes only once, so a later onSuccess call returns false from
     * complete and does not change the value already delivered.
     */
    override val result: CompletableDeferred<CardStatusDetails> = CompletableDeferred()

    override fun onSuccess(token: WrappedToken) {
        // A token with no state is reported as not digitized with the flag false, but its id is
        // still passed on.
        when (val state = token.state) {
            null -> result.complete(CardStatusSuccess(CardStatusData(
                false,
                SPayCardStatus.SAMSUNG_PAY_NOT_DIGITIZED,
                token.id
            )))
            else -> {
               // Matching is exact and case-sensitive, so a state such as "active" falls to
               // UNKNOWN; note that "ENROLLED" maps to SAMSUNG_PAY_PENDING_ENROLLED.
               val spayState =  when(state) {
                   "ACTIVE" -> SPayCardStatus.SAMSUNG_PAY_ACTIVE
                   "DISPOSED" -> SPayCardStatus.SAMSUNG_PAY_DISPOSED
                   "EXPIRED" -> SPayCardStatus.SAMSUNG_PAY_EXPIRED
                   "NOT_DIGITIZED" -> SPayCardStatus.SAMSUNG_PAY_NOT_DIGITIZED
                   "SUSPENDED" -> SPayCardStatus.SAMSUNG_PAY_SUSPENDED
                   "PENDING_ACTIVATION" -> SPayCardStatus.SAMSUNG_PAY_PENDING_ACTIVATION
                   "ENROLLED" -> SPayCardStatus.SAMSUNG_PAY_PENDING_ENROLLED
                   "PENDING_PROVISION" -> SPayCardStatus.SAMSUNG_PAY_PENDING_PROVISION
                   else -> SPayCardStatus.UNKNOWN
                }
                // Six statuses set the flag true, including EXPIRED and SUSPENDED; only DISPOSED,
                // NOT_DIGITIZED and UNKNOWN reach the else branch with false, e.g. "DISPOSED"
                // gives false while "EXPIRED" gives true.
                when (spayState) {
                    SPayCardStatus.SAMSUNG_PAY_ACTIVE,
                    SPayCardStatus.SAMSUNG_PAY_EXPIRED,
                    SPayCardStatus.SAMSUNG_PAY_PENDING_ENROLLED,
                    SPayCardStatus.SAMSUNG_PAY_PENDING_PROVISION,
                    SPayCardStatus.SAMSUNG_PAY_SUSPENDED,
                    SPayCardStatus.SAMSUNG_PAY_PENDING_ACTIVATION -> result.complete(CardStatusSuccess(
                        CardStatusData(
                            true,
                            spayState,
                            token.id)))
                    else -> result.complete(CardStatusSuccess(
                        CardStatusData(
                            false,
                            spayState,
                            token.id)))
                }
            }
        }
    }
}
