/*
 * Exposes the integration and payment service calls as suspend repository operations, each run
 * through NetworkHelper's apiCall or one of its retrying variants. Payment posts, refunds,
 * reversals and payment method searches then pass their result to onError or onSuccess with a
 * handler. PaymentResultCallback picks what it reads by a numeric branch, and
 * ErrorScreenDispatcher receives context values such as the form or the flow state. All four
 * payment post methods share handlePostPaymentResult, so post-payment handling is defined in one
 * place.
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
import kotlinx.coroutines.flow.first

/**
 * The constructor takes five dependencies, which is what the suppressed rule flags.
 */
@Suppress("LongParameterList")
class PaymentServicesRepositoryImpl(
    val paymentAttemptService: IntegrationService,
    val paymentService: PaymentService,
    private val networkHelper: NetworkHelper,
    private val paymentAnalytics: PaymentAnalyticsTracker,
    private val paymentLogger: PaymentLogger
) : PaymentRepository {

    /**
     * No handler is attached here, nor in deletePaymentAttempt, getMasterKey or sendAdvice, so the
     * caller gets the wrapped result directly.
     */
    override suspend fun clearTransactionData(transactionId: String) = networkHelper.apiCall {
        paymentAttemptService.clearTransactionData(transactionId)
    }

    override suspend fun deletePaymentAttempt(paymentAttemptId: Long) = networkHelper.apiCall {
        paymentAttemptService.deletePaymentAttempt(paymentAttemptId)
    }

    override suspend fun getMasterKey(serialNumber: String, keyInfo: KeyInfo2) = networkHelper.apiCall {
        paymentService.getMasterKey(serialNumber, keyInfo)
    }

    /**
     * In this overload email and deviceId may be null and no POS id is sent.
     */
    override suspend fun postPayment(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        form: PostPaymentForm,
        email: String?,
        deviceId: String?
    ) = networkHelper.apiCall {
        // The service takes email and deviceId before form, which is the reverse of this method's
        // parameter order.
        paymentService.postPayment(accessToken, transactionId, sessionId, email, deviceId, form)
    }.also { handlePostPaymentResult(it, form) }

    override suspend fun postPayment(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        email: String,
        deviceId: String,
        posId: String,
        form: PostPaymentForm
    ) = networkHelper.apiCall {
        // Same as the nullable overload but also sends posId, and the result goes through the same
        // handlers.
        paymentService.postPayment(accessToken, transactionId, sessionId, email, deviceId, posId, form)
    }.also { handlePostPaymentResult(it, form) }

    /**
     * Parameters are declared attempts then interval, but apiCallWithRetryFlow takes interval
     * first, so swapping them at the call would mix up the count and the delay.
     */
    override suspend fun postPaymentDelay(
        accessToken: String,
        transactionId: String,
        sessionId: String,
        form: PostPaymentForm,
        attempts: Int,
        interval: Long
    ) = networkHelper.apiCallWithRetryFlow(interval, attempts) {
        // Always sends null email and deviceId. first() suspends until the flow emits, uses only
        // that result, and throws NoSuchElementException if the flow completes empty.
        paymentService.postPayment(accessToken, transactionId, sessionId, null, null, form)
    }.first().also { handlePostPaymentResult(it, form) }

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
    ) = networkHelper.apiCallWithRetryFlow(interval, attempts) {
        // Same as the other delayed post but with email, deviceId and posId, and with the same
        // interval-first argument order.
        paymentService.postPayment(accessToken, transactionId, sessionId, email, deviceId, posId, form)
    }.first().also { handlePostPaymentResult(it, form) }

    override suspend fun refund(paymentId: Long, request: RefundRequest, accessToken: String) =
        networkHelper.apiCall {
            // Only a successful refund gets a handler, and branch 1 treats the value as
            // RefundResponse.
            paymentService.refund(paymentId, request, accessToken)
        }.also { onSuccess(it, PaymentResultCallback(this, 1)) }

    override suspend fun reverse(paymentId: Long, accessToken: String, attempts: Int, interval: Long) =
        networkHelper.apiCallWithRetry(interval, attempts, Dispatchers.IO, false) {
            // Interval and attempts go in the order apiCallWithRetry expects, and the call is
            // given Dispatchers.IO whatever the caller's context.
            paymentService.reverse(accessToken, paymentId)
        }.also {
            // Branch 2 casts the error value to non-null PointApiError, and the secondary
            // constructor drops paymentId.
            onError(it, PaymentResultCallback(this, paymentId, 2))
            // Branch 3 falls to the callback's else case, which casts the value to
            // ReversalResponse.
            onSuccess(it, PaymentResultCallback(this, paymentId, 3))
        }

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
        // Errors go to ErrorScreenDispatcher with the flow state and transaction id, and successes
        // get no handler.
        paymentService.searchPaymentMethods(accessToken, transactionId, amount, bin, marketplace, productId, posId)
    }.also { onError(it, ErrorScreenDispatcher(flowState, this, transactionId)) }

    override suspend fun sendAdvice(advice: AdviceDTO) = networkHelper.apiCall {
        paymentService.sendAdvice(advice)
    }

    // Attaches the error and success handlers to a payment post result.
    fun handlePostPaymentResult(result: ApiResult<PaymentPostResponse>, form: PostPaymentForm) {
        // Both handlers are registered on the same result. The error side gets the form, and the
        // success side uses branch 0, which reads paymentId only for a rejected status.
        onError(result, ErrorScreenDispatcher(this, form, 19))
        onSuccess(result, PaymentResultCallback(this, 0))
    }
}
