/*
 * Fetches payer info from the buyer QR API, checks whether stored payer info is still unexpired,
 * and writes payer info and the chosen payment method to seed storage. The three fetch methods
 * share one path: each wraps its API call in safeRetryFlow with shouldRetry and the injected retry
 * config, then passes any error that escapes to trackError. Errors with a client or server error
 * status reach the collector, while other errors are only tracked, so the flow completes without
 * emitting.
 */
package com.quanerex.android.instore.buyerqr.repository

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.repository.seed.BuyerQrSeedStorage
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.ThrowableUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RestPayerInfoRepository internal constructor(
    private val payerTokenApi: BuyerQrApi,
    private val buyerQrSeedStorage: BuyerQrSeedStorage,
    private val buyerQrTracker: BuyerQrTracker,
    private val emvcoEnabled: Boolean,
    private val retryPolice: RetryConfig
) : LandingStateListener {

    /**
     * Without an HTTP status, only a ConnectException is retried. With a status, 429 and server
     * error codes are retried, so a 404 returns false.
     */
    private fun shouldRetry(e: Throwable): Boolean {
        val statusCode = ErrorUtils.getHttpStatusCode(e)
        return if (statusCode == null) {
            e is ConnectException
        } else {
            // 429: too many requests
            statusCode == 429 || ErrorUtils.isServerErrorCode(
                statusCode
            )
        }
    }

    suspend fun savePayerInfo(payerInfo: PayerInfo, nextStartupRequest: Long?) {
        // Prefetch the landing image so it is available offline
        payerInfo.offlineData?.landing?.image?.takeIf { it.isNotEmpty() }?.let { image ->
            with(ImageLoaderProvider.create()) {
                setResourceName(image)
                load()
            }
        }

        // The version is set on the object before savePayerTokenInfo, so the stored copy carries
        // it.
        payerInfo.payerInfoVersion = PAYER_INFO_VERSION

        // A null or non-positive value skips this save, so 0 is never stored.
        if (nextStartupRequest != null && nextStartupRequest > 0) {
            buyerQrSeedStorage.saveNextStartupRequest(nextStartupRequest)
        }
        buyerQrSeedStorage.savePayerTokenInfo(payerInfo)
    }

    /**
     * Tracks every error, even one without a status, and rethrows only those with a client or
     * server error status. A ConnectException with no status is swallowed here.
     */
    private fun trackError(e: Throwable, api: ApiName) {
        val statusCode = ErrorUtils.getHttpStatusCode(e)
        buyerQrTracker.trackApiError(api, statusCode, ThrowableUtils.getErrorMessage(e))

        if (statusCode != null &&
            (ErrorUtils.isClientErrorCode(statusCode) || ErrorUtils.isServerErrorCode(statusCode))
        ) {
            throw e
        }
    }

    fun getPayerInfo(
        cacheData: String,
        sessionId: String,
        body: BuyerQrPaymentMethodRequest
    ): Flow<PayerInfo> = flow {
        // catch only sees errors that escape safeRetryFlow. Each fetch tracks under its own
        // ApiName: API_TOKEN here and for the signature call, API_SECURE_TOKEN_URL for V3.
        emitAll(
            safeRetryFlow(
                actions = { payerTokenApi.getPayerInfo(cacheData, sessionId, body) },
                predicate = ::shouldRetry,
                retryConfig = retryPolice
            ).catch { e ->
                trackError(e, ApiName.API_TOKEN)
            }
        )
    }

    fun getPayerInfoWithConfigurationV3(
        cacheData: String,
        sessionId: String,
        configuration: SecuritySignatureConfiguration,
        body: BuyerQrPaymentMethodRequest,
    ): Flow<PayerInfo> = flow {
        emitAll(
            safeRetryFlow(
                actions = { payerTokenApi.getPayerInfoWithConfigurationV3(cacheData, sessionId, configuration, body) },
                predicate = ::shouldRetry,
                retryConfig = retryPolice
            ).catch { e ->
                trackError(e, ApiName.API_SECURE_TOKEN_URL)
            }
        )
    }

    fun getPayerInfoWithSignature(
        cacheData: String,
        sessionId: String,
        configuration: SecuritySignatureConfiguration,
        body: BuyerQrPaymentMethodRequest
    ): Flow<PayerInfo> = flow {
        emitAll(
            safeRetryFlow(
                actions = { payerTokenApi.getPayerInfoWithSignature(cacheData, sessionId, configuration, body) },
                predicate = ::shouldRetry,
                retryConfig = retryPolice
            ).catch { e ->
                trackError(e, ApiName.API_TOKEN)
            }
        )
    }

    /**
     * The emvco flag picks the source: either emvcoConfiguration with tags set, or the top-level
     * expiration with deviceToken and qrConfiguration present. Any missing piece returns false.
     */
    fun isValid(payerInfo: PayerInfo): Boolean {
        val expirationDate = if (emvcoEnabled) {
            payerInfo.emvcoConfiguration?.takeIf {
                it.tags != null && it.expiration != null
            }?.expiration ?: return false
        } else {
            payerInfo.expiration?.takeIf {
                payerInfo.deviceToken != null && payerInfo.qrConfiguration != null
            } ?: return false
        }

        // Expiration is in epoch seconds, converted to milliseconds, and must be strictly after
        // now. An expiration equal to the current second lands on its .000 ms and so is already
        // invalid.
        return Calendar.getInstance().apply {
            time = Date(TimeUnit.SECONDS.toMillis(expirationDate))
        }.after(Calendar.getInstance())
    }

    suspend fun saveIdPaymentMethodSelected(id: String) {
        val payerInfo = buyerQrSeedStorage.getPayerInfoAsync()

        // The methods are re-flagged and the payer info re-saved only when emvco tags exist, with
        // the matching id selected and all others cleared. The id itself is saved in every case.
        payerInfo.emvcoConfiguration?.tags?.run {
            payerInfo.paymentMethods?.forEach { paymentMethod ->
                paymentMethod.selected = paymentMethod.id == id
            }
            buyerQrSeedStorage.savePayerTokenInfo(payerInfo)
        }
        buyerQrSeedStorage.savePayerInfoUnsecurelly(id)
    }

    companion object {
        private const val PAYER_INFO_VERSION = 1.1
    }
}
