/*
 * Builds the repository request from the fixed device profile id, the current or newly created
 * session id, and the caller's screen id and vending data. It then turns the call's outcome into a
 * module result. Failures of the repository call are caught, so they yield status 1 with a null
 * business result, while success yields status 0 with the response's business result.
 */
package com.quanerex.android.instore.vending.endtransaction

import com.quanerex.android.instore.dtos.vending.EndTransactionResponse
import com.quanerex.android.instore.session.repository.SessionRepository2
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleParameters
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleResult

class ISEndTransactionUseCaseAdapter(
    private val endTransactionRepository: EndTransactionListener,
    private val deviceProfileId: String,
    private val sessionInfoRepository: SessionRepository2,
    private val endTransactionMapper: EndTransactionMarker
) : EndTransactionObserver {
    override suspend fun doEndTransaction(endTransactionRequest: VendingEndTransactionModuleParameters): VendingEndTransactionModuleResult {
        // The session is fetched outside runCatching, so an error here propagates to the caller
        // instead of becoming status 1.
        val sessionId = sessionInfoRepository.getOrCreateSession().getSessionId()
        val request = EndTransactionRequest(
            deviceProfileId,
            endTransactionRequest.getScreenId(),
            sessionId,
            endTransactionRequest.getVendingData()
        )
        val result = runCatching {
            endTransactionRepository.endTransaction(
                endTransactionRequest = request,
                trackingInfo = endTransactionRequest.getTrackingInfoPayment()
            )
        }
        // The response is null on failure, so setBusinessResult then receives null.
        val response: EndTransactionResponse? = result.getOrNull()

        return VendingEndTransactionModuleResult(getStatus(result))
            .apply {
                setBusinessResult(response?.getBusinessResult())
            }
    }

    // 0 marks success, 1 marks failure
    private fun getStatus(result: Result<EndTransactionResponse>) =
        if (result.isSuccess) 0 else 1
}
