/*
 * Refreshes an existing QR session by sending the current configuration and key pair to the
 * refresh use case. The resulting resolution either replaces the full-screen QR and schedules the
 * next refresh, or ends the flow on a feedback screen. Missing session data or a null result
 * returns silently. Failures in the request or in handling the result stop polling, clear timers
 * and set PostFormUseCase; HTTP errors are not sent to the crash tracker.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrIllegalStateException
import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrData
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun ISBuyerQrViewModel.handleRefreshQrData(buyerQrData: ISBuyerQrData.QrContent) {
    // If either session value is null, the refresh is skipped with no state change, leaving the
    // current QR and timers as they are.
    val configuration = buyerQrData.qrSession?.configuration ?: return
    val keyPair = buyerQrData.qrSession?.keyPair ?: return

    try {
        // A null result from the use case also ends the call silently.
        val resolution = refreshUseCase.refresh(
            oldConfiguration = configuration,
            keyPair = keyPair,
            paymentMethodSelected = buyerQrData.paymentMethodSelected,
            type = buyerQrType,
            origin = buyerQrData.origin
        ) ?: return

        handleRefreshResolution(resolution)

    } catch (e: Exception) {
        if (e !is HttpException) {
            crashTracker.report(e, mapOf("fun_exec" to "handleRefreshQrData"))
        }
        stopPolling()
        clearTimers()
        state.value = PostFormUseCase(e)
    }
}

private suspend fun ISBuyerQrViewModel.handleRefreshResolution(
    resolution: BuyerQrResolution
) {
    try {
        when (resolution) {
            is ISBuyerQrData.Feedback -> {
                stopPolling()
                clearTimers()
                lastQrContent = null
                // Landing first, then the factory; if both are null the method returns after
                // polling and timers were already stopped.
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
                // Optional hint text; any null link in the chain yields null, which is passed to
                // FullScreenQrState as is.
                val uiHint = resolution.qrSession
                    ?.configuration
                    ?.uiConfiguration
                    ?.message

                val bitmap = withContext(dispatcher) { qrGenerator.generate(resolution.qrData) }

                if (bitmap != null) {
                    lastQrContent = resolution
                    val paymentMethod = resolution.paymentMethodSelected
                    // This path builds FullScreenQrState directly with qrTitle and the hint
                    // instead of calling showQr. It then schedules the next refresh from
                    // resolution.refreshTime, which keeps the refresh cycle going.
                    state.value = FullScreenQrState(bitmap, paymentMethod, qrTitle, uiHint)

                    scheduleRefresh(
                        refreshTimeSeconds = resolution.refreshTime,
                        buyerQrData = resolution
                    )
                } else {
                    // Here, unlike the bitmap failure in handleInitialize, timers are cleared too,
                    // but lastQrContent keeps the old content.
                    stopPolling()
                    clearTimers()
                    state.value =
                        PostFormUseCase(ISBuyerQrIllegalStateException("QR bitmap generation failed"))
                }
            }
        }
    } catch (e: Exception) {
        if (e !is HttpException) {
            crashTracker.report(e, mapOf("fun_exec" to "handleRefreshQrData"))
        }
        stopPolling()
        clearTimers()
        state.value = PostFormUseCase(e)
    }
}
