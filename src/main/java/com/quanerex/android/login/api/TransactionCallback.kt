package com.quanerex.android.login.api

import android.app.Application
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.security.attestation.AttestationCallback

/**
 * Waits for the attestation of a challenge answer and then sends the update of transaction
 * [transactionId]. A failed attestation still sends the update, with "attestation_empty".
 */
class TransactionCallback(
    private val transactionManager: LoginTransactionManager,
    private val challengeResponseResource: ChallengeResponseResource,
    private val application: Application?,
    private val transactionId: String
) : AttestationCallback {

    override fun onSuccess(token: String?) {
        transactionManager.updateTransaction(application, transactionId, challengeResponseResource, token)
    }

    override fun onFailure(error: String?) {
        transactionManager.updateTransaction(application, transactionId, challengeResponseResource, null)
    }
}
