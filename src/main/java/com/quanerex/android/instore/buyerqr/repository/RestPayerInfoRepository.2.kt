/*
 * Fetches buyer-QR payer info over REST in three variants (lease, configuration and configuration
 * V3), each exposed as a cold Flow that runs its request per collection and emits one PayerInfo.
 * Each variant runs the same steps on the IO dispatcher: track the start, send the request through
 * retry with the shared retryPolicy and couldRetryByError, track success, save the result through
 * the base class, then emit. The variants differ in the API call, whether a signature is sent, and
 * where the next startup time is read from.
 */
package com.quanerex.android.instore.buyerqr.repository

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.dtos.PayerTokenLeaseRequest
import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.repository.seed.BuyerQrSeedStorage
import com.quanerex.android.instore.commons.coroutines.retry
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.utils.ApiName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

open class RestPayerInfoRepository(payerTokenApi: BuyerQrApi,
                                   buyerQrSeedStorage: BuyerQrSeedStorage,
                                   buyerQrTracker: BuyerQrTracker,
                                   retryPolicy: RetryConfig)
    : BasePayerInfoRepository(buyerQrSeedStorage, payerTokenApi, buyerQrTracker, retryPolicy) {

    /**
     * Lease variant: always sends a null signature and takes the next startup time from the
     * response's nextStartupSeedRequest.
     */
    override fun getPayerInfo(sessionId: String,
                              deviceId: String,
                              buyerQrPaymentMethodRequest: BuyerQrPaymentMethodRequest): Flow<PayerInfo> = flow {
        // The request and saving run on Dispatchers.IO, but emit is called only after withContext
        // returns, because a flow may not emit from a different context than its collector's.
        val connectionResult = withContext(Dispatchers.IO) {
            buyerQrTracker.trackStart(ApiName.LEASE)

            // The request is wrapped in retry, with a RetryErrorHandler tagged with both the
            // ApiName and this class's request-kind constant.
            val payerInfo = retry(retryPolicy,
                    this@RestPayerInfoRepository::couldRetryByError,
                    RetryErrorHandler(this@RestPayerInfoRepository, ApiName.LEASE, LEASE)) {
                // The request body is built inside the block, so the timestamp is read each time
                // the block runs.
                payerTokenApi.requestLease(sessionId,
                    true,
                    PayerTokenLeaseRequest(deviceId,
                                            System.currentTimeMillis(),
                                            null, buyerQrPaymentMethodRequest))
            }

            // Reached only when retry returns; an exception escaping it leaves withContext and the
            // flow, so nothing is tracked as success, saved or emitted.
            buyerQrTracker.trackSuccess(ApiName.LEASE, 200, null)

            // Saving happens before the value is returned for emission, so collectors see payer
            // info that is already stored.
            savePayerInfo(payerInfo, payerInfo.nextStartupSeedRequest)

            payerInfo
        }

        emit(connectionResult)

    }


    /**
     * V3 variant: also restores the stored payment-method selection and reads the next startup
     * time from the QR properties configuration.
     */
    override fun getPayerInfoWithConfigurationV3(sessionId: String,
                                                 deviceId: String,
                                                 signature: SecuritySignatureConfiguration?,
                                                 buyerQrPaymentMethodRequest: BuyerQrPaymentMethodRequest?): Flow<PayerInfo> = flow {
        val connectionResult = withContext(Dispatchers.IO) {
            buyerQrTracker.trackStart(ApiName.CONFIGURATION_V3)

            val payerInfo = retry(retryPolicy,
                    this@RestPayerInfoRepository::couldRetryByError,
                    RetryErrorHandler(this@RestPayerInfoRepository, ApiName.CONFIGURATION_V3, CONFIGURATION_V3)) {
                payerTokenApi.requestConfigurationV3(sessionId,
                    true,
                    PayerTokenLeaseRequest(deviceId,
                                            System.currentTimeMillis(),
                                            signature, buyerQrPaymentMethodRequest))
            }

            buyerQrTracker.trackSuccess(ApiName.CONFIGURATION_V3, 200, null)

            // Keeps the stored payment method selected if the response still offers it
            buyerQrSeedStorage.clearPayerInfo()?.let { paymentMethodId ->
                val selectedPaymentMethod = payerInfo.paymentMethods?.find { it.id == paymentMethodId }
                // If the stored id is absent from the response, the response's own selection flags
                // stay untouched.
                if (selectedPaymentMethod != null) {
                    // Marks exactly the matching method and clears all others, e.g. ids [a, b, c]
                    // with stored b gives only b selected.
                    payerInfo.paymentMethods?.forEach { it.selected = it.id == paymentMethodId }
                }
            }

            // Null when the response has no qrPropertiesConfiguration, and that null is passed on
            // to savePayerInfo.
            val nextStartUpRequestTime =
                payerInfo.qrPropertiesConfiguration?.nextStartupRequestTime

            savePayerInfo(payerInfo, nextStartUpRequestTime)

            payerInfo
        }

        emit(connectionResult)
    }

    /**
     * Same flow as the lease variant, but it calls requestConfiguration and forwards the caller's
     * signature.
     */
    override fun getPayerInfoWithSignature(sessionId: String,
                                           deviceId: String,
                                           signature: SecuritySignatureConfiguration?,
                                           buyerQrPaymentMethodRequest: BuyerQrPaymentMethodRequest?): Flow<PayerInfo> = flow {
        val connectionResult = withContext(Dispatchers.IO) {
            buyerQrTracker.trackStart(ApiName.CONFIGURATION)

            val payerInfo = retry(retryPolicy,
                    this@RestPayerInfoRepository::couldRetryByError,
                    RetryErrorHandler(this@RestPayerInfoRepository, ApiName.CONFIGURATION, CONFIGURATION)) {
                payerTokenApi.requestConfiguration(sessionId,
                    true,
                    PayerTokenLeaseRequest(deviceId,
                                            System.currentTimeMillis(),
                                            signature, buyerQrPaymentMethodRequest))
            }

            buyerQrTracker.trackSuccess(ApiName.CONFIGURATION, 200, null)

            savePayerInfo(payerInfo, payerInfo.nextStartupSeedRequest)

            payerInfo
        }

        emit(connectionResult)
    }

    // Request kinds handed to RetryErrorHandler
    companion object {
        /**
         * Distinct values identify which request a RetryErrorHandler serves, paired with the
         * matching ApiName at each call.
         */
        const val LEASE = 0
        const val CONFIGURATION_V3 = 1
        const val CONFIGURATION = 2
    }
}
