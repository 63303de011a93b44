/*
 * Gets a QR order's payment result by building a polling flow on the IO dispatcher and returning
 * the first value it emits. Each polled value is reported as an analytics approval event before it
 * is passed on. The polling flow is merged with an empty flow, so only polling can supply the
 * result.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.qr.domain.event.ApprovalEvent
import com.mercadopago.selling.qr.domain.usecase.get.method.GetQrOrderWithPollingUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class GetQrOrderUseCase(
    private val getQrOrderWithPolling: GetQrOrderWithPollingUseCase,
    private val getQrOrderWithPushNotification: GetQrOrderWithPushNotification,
    private val analyticService: Analytics2,
    private val dispatchersProvider: DispatcherProvider,
    paymentMethodProvider: PaymentMethodProvider?
) {

    suspend operator fun invoke(
        orderId: String,
        externalReference: String,
        pollingTimeInterval: Long,
        waitTimeToStartPolling: Long?,
        input: QrPaymentInput
    ): Result<QrPaymentModel> {

        // Only building the flows runs on the IO dispatcher; the flows are collected by first()
        // after withContext returns, in the caller's context.
        val flowList = withContext(dispatchersProvider.ioDispatcher) {
            val gpqPollingFlow = getQrOrderWithPolling(pollingTimeInterval, input, waitTimeToStartPolling)
            val pollingFlow = gpqPollingFlow.map { value ->
                trackEvent(value, input, orderId, "polling")
                value
            }
            // emptyFlow completes without emitting, so every merged value comes from pollingFlow.
            flowOf(pollingFlow, emptyFlow())
        }

        // The first result emitted by any of the merged flows is returned
        return flowList.flattenMerge().first()
    }

    /**
     * Maps the payment input and order id into an ApprovalEvent with flow "qr", and the success
     * argument becomes its method.
     */
    private fun trackEvent(value: Any?, paymentInput: QrPaymentInput, transactionId: String, success: String) {
        val trackerEvent = ApprovalEvent(
            flow = "qr",
            transactionId = transactionId,
            poiModel = paymentInput.poiModel,
            amount = paymentInput.amount,
            method = success,
            currencyId = paymentInput.currencyId,
            paymentInput.amount
        )
        Analytics2.track(analyticService, trackerEvent)
    }

    companion object
}
