/*
 * Adapts a WaitingRepository to the WaitingCommand interface by forwarding scan retries to it.
 * Each call is moved onto the IO dispatcher, so callers may invoke it from the main thread.
 */
package com.quanerex.android.instore.data.repository.waiting

import com.quanerex.android.instore.domain.usecase.waiting.WaitingCommand
import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ISOnWaitingScreenRepositoryAdapter(
    private val onWaitingScreenWaitingRemoteDataSource: WaitingRepository
) : WaitingCommand {

    override suspend fun retryScanData(
        qrCodeRetry: String,
        countAttempt: Int,
        elapseTime: Long,
        sessionId: String?
    ): RestClientResult<OnWaitingResponse> =
        withContext(Dispatchers.IO) {
            // All four arguments pass through unchanged, including a null sessionId. The
            // RestClientResult, failures included, is returned as is.
            onWaitingScreenWaitingRemoteDataSource.retryScanData(qrCodeRetry, countAttempt, elapseTime, sessionId)
        }
}
