/*
 * Polls the payment status for a device token and reacts to each status the poll flow emits. On a
 * status it cancels the polling, refresh and dismiss jobs, stops timers, drops the cached QR and
 * sends one event. Stream errors restart polling through retryPolling, counted in retryCount,
 * before falling back to PostFormUseCase.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.instore.commons.melidata.tracks.PaymentStatusResponseTrack
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.domain.models.buyerqr.paymentstatus.ISBuyerQrPaymentStatusResponse
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

internal suspend fun ISBuyerQrViewModel.startPaymentStatusPolling(
    deviceTokenId: String,
    retryTime: Long?
) {
    paymentStatusUseCase.poll(deviceTokenId, pollingConfig)
        .catch { error ->
            if (error !is HttpException) {
                crashTracker.report(error, mapOf("fun_exec" to "startPaymentStatusPolling"))
            }
            // Polling is restarted up to three times before the error is shown
            if (retryCount < 3) {
                // retryCount goes 0 to 1 to 2 to 3 over three failures; the fourth failure sees 3,
                // resets it to 0 and shows the error.
                retryCount++
                retryPolling(retryTime, deviceTokenId)
            } else {
                retryCount = 0
                state.value = PostFormUseCase(error)
            }
        }
        .collect { paymentStatus: ISBuyerQrPaymentStatusResponse ->
            // Track the payment status
            M4.f(tracker, PaymentStatusResponseTrack(paymentStatus.status, paymentStatus.trackData))

            // A delivered status resets the failure count, so later errors get three fresh
            // retries.
            retryCount = 0
            isPaymentResolved = true

            // Cancel pending jobs
            paymentStatusJob?.cancel()
            refreshJob?.cancel()
            dismissJob?.cancel()

            // Stop and clear timers
            stopPolling()
            clearTimers()

            // Clear cached QR content
            lastQrContent = null

            val mobileAction = paymentStatus.mobileAction
            // A congratsPx that is not a CongratsPx becomes null here and is treated like a
            // missing one.
            val congrats = paymentStatus.congratsPx as? CongratsPx

            // mobileAction takes precedence over congrats; with neither, an error event is sent.
            when {
                mobileAction != null -> sendEvent(
                    BuyerQrEvent.MobileActionEvent(mobileAction)
                )

                congrats != null -> sendEvent(
                    BuyerQrEvent.CongratsEvent(congrats)
                )

                else -> sendEvent(
                    BuyerQrEvent.ErrorEvent("Payment resolved without action")
                )
            }
        }
}
