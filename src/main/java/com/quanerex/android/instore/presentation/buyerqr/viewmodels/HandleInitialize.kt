/*
 * Loads the first QR for the screen. It sets a loading state, collects resolutions from the
 * generate use case and turns each one into UI. A QrContent is rendered to a bitmap on dispatcher
 * and cached in lastQrContent. It is then either shown, or replaced once by an interstitial event.
 * A Feedback stops polling and moves the state to a feedback screen. Errors in the stream or while
 * showing the QR end in PostFormUseCase with the error.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.instore.commons.melidata.tracks.InterstitialShownTrack
import com.quanerex.android.instore.commons.utils.ISAuthenticationInstance
import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrIllegalStateException
import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun ISBuyerQrViewModel.handleInitialize(skipLocal: Boolean) {
    state.value = LoadingState
    // When skipLocal is true the request starts two seconds later, after the loading state is
    // already set.
    if (skipLocal) delay(2000)

    generateQrDataUseCase.generateQrData(ISAuthenticationInstance.getDeviceTokenId(), buyerQrType, skipLocal)
        .catch { e ->
            if (e !is HttpException) crashTracker.report(e, mapOf("fun_exec" to "generateQrDataCodeUseCase"))
            // HTTP failures skip crash reporting above, but every failure stops polling and clears
            // timers before the error state is set.
            stopPolling()
            clearTimers()
            state.value = PostFormUseCase(e)
        }
        .collect { resolution: BuyerQrResolution ->
            when (resolution) {
                is ISBuyerQrData.QrContent -> {
                    // Bitmap generation runs on dispatcher rather than in the collecting context.
                    val bitmap = withContext(dispatcher) { qrGenerator.generate(resolution.qrData) }

                    // A null bitmap ends handling of this resolution with an error state. Unlike
                    // the other error paths, timers are not cleared, and lastQrContent keeps its
                    // previous value.
                    if (bitmap == null) {
                        stopPolling()
                        state.value =
                            PostFormUseCase(ISBuyerQrIllegalStateException("QR bitmap generation failed"))
                        return@collect
                    }

                    // Cached before the display attempt, so it stays set even if the interstitial
                    // or showQr path throws.
                    lastQrContent = resolution
                    try {
                        // If showQrDirectly is false and the interstitial was already shown,
                        // nothing is displayed for this resolution; only the cache above changes.
                        if (showQrDirectly) {
                            showQr(resolution, bitmap)
                        } else if (!isInterstitialShown) {
                            // The interstitial is shown instead of the QR only once
                            if (shouldShowInterstitialUseCase.shouldShow(buyerQrType)) {
                                // The flag is set before the event, so a later resolution from the
                                // same stream falls to the no-op branch instead of showing a
                                // second interstitial.
                                isInterstitialShown = true
                                interstitialShownAt = timeProvider.currentTimeMillis()
                                M4.f(tracker, InterstitialShownTrack())
                                sendEvent(BuyerQrEvent.ShowInterstitialEvent)
                            } else {
                                showQr(resolution, bitmap)
                            }
                        }
                    } catch (e: Exception) {
                        // Only exceptions from showing the QR or the interstitial land here;
                        // bitmap errors are handled above.
                        crashTracker.report(e, mapOf("fun_exec" to "whenGenerateQrDataCodeUseCase"))
                        stopPolling()
                        clearTimers()
                        state.value = PostFormUseCase(e)
                    }
                }

                is ISBuyerQrData.Feedback -> {
                    stopPolling()
                    // No QR content stays cached once a feedback resolution arrives.
                    lastQrContent = null
                    // A server landing wins; otherwise the factory builds one from payer status
                    // and product id. If both are null the resolution is dropped, with polling
                    // already stopped and no state change.
                    val feedbackState =
                        resolution.landing ?: feedbackScreenFactory.create(
                            resolution.payerStatus,
                            resolution.productId
                        )
                            ?: return@collect

                    showFeedback(resolution)
                    state.value = PostFormValidateAccountUseCase(feedbackState)
                }
            }
        }
}
