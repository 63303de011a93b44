/*
 * Implements CheckoutRepository by sending a payment through PaymentApi under a retry policy, then
 * recording timing and tracking events. The call goes through retry, with RetryConfig and
 * couldRetryByError deciding which failures may be tried again. Only after retry returns a
 * WrapperResponse does it read the clock, mark the PAYMENT flow, and send the post-payment and
 * view tracking built from the response's tracking info. If retry throws, none of these later
 * steps run.
 */
package com.quanerex.android.instore.framework.datasource.remote.payment.checkout

import com.quanerex.android.instore.checkout.processor.tracker.PaymentTrackingExtraInfo
import com.quanerex.android.instore.commons.coroutines.retry
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.tracking.TrackingCallbacks
import com.quanerex.android.instore.core.tracking.TrackingContract
import com.quanerex.android.instore.core.utils.ErrorCodeUtils
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.data.repository.payment.checkout.CheckoutRepository
import com.quanerex.android.instore.dtos.checkout.PaymentRequest
import com.quanerex.android.instore.dtos.checkout.WrapperResponse
import com.quanerex.android.instore.framework.datasource.api.PaymentApi
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper

class ISPaymentRemoteDataSourceAdapter(
    val api: PaymentApi,
    val retryPolice: RetryConfig,
    val eventTracker: TrackingContract,
    val viewTracker: TrackingCallbacks,
    val timeInMillisProvider: TimeProvider,
    val measureTimeMediator: MeasureFlowTimeHelper
) : CheckoutRepository {
    /**
     * The same idemPotencyKey and reauth values are passed to every attempt.
     */
    override suspend fun pay(
        accessToken: String,
        deviceId: String,
        trackingId: String,
        idemPotencyKey: String,
        inStoreSessionId: String,
        request: PaymentRequest,
        trackingExtraInfo: PaymentTrackingExtraInfo,
        reauthId: String?,
        reauthToken: String?
    ): WrapperResponse {
        // The third lambda tracks each retry, and the block sends payment info and then calls
        // createPayment, so that info event is sent on every attempt that retry runs.
        val wrapperResponse = retry(
            retryPolice,
            { error: Throwable -> couldRetryByError(error) },
            { eventTracker.trackPaymentRetry(trackingExtraInfo) },
            {
                eventTracker.trackPaymentInfo(trackingExtraInfo.checkoutType)
                api.createPayment(
                    accessToken,
                    deviceId,
                    trackingId,
                    idemPotencyKey,
                    inStoreSessionId,
                    reauthId,
                    reauthToken,
                    "BH31UMV10FLG01NMHG60",
                    request
                )
            }
        )

        // The clock is read after retry finishes, so the duration covers all attempts; for
        // example, a start of 1000 and a current time of 4500 give 3500.
        val currentTimeInMillis = timeInMillisProvider.getTimeInMillis()

        measureTimeMediator.measureFlow(
            MeasurableFlowType.PAYMENT
        )

        eventTracker.trackPostPayment(
            wrapperResponse.trackingInfo,
            currentTimeInMillis - trackingExtraInfo.paymentStartTime ,  // substraigo el tiempo actual y el tiempo de inicio del pago final para obtener lo que se tardo
            trackingExtraInfo.inStoreFlow,
            trackingExtraInfo.checkoutType,
            trackingExtraInfo.paymentDataItemsTrackingInfo
        )

        viewTracker.trackPayment(wrapperResponse.trackingInfo)

        return wrapperResponse
    }

    // Retries unless the error carries a code that must not be retried
    private fun couldRetryByError(error: Throwable): Boolean {
        val errorCode = ErrorCodeUtils.getErrorCode(error)
        // A null error code means no code was found, so the error is retried, while a code listed
        // as non-retryable yields false.
        return errorCode?.let { !ErrorCodeUtils.isNonRetryableCode(it.toInt()) } ?: true
    }
}
