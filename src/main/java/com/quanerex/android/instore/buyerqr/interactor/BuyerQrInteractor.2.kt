/*
 * Builds the stream of buyer QR codes for a payer: codes generated offline from stored payer info
 * come first, then codes built from a payer info API response. The API call used depends on
 * requireKeyRefresh, shouldClearKeys and whether a security storage was given. A restart exception
 * resets security and clears stored payer info, and getBuyerQrInfo then runs the internal flow one
 * more time. Every path casts payerInfoRepository to RestPayerInfoRepository, so it must be one.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import com.quanerex.android.instore.buyerqr.exceptions.ISBuyerQrRestartFlowException
import com.quanerex.android.instore.buyerqr.repository.LandingStateListener
import com.quanerex.android.instore.buyerqr.repository.RestPayerInfoRepository
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class BuyerQrInteractor(
    private val payerInfoRepository: LandingStateListener,
    private val buyerQrTracker: BuyerQrTracker,
    private val buyerQrInfoInteractor: BuyerQrInfoInteractor,
    private val securityComponent: SecurityStorage?,
    private val shouldClearKeys: Boolean,
    private val requireKeyRefresh: Boolean,
) {

    // Restarts the whole flow once when a restart is requested; a second restart request is reported and rethrown.
    fun getBuyerQrInfo(
        sessionId: String?,
        deviceId: String,
        isUserValidated: Boolean,
        buyerQrPaymentMethodRequest: BuyerQrPaymentMethodRequest
    ): Flow<BuyerQrInfo> {
        // Values emitted before a restart exception stay emitted, so after a restart the collector
        // receives the codes again from the start.
        return flow {
            try {
                getBuyerQrInfoInternal(sessionId, deviceId, isUserValidated, buyerQrPaymentMethodRequest).collect { info ->
                    emit(info)
                }
            } catch (e: ISBuyerQrRestartFlowException) {
                try {
                    getBuyerQrInfoInternal(sessionId, deviceId, isUserValidated, buyerQrPaymentMethodRequest).collect { info ->
                        emit(info)
                    }
                } catch (retryException: ISBuyerQrRestartFlowException) {
                    // The restart exception built in the offline catch wraps the earlier one, so
                    // the wrapped throwable is tracked and thrown instead of the wrapper.
                    val originalException = retryException.cause ?: retryException
                    // Only this second failure is tracked; the first restart exception is caught
                    // without tracking.
                    buyerQrTracker.trackError(throwable = originalException, params = mapOf("retryAttempt" to "1"), message = "Max retries reached for BuyerQR restart")
                    throw originalException
                }
            }
        }
    }

    // Emits the offline codes first, then the ones fetched from the API.
    private fun getBuyerQrInfoInternal(
        sessionId: String?,
        deviceId: String,
        isUserValidated: Boolean,
        buyerQrPaymentMethodRequest: BuyerQrPaymentMethodRequest
    ): Flow<BuyerQrInfo> {
        return flow {
            val referenceFlow = (payerInfoRepository as RestPayerInfoRepository).buyerQrSeedStorage
            // On a restart exception, security is reset and stored info cleared before one reload;
            // a restart exception from that reload reaches getBuyerQrInfo. securityComponent must
            // be non-null here.
            val payerInfo = try {
                referenceFlow.loadPayerInfo()
            } catch (e: ISBuyerQrRestartFlowException) {
                securityComponent!!.resetSecurity()
                referenceFlow.clearPayerInfo()
                referenceFlow.loadPayerInfo()
            }

            // The filter after catch also applies to values the catch block re-emits, dropping
            // items with null or empty codesBitmaps.
            buyerQrInfoInteractor.getOfflineBuyerQrInfo(payerInfo, isUserValidated)
                .catch { throwable ->
                    if (throwable is ISBuyerQrRestartFlowException) {
                        securityComponent!!.resetSecurity()
                        referenceFlow.clearPayerInfo()
                        // Rethrowing wrapped makes the exception leave this flow and reach
                        // getBuyerQrInfo, which restarts the whole sequence.
                        throw ISBuyerQrRestartFlowException(throwable)
                    } else {
                        buyerQrTracker.trackError(throwable = throwable, params = emptyMap(),message = "Get offline BuyerQR configuration error",)
                        // Other offline errors clear and reload the stored payer info and rebuild
                        // offline codes once; an error in that rebuild is not caught and ends the
                        // flow.
                        referenceFlow.clearPayerInfo()
                        val newPayerInfo = referenceFlow.loadPayerInfo()
                        emitAll(buyerQrInfoInteractor.getOfflineBuyerQrInfo(newPayerInfo, isUserValidated).filter { !it.codesBitmaps.isNullOrEmpty() })
                    }
                }
                .filter { !it.codesBitmaps.isNullOrEmpty() }
                .collect { emit(it) }

            // requireKeyRefresh wins over shouldClearKeys, and the signature branch also needs a
            // security storage; with requireKeyRefresh false, shouldClearKeys true and
            // securityComponent null, the plain getPayerInfo call runs.
            if (requireKeyRefresh) {
                // Keys come from the payerInfo loaded at the start, not from info reloaded in the
                // offline fallback; the result must be a SecuritySignatureConfiguration or the
                // cast throws.
                val configuration = createOrLoadKeys(payerInfo)
                (payerInfoRepository as RestPayerInfoRepository)
                    .getPayerInfoWithConfigurationV3(sessionId, deviceId, configuration as SecuritySignatureConfiguration, buyerQrPaymentMethodRequest)
                    .flatMapLatest { secureInfo ->
                        releaseInvalidEscCards(secureInfo)
                        // flatMapLatest cancels the online code flow of an earlier response when a
                        // newer one arrives; security is refreshed for each response before its
                        // codes are built.
                        securityComponent!!.refreshSecurity()
                        buyerQrInfoInteractor.getOnlineBuyerQrInfo(secureInfo, isUserValidated)
                    }
                    .catch { apiThrow -> securityComponent!!.markSecurityFailure()
                        if(isRetryableError(apiThrow)) { emit(handleApiError(apiThrow, payerInfo, isUserValidated)) } else { throw apiThrow }}
                    .collect { emit(it) }
            } else if (shouldClearKeys && securityComponent != null) {
                val configuration = createOrLoadKeys(payerInfo)
                (payerInfoRepository as RestPayerInfoRepository)
                    .getPayerInfoWithSignature(sessionId, deviceId, configuration as SecuritySignatureConfiguration, buyerQrPaymentMethodRequest)
                    .flatMapLatest { secureInfo ->
                        releaseInvalidEscCards(secureInfo)
                        buyerQrInfoInteractor.getOnlineBuyerQrInfo(secureInfo, isUserValidated)
                    }
                    .catch { apiThrow ->
                        if (isRetryableError(apiThrow)) {
                            // The catch covers the API call and online code building; a retryable
                            // error from either becomes one value from handleApiError, which
                            // completes the branch.
                            emit(handleApiError(apiThrow, payerInfo, isUserValidated))
                        } else {
                            throw apiThrow
                        }
                    }
                    .collect { emit(it) }
            } else {
                (payerInfoRepository as RestPayerInfoRepository)
                    .getPayerInfo(sessionId, deviceId, buyerQrPaymentMethodRequest)
                    .flatMapLatest{ secureInfo ->
                        releaseInvalidEscCards(secureInfo)
                        buyerQrInfoInteractor.getOnlineBuyerQrInfo(secureInfo, isUserValidated)
                    }
                    .catch { apiThrow ->
                        if (isRetryableError(apiThrow)) {
                            emit(handleApiError(apiThrow, payerInfo, isUserValidated))
                        } else {
                            throw apiThrow
                        }
                    }
                    .collect { emit(it) }
            }
        }
    }

    /**
     * No restart or fallback handling wraps this path; payer info is loaded on each collection and
     * any exception reaches the collector.
     */
    fun updateBuyerQrInfo(lastBuyerQrInfo: BuyerQrInfo,
                          isUserValidated: Boolean, from: String): Flow<BuyerQrInfo> {
        return flow {
            val payerInfo = (payerInfoRepository as RestPayerInfoRepository).buyerQrSeedStorage.loadPayerInfo()
            emitAll(buyerQrInfoInteractor.updateBuyerQrInfo(lastBuyerQrInfo, payerInfo, isUserValidated,
                from
            ))
        }
    }
}
