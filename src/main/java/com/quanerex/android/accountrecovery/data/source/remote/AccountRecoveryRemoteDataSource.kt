/*
 * Turns the three recovery-attempt endpoints into suspend calls for the rest of the module. In
 * every method, each call gets the service from the provider and calls
 * RequestHeaders.buildHeaders() for that request. The request then runs inside getResult from
 * BaseDataSource, and getResult's result type becomes the method's return type.
 */
package com.quanerex.android.accountrecovery.data.source.remote

import com.quanerex.android.accountrecovery.commons.source.remote.BaseDataSource
import com.quanerex.android.accountrecovery.data.model.UpdateRecoveryAttemptRequest
import com.quanerex.android.accountrecovery.data.model.ValidateAttemptRequest
import com.quanerex.android.accountrecovery.data.source.RequestHeaders
import com.quanerex.android.accountrecovery.networking.AccountRecoveryServiceProvider

class AccountRecoveryRemoteDataSource(
        private val adapter: AccountRecoveryServiceProvider = AccountRecoveryServiceProvider()
) : BaseDataSource() {

    /**
     * Uses the GET recovery_attempt endpoint, passing transactionId, callback and closeCallback
     * through unchanged as the path and query values.
     */
    suspend fun orchestrateNextChallenge(
            transactionId: String,
            callback: String,
            closeCallback: String
    ) = getResult {
        adapter.getAccountRecoveryService().fetchRecoveryAttempt(
                RequestHeaders.buildHeaders(),
                transactionId,
                callback,
                closeCallback
        )
    }

    suspend fun updateRecoveryAttempt(body: UpdateRecoveryAttemptRequest) = getResult {
        adapter.getAccountRecoveryService().updateRecoveryAttempt(
                RequestHeaders.buildHeaders(),
                body
        )
    }

    suspend fun validateRecoveryAttempt(body: ValidateAttemptRequest) = getResult {
        adapter.getAccountRecoveryService().validateRecoveryAttempt(
                RequestHeaders.buildHeaders(),
                body
        )
    }

}
