package com.quanerex.android.instore.data.repository.waiting

import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.instore.framework.datasource.remote.waiting.OnWaitingRemoteDataSource
import com.quanerex.android.restclient.model.RestClientResult

/**
 * Retries the on-waiting scan by forwarding the QR code, attempt count, elapsed time and
 * session id to the remote data source's service.
 */
class ISOnWaitingScreenRepositoryAdapterRetryScanData2(
    private val remoteDataSource: OnWaitingRemoteDataSource,
    private val qrCodeRetry: String,
    private val countAttempt: Int,
    private val elapseTime: Long,
    private val sessionId: String
) {
    /**
     * Arguments are positional, and qrCodeRetry and sessionId are both Strings, so swapping them
     * would still compile yet send each value in the other's place.
     */
    suspend operator fun invoke(): RestClientResult<OnWaitingResponse> = remoteDataSource.service.fetchOnWaiting(
        qrCodeRetry, countAttempt, elapseTime, sessionId
    )
}
