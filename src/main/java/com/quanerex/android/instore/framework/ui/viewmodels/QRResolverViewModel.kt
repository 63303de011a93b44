/*
 * Resolves QR data carried in the screen arguments into a store response and reports each outcome
 * to the screen through LiveData events. onScreenHit and onRetryResolve both send a track and then
 * call resolveData. That call either launches a coroutine that runs the resolver use case, or
 * emits a setup error when the data is null or blank. On success the code tags flow metrics, sets
 * tip eligibility, saves the scanner mode and emits the next-screen event; on failure it tracks
 * the error and emits a full-screen error. When the next screen returns, handleResult either goes
 * home, optionally clearing the clipboard, or finishes with an OK or canceled code.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.checkout.px.PXConfigurationUtils
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.domain.usecase.scanner.ScannerUseCase
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2
import com.quanerex.android.instore.framework.melidata.tracks.QrResolverTracks
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.session.SessionInteractorImpl
import com.quanerex.android.instore.session.SessionListener
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

internal class QRResolverViewModel(
    private val args: QRResolverArgs,
    private val resolveQRUseCase: ResolverUseCase,
    private val checkSessionCompletedUseCase: SessionListener,
    private val checkAllowTipUseCase: TipSelectionDomain,
    private val savePixLatamScannerModeUseCase: ScannerUseCase,
    private val flowMetricsMediator: TrackingFlowObserver,
    private val tracker: TrackSender
) : BaseViewModel() {

    /**
     * Receives the resolved response on success; the screen observes it to open the next flow.
     */
    private val _goToNextScreenEvent = TrackingLiveData<StoreResponse>()
    val goToNextScreenEvent: LiveData<StoreResponse> = _goToNextScreenEvent
    private val _spinnerLoading = MutableLiveData<Boolean>()
    val spinnerLoading: LiveData<Boolean> = _spinnerLoading

    /**
     * These Unit? events are fired by assigning null, so only the emission matters, never the
     * value.
     */
    private val _goToBackScreen = TrackingLiveData<Unit?>()
    val goToBackScreen: LiveData<Unit?> = _goToBackScreen
    private val _goToHome = TrackingLiveData<Unit?>()
    val goToHome: LiveData<Unit?> = _goToHome
    private val _finishWithResult = TrackingLiveData<Int>()
    val finishWithResult: LiveData<Int> = _finishWithResult
    private val _showResolveFullScreenError = MutableLiveData<Throwable>()
    val showResolveFullScreenError: LiveData<Throwable> = _showResolveFullScreenError
    private val _showSetupProxyError = MutableLiveData<Throwable>()
    val showSetupProxyError: LiveData<Throwable> = _showSetupProxyError
    private val _goToHomeCleaningCode = TrackingLiveData<Unit?>()
    val goToHomeCleaningCode: LiveData<Unit?> = _goToHomeCleaningCode

    /**
     * True between onRedirectInProgress and either onResultPerformed or a resolve error; while
     * set, back presses are ignored.
     */
    private var redirectInProgress: Boolean = false

    init {
        // Runs once per ViewModel instance, before any screen call can track.
        flowMetricsMediator.updateTrackingEnabled()
    }

    fun onScreenHit() {
        // Entry flow data is applied to the mediator before the screen track is sent and the
        // resolve starts.
        flowMetricsMediator.applyEntryFlowData(args.entryFlowData)
        tracker.track(
            QrResolverTracks.QrResolverTrack(
                from = args.from,
                sourceOfData = args.sourceOfData,
                qrData = args.qrData
            )
        )
        resolveData()
    }

    fun onRedirectInProgress() {
        redirectInProgress = true
    }

    fun onResultPerformed() {
        redirectInProgress = false
        // Also hides the spinner, which otherwise stays on after a successful resolve because
        // onResolveSuccess never hides it.
        hideLoading()
    }

    fun onRetryResolve() {
        tracker.track(
            QrResolverTracks.QrResolverRetryTrack(
                from = args.from,
                sourceOfData = args.sourceOfData,
                qrData = args.qrData
            )
        )
        resolveData()
    }

    fun onBackPressed() {
        // While a redirect runs, nothing is tracked, flow data is kept and no back event is
        // emitted.
        if (!redirectInProgress) {
            tracker.track(
                QrResolverTracks.QrResolverBackTrack(
                    from = args.from,
                    sourceOfData = args.sourceOfData
                )
            )
            clearFlowData()
            _goToBackScreen.value = null
        }
    }

    fun clearFlowData() {
        flowMetricsMediator.clearSession()
    }

    fun handleResult(resultCode: Int) {
        // Checked up front because both branches depend on it: clearing the clipboard on the home
        // path and choosing the finish code on the other.
        val isSessionFinished = isPaymentFinished(resultCode)
        val journeyId = args.entryFlowData.journeyId

        // Example: if the mediator declines to clean the stack and isPaymentFinished is true,
        // RESULT_OK (-1) is tracked as "ok" and emitted; if isPaymentFinished is false,
        // RESULT_CANCELED (0) is tracked as "canceled".
        if (flowMetricsMediator.shouldCleanStack(resultCode, journeyId)) {
            goToHome(resultCode)
        } else {
            val result = if (isSessionFinished) RESULT_OK else RESULT_CANCELED
            trackResultFinish(result)
            _finishWithResult.value = result
        }
    }

    /**
     * The source comparison ignores case, so "copy_paste" also matches; the payment must also
     * count as finished.
     */
    internal fun shouldClearClipboard(resultCode: Int): Boolean = COPY_PASTE.equals(args.sourceOfData, ignoreCase = true) &&
        isPaymentFinished(resultCode)

    fun trackClipboardFriction(error: Throwable?) {
        tracker.track(
            FrictionTrack2(
                friction = "clean_clipboard_error",
                screen = "/instore/qr_resolver/resolve",
                description = error?.message,
                errorType = "modal",
                extraData = emptyMap(),
                origin = "user"
            )
        )
    }

    private fun handleSetupProxyError() {
        // Hides the spinner so that a retry with missing data does not leave the loading state
        // from an earlier resolve showing.
        _showSetupProxyError.value = IllegalArgumentException("data is null")
        hideLoading()
    }

    private fun resolveData() {
        // takeIf turns blank input such as "   " into null, so both null and blank data go to the
        // elvis branch and show the setup error.
        args.qrData?.takeIf { it.isNotBlank() }?.let {
            startResolve(it)
        } ?: handleSetupProxyError()
    }

    private fun showLoading() {
        _spinnerLoading.setValue(true)
    }

    private fun hideLoading() {
        _spinnerLoading.setValue(false)
    }

    private fun startResolve(data: String) {
        showLoading()
        // Runs in viewModelScope, so clearing the ViewModel cancels an in-flight resolve; null
        // resolve params are sent as an empty value through orEmpty.
        viewModelScope.launch {
            // Cancellation is propagated; any other exception becomes a failed result
            val result = try {
                Result.success(
                    resolveQRUseCase.resolveQR(data, args.resolveParams.orEmpty(), args.sourceOfData)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Exactly one of these two handlers runs for a given result.
            result.onSuccess(::onResolveSuccess)
            result.onFailure { processResolveError(data, it) }
        }
    }

    private fun processResolveError(
        data: String,
        exception: Throwable
    ) {
        // The status code taken from the exception is sent with the error track next to the
        // exception class name and message.
        val statusCode = ErrorUtils.getHttpStatusCode(exception)
        tracker.track(
            QrResolverTracks.QrResolverErrorTrack(
                from = args.from,
                sourceOfData = args.sourceOfData,
                qrData = data,
                errorName = exception.javaClass.name,
                errorMessage = exception.message,
                errorCode = statusCode
            )
        )
        // Clears the flag so that back navigation works again on the error screen.
        redirectInProgress = false
        _showResolveFullScreenError.value = exception
        hideLoading()
    }

    /**
     * Requires the session listener to be a SessionInteractorImpl holding a SessionRepositoryImpl;
     * any other implementation makes these casts throw ClassCastException.
     */
    private fun isPaymentFinished(resultCode: Int): Boolean =
        PXConfigurationUtils.isPaymentFinished(resultCode) &&
            ((checkSessionCompletedUseCase as SessionInteractorImpl).sessionRepository as SessionRepositoryImpl)
                .isSessionCompleted()

    private fun goToHome(resultCode: Int) {
        // Chooses between the two home events, so the screen gets either a home event with
        // clipboard cleanup or a plain one, never both.
        if (shouldClearClipboard(resultCode)) {
            _goToHomeCleaningCode.value = null
        } else {
            _goToHome.value = null
        }
    }

    private fun onResolveSuccess(result: StoreResponse) {
        flowMetricsMediator.applySubFlowId(result.trackingInfo)
        tracker.track(
            QrResolverTracks.QrResolverSuccessTrack(
                from = args.from,
                sourceOfData = args.sourceOfData,
                trackingInfo = result.trackingInfo
            )
        )
        // Tip data is changed in place on the response, so the next screen receives the computed
        // allowTip value.
        val data = result.checkoutData?.tipData
        if (data != null) {
            val checkoutPreference = result.checkoutData?.checkoutPreference
            data.allowTip = checkAllowTipUseCase.isEligibleForTip(data, checkoutPreference)
        }
        // The save runs in its own coroutine, so the next-screen event below is emitted without
        // waiting for the save to finish.
        viewModelScope.launch {
            savePixLatamScannerModeUseCase.save(result)
        }
        goToNextFlow(result)
    }

    private fun goToNextFlow(storeResponse: StoreResponse) {
        _goToNextScreenEvent.setValue(storeResponse)
    }

    private fun trackResultFinish(resultCode: Int) {
        trackFinish(resultCode)
    }

    private fun trackFinish(resultCode: Int) {
        // Any code other than RESULT_OK, including RESULT_CANCELED, is tracked as "canceled".
        val result = if (resultCode == RESULT_OK) OK_TYPE else CANCEL_TYPE
        tracker.track(
            QrResolverTracks.QrResolverFinishTrack(
                from = args.from,
                sourceOfData = args.sourceOfData,
                result = result
            )
        )
    }

    companion object {
        const val COPY_PASTE = "COPY_PASTE"
        /**
         * These values mirror the platform Activity result codes named in the comments, so the
         * results emitted here can be compared with them.
         */
        private const val RESULT_OK = -1 // Activity.RESULT_OK
        private const val RESULT_CANCELED = 0 // Activity.RESULT_CANCELED
        private const val OK_TYPE = "ok"
        private const val CANCEL_TYPE = "canceled"
    }
}
