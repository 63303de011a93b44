/*
 * Runs a QR resolve screen: UI events enter through process, which sends analytics tracks and
 * either updates a StateFlow of screen state or pushes one-shot navigation effects through a
 * buffered channel. A screen hit and a retry both lead to resolveData. It sets an error state for
 * blank QR data; otherwise it sets loading and calls the resolve use case in viewModelScope. On
 * success the tip flag is updated, the scanner mode is saved and GoToNextScreen is emitted; on
 * failure the error is tracked and an error state is set. The shared redirectInProgress flag is
 * set and cleared by events and failures, and blocks back handling while it is true. Checkout
 * results either go home or finish with the result code.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.checkout.px.PXConfigurationUtils
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.domain.usecase.scanner.ScannerUseCase
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2
import com.quanerex.android.instore.framework.melidata.tracks.QrResolverTracks
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.session.SessionListener
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ISQRResolverViewModel(
    private val args: QRResolverArgs?,
    private val resolveQRUseCase: ResolverUseCase,
    private val checkSessionCompletedUseCase: SessionListener,
    private val checkAllowTipUseCase: TipSelectionDomain,
    private val savePixLatamScannerModeUseCase: ScannerUseCase,
    private val flowMetricsMediator: TrackingFlowObserver?,
    private val tracker: TrackSender
) : ViewModel() {

    /**
     * The state starts as a non-loading ContentState, and OnResultPerformed resets it to that same
     * value.
     */
    private val _mutableState = MutableStateFlow<ResolverState>(ContentState())
    val state: StateFlow<ResolverState> = _mutableState

    /**
     * Because the channel is BUFFERED, sends complete without waiting for a collector until the
     * buffer fills. receiveAsFlow hands each effect to a single collector, not to every collector.
     */
    private val effectChannel = Channel<ResolverResult>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * OnRedirectInProgress sets this flag; OnResultPerformed or a resolve failure clears it.
     */
    private var redirectInProgress = false

    init {
        flowMetricsMediator?.updateTrackingEnabled()
    }

    fun process(intent: ResolverEvent) {
        when (intent) {
            OnScreenHit -> onScreenHit()
            is HandleCheckoutResult -> handleResult(intent.resultCode)
            // A retry runs the same resolve path as the first screen hit, with the same args.
            RetryResolve -> {
                tracker.track(
                    QrResolverTracks.QrResolverRetryTrack(args?.from, args?.sourceOfData, args?.qrData)
                )
                resolveData()
            }
            OnResultPerformed -> {
                redirectInProgress = false
                _mutableState.value = ContentState()
            }
            OnRedirectInProgress -> {
                redirectInProgress = true
            }
            OnBackPressed -> onBackPressed()
            ClearFlowData -> clearFlowData()
        }
    }

    private fun handleResult(resultCode: Int) {
        val isFinished = isPaymentFinished(resultCode)
        val journeyId = args?.entryFlowData?.journeyId
        // Going home needs an explicit true from the mediator. A null mediator or false finishes
        // instead. The tracked status is reduced to RESULT_OK or RESULT_CANCELED, but the effect
        // carries the original result code.
        if (flowMetricsMediator?.shouldCleanStack(resultCode, journeyId) == true) {
            goToHome(resultCode)
        } else {
            trackResultFinish(if (isFinished) RESULT_OK else RESULT_CANCELED)
            emitEffect(FinishWithResult(resultCode))
        }
    }

    private fun goToHome(resultCode: Int) {
        val shouldClean = shouldClearClipboard(resultCode)
        emitEffect(GoToHome(shouldClean))
    }

    /**
     * This is true only when the checkout utility reports the code as finished and the session
     * listener also reports the session complete.
     */
    private fun isPaymentFinished(resultCode: Int): Boolean {
        return PXConfigurationUtils.isPaymentFinished(resultCode) && checkSessionCompletedUseCase.isSessionComplete()
    }

    private fun handleSetupProxyError() {
        // This error is marked as not controlled, unlike resolve failures, which pass true.
        _mutableState.value = ResolverError(IllegalArgumentException("data is null"), false)
    }

    private fun onBackPressed() {
        // While a redirect is pending, a back press does nothing: it sends no track, clears no
        // session and emits no finish effect.
        if (!redirectInProgress) {
            tracker.track(
                QrResolverTracks.QrResolverBackTrack(args?.from, args?.sourceOfData)
            )
            clearFlowData()
            emitEffect(FinishWithResult(RESULT_CANCELED))
        }
    }

    private fun onScreenHit() {
        // Entry flow data is applied only when both the args and their entryFlowData are present.
        args?.entryFlowData?.let {
            flowMetricsMediator?.applyEntryFlowData(it)
        }
        tracker.track( QrResolverTracks.QrResolverTrack(args?.from, args?.sourceOfData, args?.qrData))
        resolveData()
        trackRestyling()
    }

    private fun clearFlowData() {
        flowMetricsMediator?.clearSession()
    }

    private fun onResolveSuccess(storeResponse: StoreResponse) {
        flowMetricsMediator?.applySubFlowId(storeResponse.trackingInfo)
        tracker.track(
            QrResolverTracks.QrResolverSuccessTrack(
                args?.from,
                args?.sourceOfData,
                storeResponse.trackingInfo
            )
        )
        // allowTip is changed in place on the response object, and that same object is passed to
        // GoToNextScreen. The next screen therefore sees the updated flag.
        storeResponse.checkoutData?.also {
            it.tipData?.let { tipData ->
                tipData.allowTip = checkAllowTipUseCase.isEligibleForTip(tipData, it.checkoutPreference)
            }
        }
        // The save runs in its own coroutine and is not awaited, so the navigation effect is
        // emitted without waiting for it.
        viewModelScope.launch {
            savePixLatamScannerModeUseCase.save(storeResponse)
        }
        emitEffect(GoToNextScreen(storeResponse))
    }

    private fun resolveData() {
        val qrData = args?.qrData
        // Null, empty or whitespace-only data skips the resolve call and goes straight to an error
        // state.
        if (qrData.isNullOrBlank()) {
            handleSetupProxyError()
        } else {
            startResolve(qrData)
        }
    }

    private fun startResolve(data: String) {
        _mutableState.value = ContentState(loading = true)
        viewModelScope.launch {
            // Only failures of the resolve call itself are reported as resolve errors
            val result = try {
                Result.success(
                    resolveQRUseCase.resolveQR(
                        data,
                        args?.resolveParams ?: emptyMap(),
                        args?.sourceOfData
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel cancels the coroutine
                // instead of showing a resolve error.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { onResolveSuccess(it) }
            result.onFailure { processResolveError(data, it) }
        }
    }

    private fun processResolveError(data: String, exception: Throwable) {
        // The raw QR data is sent in the error track as the deeplink field, together with the
        // exception class name, its message and the extracted status code.
        val errorCode = ErrorUtils.getHttpStatusCode(exception)
        val exceptionMessage = exception.message
        val exceptionName = exception.javaClass.name

        tracker.track(
            QrResolverTracks.QrResolverErrorTrack(
                from = args?.from,
                sourceOfData = args?.sourceOfData,
                deeplink = data,
                exception = exceptionName,
                message = exceptionMessage,
                statusCode = errorCode
            )
        )
        // Clearing the flag lets back presses work again on the error screen.
        redirectInProgress = false
        _mutableState.value = ResolverError(exception = exception, isControlledError = true)
    }

    private fun trackRestyling() {
        tracker.track( ScreenRouterTrack(SCREEN, "restyled"))
    }

    private fun trackFinish(result: Int) {
        // Any code other than RESULT_OK is tracked as "canceled".
        val status = if (result == RESULT_OK) "ok" else "canceled"
        tracker.track(
            QrResolverTracks.QrResolverFinishTrack(
                from = args?.from,
                sourceOfData = args?.sourceOfData,
                status = status
            )
        )
    }

    private fun trackResultFinish(result: Int) {
        trackFinish(result)
    }

    companion object {
        private const val SCREEN = "qr_resolver"
    }

    private fun emitEffect(effect: ResolverResult) {
        // Each effect is sent from its own coroutine, so a full buffer suspends that coroutine
        // rather than the caller.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    private fun shouldClearClipboard(resultCode: Int): Boolean {
        // The source is compared ignoring case, so "copy_paste" also matches. A null source gives
        // false, so the clipboard is never cleared in that case.
        return "COPY_PASTE".equals(args?.sourceOfData, ignoreCase = true) &&
                isPaymentFinished(resultCode)
    }

    /**
     * This public method tracks a modal friction event when clearing the clipboard fails. A null
     * error gives a null message.
     */
    fun trackClipboardFriction(error: Throwable?) {
        tracker.track(
            FrictionTrack2(
                eventId = "clean_clipboard_error",
                route = "/instore/qr_resolver/resolve",
                message = error?.message,
                displayType = "modal",
                metadata = emptyMap(),
                taxonomy = "user"
            )
        )
    }
}
