/*
 * Refreshes the QR after a screen lock, using the same refresh use case as the periodic refresh.
 * If the session lacks a configuration or key pair, it falls back to refreshQr(false) instead of
 * returning silently. A new QrContent is displayed through showQr rather than by setting
 * FullScreenQrState and scheduling a refresh here. A Feedback ends in the feedback state. Errors
 * stop polling, clear timers and set PostFormUseCase, and only non-HTTP failures are reported.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrIllegalStateException
import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrData
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun ISBuyerQrViewModel.refreshAfterScreenLock(buyerQrData: ISBuyerQrData.QrContent) {
    val configuration = buyerQrData.qrSession?.configuration
    val keyPair = buyerQrData.qrSession?.keyPair
    if (configuration == null || keyPair == null) {
        // Without a session the QR is generated again from scratch
        refreshQr(false)
        return
    }

    try {
        // A null resolution returns without changing state.
        val resolution = refreshUseCase.refresh(
            oldConfiguration = configuration,
            keyPair = keyPair,
            paymentMethodSelected = buyerQrData.paymentMethodSelected,
            type = buyerQrType,
            origin = buyerQrData.origin
        ) ?: return

        handleScreenLockResolution(resolution)

    } catch (e: Exception) {
        if (e !is HttpException) {
            crashTracker.report(e, mapOf("fun_exec" to "refreshAfterScreenLock"))
        }
        stopPolling()
        clearTimers()
        state.value = PostFormUseCase(e)
    }
}

private suspend fun ISBuyerQrViewModel.handleScreenLockResolution(
    resolution: BuyerQrResolution
) {
    try {
        when (resolution) {
            is ISBuyerQrData.Feedback -> {
                stopPolling()
                clearTimers()
                lastQrContent = null
                // Same rule as the other feedback paths: with no landing and a null factory
                // result, nothing is shown after polling and timers stop.
                val feedbackState =
                    resolution.landing ?: feedbackScreenFactory.create(
                        resolution.payerStatus,
                        resolution.productId
                    )
                        ?: return

                showFeedback(resolution)
                state.value = PostFormValidateAccountUseCase(feedbackState)
            }

            is ISBuyerQrData.QrContent -> {
                val bitmap = withContext(dispatcher) { qrGenerator.generate(resolution.qrData) }

                if (bitmap != null) {
                    lastQrContent = resolution
                    // Display goes through showQr, the same call handleInitialize uses for a
                    // directly shown QR.
                    showQr(resolution, bitmap)
                } else {
                    // Polling stops but timers are not cleared here, and lastQrContent keeps its
                    // earlier value.
                    stopPolling()
                    state.value =
                        PostFormUseCase(ISBuyerQrIllegalStateException("QR bitmap generation failed"))
                }
            }
        }
    } catch (e: Exception) {
        if (e !is HttpException) {
            crashTracker.report(e, mapOf("fun_exec" to "refreshAfterScreenLock"))
        }
        stopPolling()
        clearTimers()
        state.value = PostFormUseCase(e)
    }
}
