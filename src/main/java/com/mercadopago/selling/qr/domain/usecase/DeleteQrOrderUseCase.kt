/*
 * Records an analytics cancel event for the current QR payment input, when one can be read, and
 * then launches a coroutine on a private scope that cancels that same scope. The scope combines
 * the IO dispatcher, a SupervisorJob and a dedicated exception handler, so an exception thrown in
 * a launched coroutine goes to that handler rather than back to invoke.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin
import com.mercadopago.selling.qr.domain.event.CancelEvent
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.utils.coroutine.AppDispatchers
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class DeleteQrOrderUseCase(
    private val repository: QrPaymentRepository,
    private val trackQrCancelUseCase: QrPaymentAnalyticsUseCase,
    dispatchersProvider: DispatcherProvider
) {
    private val scope = CoroutineScope(
        AppDispatchers.ioDispatcher + SupervisorJob() + DeleteQrOrderExceptionHandler()
    )

    operator fun invoke() {
        // Tracks the cancellation only when the current payment input is available
        val paymentInput = (trackQrCancelUseCase.qrPaymentPluginRepository as QrPaymentPlugin)
            .getPaymentInput()
            .getOrNull()
        if (paymentInput != null) {
            // The event takes a fixed "qr" literal first, then the payment input fields in order,
            // with installments narrowed through toInt().
            val cancelEvent = CancelEvent(
                "qr",
                paymentInput.sessionId,
                paymentInput.amount,
                paymentInput.installments.toInt(),
                paymentInput.currencyId,
                paymentInput.description,
                paymentInput.externalReference
            )
            trackQrCancelUseCase.analytics.track(cancelEvent)
        }
        // The launched coroutine cancels the scope it runs in. A cancelled scope starts no further
        // coroutines, so later launches from this instance do not run.
        scope.launch {
            deleteQrOrderCoroutine()
        }
    }

    private suspend fun deleteQrOrderCoroutine() {
        scope.cancel()
    }
}
