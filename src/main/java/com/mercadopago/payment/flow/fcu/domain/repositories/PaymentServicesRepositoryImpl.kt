/*
 * Wraps each payment backend operation in networkHelper.apiCall and returns the resulting
 * ApiResult: clearing transaction data, deleting attempts, fetching a master key, posting
 * payments, refunds, reversals, payment method search and advices. Every payment post, immediate
 * or delayed, passes its result through handlePostPaymentResult, which attaches an
 * ErrorScreenDispatcher for errors and a PaymentResultCallback for success. Refunds, reversals and
 * method searches attach their own callbacks, while the clear, delete, master key and advice calls
 * return the result untouched. Delayed posts and reversals run on Dispatchers.IO with caller-given
 * attempts and interval.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.vo.RefundRequest
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import kotlinx.coroutines.Dispatchers

/**
 * Holds no mutable state: each method builds a request object from its arguments and invokes it
 * inside networkHelper.apiCall.
 */
@Suppress("LongParameterList")
class PaymentServicesRepositoryImpl(
    val paymentAttemptService: IntegrationService,
    val paymentService: PaymentService,
    private val networkHelper: NetworkHelper,
    private val paymentAnalytics: PaymentAnalyticsTracker,
    private val paymentLogger: PaymentLogger
) : PaymentRepository {

    // The PaymentRepository parameters are taken by position: the calls below (ClearTransactionDataRequest
    // & co.) name what each position is sent as.
    override suspend fun clearTransactionData(transactionId: String) = networkHelper.apiCall {
        ClearTransactionDataRequest(this, transactionId)()
    }

    override suspend fun deletePaymentAttempt(paymentAttemptId: Long) = networkHelper.apiCall {
        DeletePaymentAttemptRequest(this, paymentAttemptId)()
    }

    override suspend fun getMasterKey(serialNumber: String, keyInfo: KeyInfo2) = networkHelper.apiCall {
        GetMasterKeyRequest(this, serialNumber, keyInfo)()
    }

    /**
     * Because also returns its receiver, the caller gets the same ApiResult that
     * handlePostPaymentResult attached handlers to.
     */
    override suspend fun postPayment(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        form: PostPaymentForm,
        email: String?,
        deviceId: String?
    ) = networkHelper.apiCall {
        // A null email becomes an empty string through orEmpty, while a null deviceId is passed on
        // as null.
        PostPaymentRequest(this, accessToken, transactionId, sessionId, email.orEmpty(), deviceId, form)()
    }.also { handlePostPaymentResult(it, form) }

    /**
     * Here email and deviceId are non-null and a posId is added, so no defaulting happens before
     * the request is built.
     */
    override suspend fun postPayment(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        email: String,
        deviceId: String,
        posId: String,
        form: PostPaymentForm
    ) = networkHelper.apiCall {
        PostPaymentWithExtrasRequest(this, accessToken, transactionId, sessionId, email, deviceId, posId, form)()
    }.also { handlePostPaymentResult(it, form) }

    /**
     * interval is passed before attempts, the reverse of this method's parameter order.
     */
    override suspend fun postPaymentDelay(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        form: PostPaymentForm,
        attempts: Int,
        interval: Long
    ) = networkHelper.apiCall(interval, attempts, Dispatchers.IO) {
        // This overload has no processor id or payment method type and sends empty / null.
        PostPaymentDelayedRequest(this, accessToken, transactionId, sessionId, "", null, form)()
    }.also { handlePostPaymentResult(it, form) }

    /**
     * Combines the email, deviceId and posId of the second postPayment with the attempts, interval
     * and Dispatchers.IO of the delayed form.
     */
    override suspend fun postPaymentDelay(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        email: String,
        deviceId: String,
        posId: String,
        form: PostPaymentForm,
        attempts: Int,
        interval: Long
    ) = networkHelper.apiCall(interval, attempts, Dispatchers.IO) {
        PostPaymentWithExtrasDelayedRequest(this, accessToken, transactionId, sessionId, email, deviceId, posId, form)()
    }.also { handlePostPaymentResult(it, form) }

    /**
     * Returns whatever onSuccess yields for the apiCall result; only success gets a callback here,
     * with no error handler.
     */
    override suspend fun refund(paymentId: Long, request: RefundRequest, accessToken: String) =
        networkHelper.apiCall {
            RefundPaymentCall(this, paymentId, request, accessToken)()
        }.onSuccess(PaymentResultCallback(this, 1))

    /**
     * Unlike refund, a fourth argument of false goes to apiCall, and through also the apiCall
     * result itself is returned after both callbacks are registered.
     */
    override suspend fun reverse(paymentId: Long, accessToken: String, attempts: Int, interval: Long) =
        networkHelper.apiCall(interval, attempts, Dispatchers.IO, false) {
            ReverseCall(this, accessToken, paymentId)()
        }.also {
            // Both the error and success callbacks carry the paymentId, unlike the refund
            // callback.
            it.onError(PaymentResultCallback(this, paymentId, 2))
            it.onSuccess(PaymentResultCallback(this, paymentId, 3))
        }

    /**
     * flowState is not sent with the request; it is used only to build the ErrorScreenDispatcher
     * that runs, with transactionId, when the search fails.
     */
    override suspend fun searchPaymentMethods(
        accessToken: String,
        transactionId: String,
        amount: Double,
        bin: String,
        marketplace: String,
        productId: String,
        posId: String,
        flowState: FlowState
    ) = networkHelper.apiCall {
        SearchPaymentMethodsCall(this, accessToken, transactionId, amount, bin, marketplace, productId, posId)()
    }.onError(ErrorScreenDispatcher(flowState, this, transactionId))

    /**
     * Returns the apiCall result as is, with no callbacks attached.
     */
    override suspend fun sendAdvice(advice: AdviceDTO) = networkHelper.apiCall {
        SendAdviceCall(this, advice)()
    }

    /** An advice kept on the device from an earlier payment goes out as any other advice. */
    suspend fun sendStoredAdvice(advice: AdviceDTO) = sendAdvice(advice)

    // Attaches the error and success handlers to a payment post result.
    fun handlePostPaymentResult(result: ApiResult<PaymentPostResponse?>, form: PostPaymentForm) {
        // Only the error handler receives the form; the success callback is built from the
        // repository alone.
        result.onError(ErrorScreenDispatcher(this, form, 19))
        result.onSuccess(PaymentResultCallback(this, 0))
    }
}
