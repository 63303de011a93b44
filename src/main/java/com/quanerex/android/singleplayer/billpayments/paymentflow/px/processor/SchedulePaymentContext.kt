/*
 * Holds the schedule client, the optional result LiveData and the SDK checkout data for one
 * scheduling request. BillpaymentsPaymentProcessorV2 creates it and enqueues its inner
 * ScheduleCallback, which reports the outcome to the PX listener.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentResponse
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.PaymentAndCheckoutResult
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.CongratsResponseMapper
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.l
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the [ScheduleService], the [MutableLiveData] of the [PaymentAndCheckoutResult] and the checkout data
 * used by the inner [ScheduleCallback][ApiCallback].
 */
class SchedulePaymentContext(val scheduleService: ScheduleService, val paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>? = null, val checkoutData: SplitPaymentProcessor.a) {

    /**
     * Declared inner so it reads the enclosing context's LiveData and checkoutData.
     */
    inner class ScheduleCallback(val paymentListener: l) : ApiCallback<PaymentResponse>(
        TrackingInfo("payment_scheduler")
    ) {
        override fun handleSuccess(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
            // A null body ends the callback with no listener call.
            val paymentResponse = response.body() as PaymentResponse? ?: return

            // The result is posted asynchronously before the listener runs, just as the pay-now
            // path does.
            paymentAndCheckoutResult?.postValue(
                PaymentAndCheckoutResult(paymentResponse, checkoutData)
            )
            // Scheduled payments are always mapped as business payments, with no check of the
            // response type.
            val payment = CongratsResponseMapper.buildBusinessPayment(paymentResponse, Tracker())
            paymentListener.g3(payment)
        }

        override fun handleError(error: ErrorResponse) {
            // Every error maps to the same generic exception whatever the ErrorResponse says.
            val paymentException = CongratsResponseMapper.buildErrorException()
            paymentListener.K3(paymentException)
        }
    }
}
