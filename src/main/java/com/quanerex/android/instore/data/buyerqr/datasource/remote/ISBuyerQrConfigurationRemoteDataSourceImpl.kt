/*
 * Fetches the buyer QR configuration from ConfigurationApi through RetryExecutor, with tracking
 * events around the call. Before the request, a PageTrack for the configuration path is passed to
 * M4.f with the tracker. The error callback builds a StatusTrack from the failure's status code,
 * and couldRetryByError decides which failures may be retried. The StatusTrack with code 200 is
 * sent only after execute returns, so a call that finally fails throws out of getConfiguration
 * without it.
 */
package com.quanerex.android.instore.data.buyerqr.datasource.remote

import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.instore.commons.melidata.tracks.PageTrack
import com.quanerex.android.instore.commons.melidata.tracks.StatusTrack
import com.quanerex.android.instore.commons.utils.network.NetworkErrorUtils
import com.quanerex.android.instore.data.buyerqr.datasource.local.BuyerQrLocalDataSource
import com.quanerex.android.instore.data.buyerqr.datasource.remote.api.ConfigurationApi
import com.quanerex.android.instore.data.infrastructure.api.RetryExecutor
import com.quanerex.android.instore.data.infrastructure.api.retry.RetryConfig
import com.quanerex.android.instore.data.infrastructure.utils.ISApiName
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfiguration
import com.quanerex.android.instore.domain.models.buyerqr.ISConfigurationRequest
import java.net.ConnectException

internal class ISBuyerQrConfigurationRemoteDataSourceImpl(
    private val tracker: Tracker,
    private val configurationApi: ConfigurationApi,
    private val retryConfig: RetryConfig,
    private val sessionProvider: BuyerQrLocalDataSource
) {

    suspend fun getConfiguration(request: ISConfigurationRequest): ISBuyerQrConfiguration {
        val path = ISApiName.CONFIGURATION.apiName
        M4.f(tracker, PageTrack(path = path))
        val configuration = RetryExecutor.execute(
            retryConfig,
            { error: Throwable ->
                M4.f(
                    tracker,
                    StatusTrack(ISApiName.CONFIGURATION.apiName, NetworkErrorUtils.getStatusCode(error))
                )
            },
            this::couldRetryByError,
            retryConfig.maxRetries,
            0
        ) {
            // The session id is read inside the block, so each run of the block uses the value the
            // local data source holds at that moment.
            configurationApi.getConfiguration(sessionProvider.getSessionId(), true, request)
        }
        M4.f(tracker, StatusTrack(path, statusCode = 200))
        return configuration
    }

    // Retries on connection failures, rate limiting (429) and server errors (5xx).
    private fun couldRetryByError(throwable: Throwable): Boolean {
        // For example, 503 yields true, while 404 falls to the else branch and yields false
        // because it lies outside 500..599.
        return when (val statusCode = NetworkErrorUtils.getStatusCode(throwable)) {
            null -> throwable is ConnectException
            429 -> true
            else -> statusCode in 500..599
        }
    }
}
