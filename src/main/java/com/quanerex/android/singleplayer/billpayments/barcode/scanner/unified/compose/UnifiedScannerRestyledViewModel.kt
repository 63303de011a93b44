/*
 * Drives the bill-payment scanner screen, turning camera reads into navigation, a utility request
 * and tracking events. Screen data comes either from a model passed to init or from getScreen,
 * which tries a remote source and then a local fallback. setupScreen stores the config and
 * publishes a Ready state that the UI collects from getScannerState. processScannerResult splits
 * reads into QR codes, which become an instore deeplink, and barcodes, which are checked against
 * length and regex, reduced by a result selector and then resolved. Feedback messages run as
 * delayed coroutine jobs, and the duplicate-read sets are cleared by onStart.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.splitinstall.S
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.LongestResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.MostCommonResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.ResultConverter
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.UtilityRequestManager
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomActionsItem
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerBottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.SectionsBottomSheet
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.FlowDataSource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.SectionDtoMapper
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEvent
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Passes TRACKING_SCREEN_ONCREATE (true) to the base class, and hands postUtilityService only to
 * postUtilityHandler. The UI is expected to call init first, then the lifecycle hooks onStart,
 * onResume, onRestart and onStop as its host moves through them.
 */
@StabilityInferred(parameters = 0)
class UnifiedScannerRestyledViewModel(
    postUtilityService: PostUtilityService,
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    trackingData: TrackingData2,
    private val unifiedScannerScreenRepository: FlowDataSource,
    private val sectionsMapper: SectionDtoMapper,
    private val dispatchersProvider: DispatcherProvider
) : AbstractBarcodeViewModel(
    viewTimeMeasure,
    tracker,
    trackingData,
    TRACKING_SCREEN_ONCREATE
) {

    /// STATE FLOWS
    private val _scannerState =
        MutableStateFlow<FujiViewState<UnifiedScannerState>>(FujiViewState.Loading(UnifiedScannerState()))

    /// LIVE DATA
    private val _utilityErrorState = MutableLiveData<Int>()
    /**
     * Holds the HTTP-style status code from utilityError, and is updated only when that code is
     * non-null.
     */
    fun getUtilityErrorState(): LiveData<Int> = _utilityErrorState

    private val _deeplinkInstore = MutableLiveData<String>()
    /**
     * Carries the full instore link that redirectToInstore builds from the QR value and the
     * journey id.
     */
    fun getDeeplinkInstore(): LiveData<String> = _deeplinkInstore

    private val _goToDeeplink = MutableLiveData<DeepLink>()
    /**
     * Every navigation in this class goes through goToDeeplink, which writes this value.
     */
    fun getGoToDeeplink(): LiveData<DeepLink> = _goToDeeplink

    private val _feedbackMessage = MutableLiveData<String>()
    /**
     * Written only through setFeedbackMessage, so it never changes while camera permission is
     * missing; showFeedbackMessage compares against its current value to skip repeats.
     */
    fun getFeedbackMessage(): LiveData<String> = _feedbackMessage

    private val _hideFeedbackMessage = MutableLiveData<Unit>()
    /**
     * A one-shot signal, emitted by showLoadingSpinner and by onResume when the camera is allowed.
     */
    fun getHideFeedbackMessage(): LiveData<Unit> = _hideFeedbackMessage

    private val _isTorchButtonVisible = MutableLiveData<Boolean>()
    /**
     * Set to true on every low-light reading, and reset to false on a bright reading only when the
     * torch is off, so a lit torch keeps the button visible.
     */
    fun isTorchButtonVisible(): LiveData<Boolean> = _isTorchButtonVisible

    private val _isLoadingSpinnerVisible = MutableLiveData<Boolean>()
    /**
     * Set to true by the first barcode request and back to false only in onStop; while it is true,
     * onLightLevelChanged ignores light readings.
     */
    fun isLoadingSpinnerVisible(): LiveData<Boolean> = _isLoadingSpinnerVisible

    private val _requestCameraPermission = MutableLiveData<Unit>()
    fun getRequestCameraPermission(): LiveData<Unit> = _requestCameraPermission

    private val _requestCameraPermissionOrSettings = MutableLiveData<Unit>()
    /**
     * Emitted when the chip is tapped after showPermissionPill has set chipAction to request
     * permission or open settings.
     */
    fun getRequestCameraPermissionOrSettings(): LiveData<Unit> = _requestCameraPermissionOrSettings

    private val _showPermissionPill = MutableLiveData<Boolean>()
    /**
     * Set to true by showPermissionPill only when it is not already true, which avoids redundant
     * emissions; set to false by hidePermissionPill.
     */
    fun getShowPermissionPill(): LiveData<Boolean> = _showPermissionPill

    private val _subflow = MutableLiveData<String>()
    /**
     * Receives the subflow from the passed model, or the query-parameter value when setupScreen
     * gets no subflow of its own.
     */
    fun getSubflow(): LiveData<String> = _subflow

    private val _changePillsPosition = MutableLiveData<ChipsPosition>()
    /**
     * Set to TOP each time fetched screen data is emitted.
     */
    fun getChangePillsPosition(): LiveData<ChipsPosition> = _changePillsPosition

    // VARIABLES
    private var actualBarcode: String? = null
    /**
     * Gates the feedback messages, the timeout messages and the chip button action; it is updated
     * by init and onCameraPermissionChange.
     */
    private var hasCameraPermission: Boolean = false
    /**
     * Zero means no barcode has been sent yet in this session; onBarcodeDetected sets it on the
     * first send and reports the time elapsed since then.
     */
    private var startTime: Long = 0L
    /**
     * Counts barcodes sent in the current session and is reset to 0 by restartScanSession.
     */
    private var attempt: Int = 0
    /**
     * Null until setupScreen runs, and most message helpers and onBarcodeDetected do nothing while
     * it is null.
     */
    private var config: ConfigInfo? = null
    private var flowId: String? = null
    /**
     * Null falls back to DEFAULT_BARCODE_LENGTH (0), which disables the minimum-length check.
     */
    private var barcodeLength: Int? = null
    /**
     * A null or empty pattern accepts every barcode.
     */
    private var barcodeRegex: String? = null
    /**
     * Kept from the init parameters so that retry can repeat the same screen request.
     */
    private var subflowQueryParamValue: String? = null
    /**
     * The screen's feedback text, shown again each time a QR code is read.
     */
    private var feedback: String? = null
    /**
     * Public because the UI may read the button attached to the last feedback message shown.
     */
    var infoButton: Button? = null
    /**
     * Holds the action for the single chip; the last writer wins, so a later feedback message can
     * replace the permission request and the reverse.
     */
    private var chipAction: (() -> Unit)? = null
    private var startScanTime: Long = 0L
    /**
     * Random for each instance, and sent with every read event so that reads can be grouped by
     * session.
     */
    private val scanSessionId = UUID.randomUUID().toString()
    /**
     * Reported in read events and set through setScannerFocusData.
     */
    private var scannerFocus = false
    /**
     * Sent as the origin of the remote screen request unless the init parameters supply "from".
     */
    private var from: String = "billpayments_unified"
    /**
     * QR values that have already been handled; only cleared by restartScanSession.
     */
    private val processedQR = HashSet<String>()
    /**
     * Every QR read in this session, appended before redirectToInstore runs.
     */
    private val readedQR = ArrayList<DataResult>()
    /**
     * Barcode reads that passed validation; the selector runs over the whole list, so earlier
     * reads affect which value is picked.
     */
    private val readedBarcode = ArrayList<DataResult>()
    /**
     * Barcodes already sent, which stops doRequest and onBarcodeDetected from sending the same
     * value twice in a session.
     */
    private val processedBarcode = HashSet<String>()
    /**
     * The delayed "still trying" message; cancelCoroutines stops it before any new message is
     * scheduled.
     */
    private var timeoutStillTryingJob: Job? = null
    /**
     * The delayed "need help" message, handled the same way as the "still trying" job.
     */
    private var timeoutNeedHelpJob: Job? = null
    /**
     * Cancelled by stopScannerTimer.
     */
    private var scannerTimeJob: Job? = null

    /**
     * True selects MostCommonResultSelector (the most frequent read), false selects
     * LongestResultSelector.
     */
    @JvmField
    var isSummarizationStrategy: Boolean = false

    // HANDLERS
    private val postUtilityHandler = UtilityRequestManager(postUtilityService)

    /**
     * Cancels only the two feedback-message jobs; scannerTimeJob is handled separately by
     * stopScannerTimer.
     */
    private fun cancelCoroutines() {
        timeoutNeedHelpJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        timeoutStillTryingJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Restarts both timed hints from the config: each message present in it is scheduled again
     * with its delay. Nothing happens while config is null.
     */
    private fun countTimeoutCount() {
        config?.let {
            cancelCoroutines()
            val needHelpMessage = it.needHelpMessage
            val needHelpButton = it.needHelpButton
            val stillTryingMessage = it.stillTryingMessage
            needHelpMessage?.let { message ->
                showNeedHelpMessage(message, needHelpButton, true)
            }
            stillTryingMessage?.let { message ->
                showStillTryingMessage(message, true)
            }
        }
    }

    /**
     * Skips values that were already sent, then tracks the read before onBarcodeDetected runs its
     * own checks.
     */
    private fun doRequest(finalDataResult: DataResult) {
        if (!processedBarcode.contains(finalDataResult.value)) {
            trackReadEvent(
                barcode = finalDataResult.value,
                format = finalDataResult.pattern ?: "ML_SCANNER - UNKNOWN",
                scanTime = viewTimeMeasure.elapsedTime
            )
            onBarcodeDetected(finalDataResult.value)
        }
    }

    /**
     * Tracks the bottom sheet load under "<path>/load" before the screen is set up.
     */
    private suspend fun emitScreenData(model: UnifiedScannerScreen) {
        model.bottomSheet?.tracking?.let {
            tracker.track(
                EventFactory.pathEvent(
                    "${it.path}/load",
                    "load",
                    it.eventData?.toMutableMap()
                )
            )
        }
        // LiveData values are set here, so the work must move to the main thread.
        withContext(dispatchersProvider.main) {
            _changePillsPosition.value = ChipsPosition.TOP
            setupScreen(
                model.faqButton,
                getBottomSheet(model.bottomSheet),
                model.feedbackMessage,
                model.config,
                model.subflow
            )
        }
    }

    /**
     * Both selectors take the whole list and return one chosen result, or null.
     */
    private fun getBarcodeDataResult(dataResultSet: List<DataResult>): DataResult? {
        val resultConverter: ResultConverter =
            if (isSummarizationStrategy) MostCommonResultSelector() else LongestResultSelector()
        return resultConverter.convert(dataResultSet as ArrayList<DataResult>)
    }

    /**
     * Returns null when the model or its sections are null; a section the mapper cannot map is
     * logged and dropped, so the sheet can still show with fewer sections.
     */
    private fun getBottomSheet(model: BottomSheet?): SectionsBottomSheet? {
        return model?.sections?.let { sectionDtos ->
            SectionsBottomSheet(
                model.title,
                sectionDtos.mapNotNull { dto ->
                    sectionsMapper.mapSection(dto).let {
                        when (it) {
                            is RequestResult.Error -> {
                                Log.errorSecondary(TAG)
                                null
                            }

                            is RequestResult.Success -> it.state
                        }
                    }
                },
                model.tracking
            )
        }
    }

    /**
     * A null scanner result yields null, and processScannerResult then ignores the read.
     */
    private fun getDataResult(scannerResult: ScannerResult?): DataResult? {
        return scannerResult?.let {
            getBarcodeDataResult(it.dataResult)
        }
    }

    /**
     * Runs on the io dispatcher. A failed remote call falls back to the local screen for the same
     * flowId, and if that also fails nothing is emitted, so the state stays Loading until retry is
     * called.
     */
    private fun getScreen(flowId: String?, from: String, subflow: String?) {
        viewModelScope.launch(dispatchersProvider.io) {
            val apiRequest = unifiedScannerScreenRepository.getRemoteScreen(flowId, from, subflow)
            when (apiRequest) {
                is RequestResult.Error -> {
                    val fallbackRequest = unifiedScannerScreenRepository.getLocalScreen(flowId)
                    when (fallbackRequest) {
                        is RequestResult.Error -> {}

                        is RequestResult.Success -> {
                            withContext(dispatchersProvider.main) {
                                emitScreenData(fallbackRequest.state)
                            }
                        }
                    }
                }

                is RequestResult.Success -> {
                    emitScreenData(apiRequest.state)
                }
            }
        }
    }

    /**
     * Must be called on the main thread, because it sets LiveData.value.
     */
    private fun goToDeeplink(it: DeepLink) {
        _goToDeeplink.value = it
    }

    /**
     * Restarts the timed hints once permission is granted.
     */
    private fun hidePermissionPill() {
        _showPermissionPill.value = false
        cancelCoroutines()
        countTimeoutCount()
    }

    /**
     * Example: with barcodeLength 0, any length passes; with 44, a 43-character read fails and a
     * 44-or-longer read passes.
     */
    private fun isBarcodeLengthValid(
        barcode: String,
        barcodeLength: Int
    ): Boolean {
        return (barcodeLength == DEFAULT_BARCODE_LENGTH || barcode.length >= barcodeLength)
    }

    /**
     * Uses matches(), so the pattern must cover the whole barcode. A pattern that will not compile
     * is reported and the barcode is still accepted.
     */
    private fun isBarcodeRegexValid(barcode: String): Boolean {
        var validBarcode = true
        barcodeRegex?.let {
            if (it.isNotEmpty()) {
                try {
                    validBarcode = Pattern.compile(it).matcher(barcode).matches()
                } catch (e: PatternSyntaxException) {
                    AppMonitoring.errorTracking.addCustomError(e, emptyMap())
                }
            }
        }
        return validBarcode
    }

    /**
     * Returns early once the handler has been cancelled (after onStop or onRedirect, until onStart
     * resumes it), for an empty value, or for a value already sent.
     */
    private fun onBarcodeDetected(barcode: String) {
        if (postUtilityHandler.cancelled || TextUtils.isEmpty(barcode) || processedBarcode.contains(barcode)) return
        showLoadingSpinner()
        processedBarcode.add(barcode)
        // Only the first send sets startTime, so the first attempt reports an elapsed time of 0
        // and later attempts report the time since that first send.
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
        val productId = config?.productId
        val reminderId: Int? = config?.reminderId?.toInt()
        val accountId: Int? = config?.accountId?.toInt()
        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        ++attempt
        // Without a config, the barcode is marked as processed and counted, but no request is
        // made.
        config?.let { config ->
            config.barcodePaymentResolver?.let { barcodePaymentResolver ->

                S.d(
                    barcodePaymentResolver,
                    barcode,
                    "elapsed_time" to elapsedTime.toString(),
                    "attempt" to attempt.toString(),
                    "product_id" to productId,
                    "reminder_id" to reminderId?.toString(),
                    "account_id" to accountId?.toString()
                )?.let {
                    // A non-null DeepLink from the resolver is used instead of the utility
                    // request; the return skips that request.
                    goToDeeplink(it)
                    return
                }
            }

            // Passes this as the callback target, so failures come back through utilityError.
            postUtilityHandler.requestUtility(
                barcode,
                elapsedTime,
                attempt,
                productId,
                this.unboxingRequiredData(config),
                reminderId,
                this,
                accountId,
                null
            )
        }
    }

    /**
     * When the torch button is already showing, a bright reading replaces the lighting hint with
     * the still-trying message right away.
     */
    private fun onHighLightLevel(isTorchOn: Boolean) {
        if (isTorchButtonShown()) {
            config?.stillTryingMessage?.let {
                showStillTryingMessage(it, false)
            }
        }

        if (!isTorchOn) {
            _isTorchButtonVisible.value = false
        }
    }

    /**
     * The lighting message is shown only on the first low-light reading, while the button is still
     * hidden, so it is not repeated.
     */
    private fun onLowLightLevel() {
        if (!isTorchButtonShown()) {
            showLightingMessage()
        }

        _isTorchButtonVisible.value = true
    }

    /**
     * Reads that fail validation are dropped without tracking. Valid reads are added to the list
     * and the selector picks from the whole list, so the value sent may differ from this read.
     */
    private fun processBarcode(dataResult: DataResult) {
        val barcodeLength = barcodeLength ?: DEFAULT_BARCODE_LENGTH
        if (isBarcodeLengthValid(dataResult.value, barcodeLength) && isBarcodeRegexValid(dataResult.value)) {
            readedBarcode.add(dataResult)
            stopScannerTimer()
            if (readedBarcode.isNotEmpty()) {
                getBarcodeDataResult(readedBarcode)?.let {
                    doRequest(it)
                }
            }
        }
    }

    /**
     * QR codes skip the length and regex checks and go straight to the instore redirect.
     */
    private fun processQRCode(dataResult: DataResult) {
        readedQR.add(dataResult)
        stopScannerTimer()
        redirectToInstore(dataResult)
    }

    /**
     * método que faz tratativa para se enviar um evento de leitura quando a flow instore detecta um código.
     */
    private fun redirectToInstore(finalDataResult: DataResult) {
        // Stops the pending hints so that they do not replace the feedback text set next.
        cancelCoroutines()
        feedback?.let {
            setFeedbackMessage(it)
        }
        if (!processedQR.contains(finalDataResult.value)) {
            val format = finalDataResult.pattern
            tracker.ensureJourneyId()
            // Creates a journey id if none exists yet, so the link always carries one.
            val journeyIdQueryParam: String = JOURNEY_ID_QUERY_PARAM +
                tracker.journeyId
            val compiledLink: String =
                INSTORE_SCAN_QR_DEEPLINK + finalDataResult.value + journeyIdQueryParam
            // QR values are not added to processedQR here, so the same code read again produces
            // the link again.
            _deeplinkInstore.value = compiledLink
            trackReadEvent(
                barcode = finalDataResult.value,
                format = format ?: "ML_SCANNER - UNKNOWN",
                scanTime = viewTimeMeasure.elapsedTime
            )
        }
    }

    private fun requestPermissionOrSettings() {
        _requestCameraPermissionOrSettings.value = Unit
    }

    /**
     * Clears every duplicate set, read list and counter, and resumes the request handler that
     * stopScanSession cancelled.
     */
    private fun restartScanSession() {
        startTime = 0L
        startScanTime = SystemClock.elapsedRealtime()
        attempt = 0
        processedQR.clear()
        processedBarcode.clear()
        readedQR.clear()
        readedBarcode.clear()
        actualBarcode = null
        postUtilityHandler.resume()
        Log.debug(TAG)
        processedQR.size
        readedQR.size
        Log.debug(TAG)
    }

    /**
     * Without camera permission, the message is dropped rather than queued.
     */
    private fun setFeedbackMessage(value: String) {
        if (hasCameraPermission) {
            _feedbackMessage.value = value
        }
    }

    private fun setSubflow(subflow: String) {
        _subflow.value = subflow
    }

    /**
     * Only the fetched-screen path passes subflow; the init model path leaves it null and sets the
     * subflow itself.
     */
    private fun setupScreen(
        faqButton: Button?,
        bottomSheet: SectionsBottomSheet?,
        feedbackMessage: String?,
        config: ConfigInfo?,
        subflow: String? = null
    ) {
        // Must run before countTimeoutCount, which reads the messages and delays from this config.
        this.config = config
        config?.configTracking?.let { trackConfig(it) }
        this.feedback = feedbackMessage

        if (hasCameraPermission) {
            countTimeoutCount()
        }

        stopScannerTimer()
        // Every setup publishes an expanded sheet with allowFullCollapse false.
        _scannerState.value = FujiViewState.Ready(
            state = UnifiedScannerState(faqButton, bottomSheet, false)
        )
        bottomSheet?.tracking?.let {
            trackShowBottomSheet(it)
        }
        subflow ?: subflowQueryParamValue?.let {
            setSubflow(it)
        }
    }

    /**
     * Repeated messages are skipped, so each distinct text is tracked once. The tracking label
     * joins the message with the button label.
     */
    fun showFeedbackMessage(message: String, button: Button?) {
        if (message != getFeedbackMessage().value) {
            tracker.trackEvent(
                TrackingEventFactory.createEvent(
                    UUID.randomUUID().toString(),
                    "$trackView/$INFO_MESSAGE",
                    message + (button?.label ?: "")
                )
            )
            infoButton = button
            // The button becomes the chip action only while camera permission is granted;
            // otherwise chipAction is cleared.
            chipAction = button?.takeIf { hasCameraPermission }?.let {
                { goToDeeplink(DeepLink(it.deepLink, it.isRemoveFromStack)) }
            }
            setFeedbackMessage(message)
        }
    }

    /**
     * Stops the pending hints so that they cannot overwrite the lighting message.
     */
    private fun showLightingMessage() {
        cancelCoroutines()
        stopScannerTimer()
        config?.lightingMessage?.let {
            showFeedbackMessage(it, null)
        }
    }

    /**
     * Runs once per spinner showing: it hides feedback and stops pending hints when a barcode
     * request starts.
     */
    private fun showLoadingSpinner() {
        if (!isLoadingSpinnerShown()) {
            _isLoadingSpinnerVisible.value = true
            _hideFeedbackMessage.value = Unit
            cancelCoroutines()
        }
    }

    /**
     * Does nothing while config is null.
     */
    private fun showNeedHelpMessage(
        message: String,
        button: Button?,
        withDelay: Boolean
    ) {
        config?.let { config ->
            timeoutNeedHelpJob = viewModelScope.launch {
                // The delay is a config value times 1000; for example, messageTime 5 waits 5000
                // ms.
                if (withDelay) { delay(config.messageTime * MILLIS.toLong()) }
                // Gives a cancelled job a chance to stop before showing, even when there is no
                // delay.
                yield()
                showFeedbackMessage(message, button)
            }
        }
    }

    /**
     * Cancels pending hints so that no feedback message replaces the permission pill.
     */
    private fun showPermissionPill() {
        cancelCoroutines()

        chipAction = {
            requestPermissionOrSettings()
        }
        if (_showPermissionPill.value != true) {
            _showPermissionPill.value = true
        }
    }

    private fun showStillTryingMessage(message: String, withDelay: Boolean) {
        config?.let { config ->
            timeoutStillTryingJob = viewModelScope.launch {
                // Uses readWaitingTime rather than messageTime, so the two hints can appear at
                // different times.
                if (withDelay) { delay(config.readWaitingTime * MILLIS.toLong()) }
                yield()
                showFeedbackMessage(message, null)
            }
        }
    }

    /**
     * After this, onBarcodeDetected returns early until restartScanSession resumes the handler.
     */
    private fun stopScanSession() {
        postUtilityHandler.cancelAll()
    }

    private fun stopScannerTimer() {
        scannerTimeJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Tracked as an "action" event for the config's path each time a config is applied.
     */
    private fun trackConfig(tracking: BottomSheetTracking) {
        tracker.track(
            EventFactory.pathEvent(
                tracking.path,
                "action",
                tracking.eventData?.toMutableMap()
            )
        )
    }

    /**
     * scanTime comes from the screen view timer, not from startTime.
     */
    private fun trackReadEvent(
        barcode: String,
        format: String,
        scanTime: Long
    ) {
        tracker.track(
            EventFactory.readEvent(
                trackView,
                scanSessionId,
                false,
                barcode,
                format,
                scanTime,
                barcode.length,
                scannerFocus,
                null,
                null
            )
        )
    }

    /**
     * Sends the sheet's experiments along with the show event.
     */
    private fun trackShowBottomSheet(tracking: BottomSheetTracking) {
        tracker.trackWithExperiments(
            TrackingEvent(
                tracking.path,
                tracking.eventData
            ),
            tracking.experiments
        )
    }

    /**
     * Null entries are removed, and a missing config or list gives an empty list.
     */
    private fun unboxingRequiredData(
        config: ConfigInfo?
    ): List<RequiredParameter> {
        return config?.requiredData?.filterNotNull() ?: emptyList()
    }

    /**
     * Only emits when the collapsed flag actually changes, and does nothing before the state is
     * Ready.
     */
    private fun updateBottomSheetState(collapsed: Boolean = false) {
        (_scannerState.value as? FujiViewState.Ready<UnifiedScannerState>)
            ?.let { state ->
                if (state.state.collapsed != collapsed) {
                    _scannerState.value = FujiViewState.Ready(
                        state = state.state.copy(collapsed = collapsed)
                    )
                }
            }
    }

    // PUBLIC

    fun init(model: BarcodeScannerScreen?, parameters: Map<String, String>?, cameraPermissionGranted: Boolean) {
        // Must be set before setupScreen, which checks it to decide whether to start the timed
        // hints.
        this.hasCameraPermission = cameraPermissionGranted
        // A null model means the screen will be fetched, and is tracked as remote; otherwise it is
        // tracked as deeplink.
        addTrackingParam(SCREEN_DATA_SOURCE_PARAM_KEY to if (model == null) REMOTE_SCREEN_DATA_SOURCE else DEEPLINK_SCREEN_DATA_SOURCE)
        model?.let {
            barcodeLength = it.config?.barcodeLength
            barcodeRegex = it.config?.barcodeRegex
            setupScreen(it.faqButton, getBottomSheet(it.bottomSheet), it.feedbackMessage, it.config)
            it.subflow?.let { subflow -> setSubflow(subflow) }
        } ?: kotlin.run {
            // Kept in fields so that retry repeats the same request.
            parameters?.get("from")?.let { this.from = it }
            flowId = parameters?.get(FLOW_ID_KEY)
            barcodeLength = parameters?.get("barcode_length")?.toIntOrNull()
            barcodeRegex = parameters?.get("barcode_regex")
            subflowQueryParamValue = parameters?.get(SUBFLOW_KEY)
            getScreen(flowId, from, subflowQueryParamValue)
        }
    }

    /**
     * Navigates before tracking, and tracks only when the item has tracking data.
     */
    fun onActionItemTapped(item: BottomActionsItem) {
        goToDeeplink(DeepLink(item.link, item.removeFromStack))

        item.tracking?.let {
            tracker.track(
                EventFactory.pathEvent(
                    it.path,
                    "action",
                    it.eventData?.toMutableMap()
                )
            )
        }
    }

    /**
     * Tracks the back tap before the activity is finished.
     */
    fun onBackPressed() {
        trackButtonEvent(BACK)
        finishActivity()
    }

    /**
     * Tracked under "<path>/collapse"; sheets without tracking data produce no event.
     */
    fun onBottomSheetCollapse(bottomSheet: ScannerBottomSheet) {
        bottomSheet.tracking?.let {
            tracker.track(
                EventFactory.pathEvent(
                    "${it.path}/collapse",
                    "collapse",
                    it.eventData?.toMutableMap()
                )
            )
        }
    }

    /**
     * Tracked under "<path>/expand", mirroring onBottomSheetCollapse.
     */
    fun onBottomSheetExpanded(bottomSheet: ScannerBottomSheet) {
        bottomSheet.tracking?.let {
            tracker.track(
                EventFactory.pathEvent(
                    "${it.path}/expand",
                    "expand",
                    it.eventData?.toMutableMap()
                )
            )
        }
    }

    /**
     * Stores the new value first, because hidePermissionPill and the hints it restarts depend on
     * it.
     */
    fun onCameraPermissionChange(cameraPermissionGranted: Boolean) {
        hasCameraPermission = cameraPermissionGranted
        if (cameraPermissionGranted) {
            hidePermissionPill()
        } else {
            showPermissionPill()
        }
    }

    /**
     * Does nothing when no action has been set.
     */
    fun onChipClicked() {
        chipAction?.invoke()
    }

    /**
     * Passes a null remove-from-stack flag, unlike the action items.
     */
    fun onFaqPressed(button: Button) {
        trackButtonEvent(FAQ)
        goToDeeplink(DeepLink(button.deepLink, null))
    }

    /**
     * Readings below 30 count as low light; for example, 29 shows the torch and 30 is treated as
     * bright.
     */
    fun onLightLevelChanged(lightLevel: Int, isTorchOn: Boolean) {
        if (!isLoadingSpinnerShown()) {
            if (lightLevel < MIN_LIGHT_LEVEL) {
                onLowLightLevel()
            } else {
                onHighLightLevel(isTorchOn)
            }
        }
    }

    /**
     * The navigation in onSectionInteraction waits for the collapsed flag that is set here.
     */
    fun onReadyToCollapse() {
        (_scannerState.value as? FujiViewState.Ready<UnifiedScannerState>)?.let { state ->
            if (!state.state.collapsed) {
                _scannerState.value = FujiViewState.Ready(
                    state = state.state.copy(collapsed = true)
                )
            }
        }
    }

    /**
     * Cancels pending utility requests when the screen leaves through a redirect.
     */
    fun onRedirect() {
        stopScanSession()
    }

    /**
     * Restarts both timed hints when the screen comes back, but only if camera permission is
     * granted.
     */
    fun onRestart() {
        if (hasCameraPermission) {
            cancelCoroutines()
            countTimeoutCount()
        }
    }

    /**
     * Removes the exit-time full-collapse allowance, then expands the sheet again after a 500 ms
     * delay.
     */
    fun onResume() {
        if (hasCameraPermission) {
            _hideFeedbackMessage.value = Unit
        }
        resetCollapseConstraint()

        // The delay lets the screen settle before the expand is requested.
        viewModelScope.launch {
            delay(BOTTOM_SHEET_COLLAPSE_DELAY)
            updateBottomSheetState(collapsed = false)
        }
    }

    /**
     * Launched in a coroutine because it suspends until the sheet has collapsed.
     */
    fun onSectionInteraction(interaction: SectionAction) {
        viewModelScope.launch {
            interaction.tracking?.let {
                tracker.track(
                    EventFactory.pathEvent(
                        it.path,
                        "action",
                        it.eventData?.toMutableMap()
                    )
                )
            }

            // For a paste action, any pasted text is added as a query parameter under paramKey;
            // without text, the plain deeplink is used.
            val deeplink = when (interaction) {
                is SectionAction.ClickAction -> interaction.deeplink
                is SectionAction.PasteAction ->
                    interaction.pastedText?.let { text ->
                        Uri.parse(interaction.deeplink).buildUpon().appendQueryParameter(
                            interaction.paramKey,
                            text
                        ).build().toString()
                    } ?: interaction.deeplink
            }

            // Waits until the bottom sheet is collapsed before navigating
            getScannerState().first { (it as? FujiViewState.Ready<UnifiedScannerState>)?.state?.collapsed == true }
            // A further 500 ms wait after the collapse, before navigating.
            delay(BOTTOM_SHEET_COLLAPSE_DELAY)

            // Navigation from the input section slides up and uses a request code; other sections
            // use the default animation.
            val isFromInputSection = interaction.sourceSection == SectionType.INPUT

            goToDeeplink(
                DeepLink(
                    deeplink = deeplink,
                    isRemoveFromStack = interaction.isRemoveFromStack,
                    deeplinkAnimation = if (isFromInputSection) DeeplinkAnimation.SLIDE_UP else DeeplinkAnimation.DEFAULT,
                    requestCode = if (isFromInputSection) 8000 else null
                )
            )
        }
    }

    /**
     * Each start begins a fresh scan session, so codes read before can be sent again.
     */
    fun onStart() {
        restartScanSession()
    }

    /**
     * Hides the spinner and cancels hints and requests; the spinner is not shown again until a new
     * barcode is sent.
     */
    fun onStop() {
        _isLoadingSpinnerVisible.value = false
        cancelCoroutines()
        stopScanSession()
    }

    /**
     * Allows the sheet to collapse fully; resetCollapseConstraint undoes this on resume.
     */
    fun prepareExit() {
        (_scannerState.value as? FujiViewState.Ready<UnifiedScannerState>)?.let { state ->
            _scannerState.value = FujiViewState.Ready(
                state = state.state.copy(allowFullCollapse = true)
            )
        }
    }

    /**
     * Reads without a pattern are ignored.
     */
    fun processScannerResult(scannerResultContainer: ScannerResultContainer) {
        getDataResult(scannerResultContainer.scannerResult)?.let {
            it.pattern?.let { pattern ->
                if (pattern.contains(QR_CODE_PATTERN)) {
                    processQRCode(it)
                } else {
                    // A read that equals the last barcode is ignored; a different value in between
                    // allows it again.
                    if (it.value == actualBarcode) return
                    actualBarcode = it.value
                    processBarcode(it)
                }
            }
        }
    }

    /**
     * Only emits when the flag is set, so repeated calls cost nothing.
     */
    fun resetCollapseConstraint() {
        (_scannerState.value as? FujiViewState.Ready<UnifiedScannerState>)?.let { state ->
            if (state.state.allowFullCollapse) {
                _scannerState.value = FujiViewState.Ready(
                    state = state.state.copy(allowFullCollapse = false)
                )
            }
        }
    }

    /**
     * Repeats getScreen with the values saved by init; it has no effect on the init path that used
     * a passed model.
     */
    fun retry() {
        getScreen(flowId, from, subflowQueryParamValue)
    }

    /**
     * Only enabling focus is tracked; disabling it just updates the value sent in read events.
     */
    fun setScannerFocusData(enabled: Boolean) {
        this.scannerFocus = enabled
        if (enabled) {
            tracker.trackEvent(trackView, FOCUS_ON)
        }
    }

    fun trackButtonEvent(id: String) {
        tracker.track(EventFactory.screenEvent(trackView, id))
    }

    /**
     * The error code and description are added only when the exception has a message, otherwise
     * the event carries an empty map.
     */
    fun trackScanError(error: ScannerException) {
        val map = ConcurrentHashMap<String, String>()
        val errorCode = error.exceptionType.toString()
        error.message?.let {
            map[ERROR_CODE] = errorCode
            map[ERROR_DESCRIPTION] = it
        }
        // Uses the fixed view name "new_scan" rather than trackView.
        tracker.track(EventFactory.buildEvent(TRACK_NEW_SCANNER_NAME_VIEW, FAILURE, SCAN_ERROR, map))
    }

    /**
     * The base class handles the error first; then the status code, when present, is published for
     * the UI.
     */
    override fun utilityError(statusCode: Int?) {
        super.utilityError(statusCode)
        statusCode?.let {
            _utilityErrorState.value = it
        }
    }

    // STATE FLOWS STATES

    fun getScannerState(): StateFlow<FujiViewState<UnifiedScannerState>> = _scannerState

    // UTILS

    private fun isLoadingSpinnerShown() = _isLoadingSpinnerVisible.value == true

    private fun isTorchButtonShown() = _isTorchButtonVisible.value == true

    /**
     * Builds the ViewModel with tracking data taken from the passed screen's config, if there is
     * one.
     */
    class Factory(
        private val postUtilityService: PostUtilityService,
        private val tracker: Tracker,
        private val viewTimeMeasure: ElapsedTimer,
        private val barcodeScannerScreen: BarcodeScannerScreen?,
        private val unifiedScannerScreenRepository: FlowDataSource,
        private val sectionsMapper: SectionDtoMapper,
        private val dispatchersProvider: DispatcherProvider
    ) : ViewModelFactory2 {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A LinkedHashMap keeps the insertion order; fields missing from the config are left
            // out, and the map is empty when there is no screen.
            val trackingData =
                linkedMapOf<String, Any>().apply {
                    barcodeScannerScreen?.config?.let { config ->
                        config.entityName?.let {
                            put(
                                ENTITY,
                                it
                            )
                        }
                        config.scannerType?.let {
                            put(
                                SCANNER_TYPE,
                                it
                            )
                        }
                        // Stored as an Int under the same key that init reads from the parameters.
                        config.barcodeLength?.let {
                            put(
                                "barcode_length",
                                it.toInt()
                            )
                        }
                        config.barcodeRegex?.let {
                            put(
                                "barcode_regex",
                                it
                            )
                        }
                    }
                }

            // The cast is unchecked; callers must request this class, which getViewModelClass
            // reports.
            return (
                UnifiedScannerRestyledViewModel(
                    postUtilityService,
                    tracker,
                    viewTimeMeasure,
                    TrackingData2(
                        UUID.randomUUID().toString(),
                        TRACK_NEW_SCANNER_NAME_VIEW,
                        trackingData
                    ),
                    unifiedScannerScreenRepository,
                    sectionsMapper,
                    dispatchersProvider
                )
                ) as T
        }

        /**
         * Tells the factory infrastructure which class create builds.
         */
        override fun getViewModelClass(): Class<*> {
            return UnifiedScannerRestyledViewModel::class.java
        }
    }

    companion object {
        private const val FLOW_ID_KEY = "flow_id"

        private const val SUBFLOW_KEY = "subflow"

        private const val SCREEN_DATA_SOURCE_PARAM_KEY = "screen_data_source"

        private const val TRACKING_SCREEN_ONCREATE = true

        private const val PRODUCT_ID = "product_id"

        private const val REMINDER_ID = "reminder_id"

        private const val ACCOUNT_ID = "account_id"

        /**
         * Converts the second-based config delays into the milliseconds that delay expects.
         */
        private const val MILLIS = 1000

        private const val ELAPSED_TIME = "elapsed_time"

        private const val ATTEMPT = "attempt"

        /**
         * The threshold used by onLightLevelChanged; readings below it count as low light.
         */
        private const val MIN_LIGHT_LEVEL = 30

        private const val TAG = "UnifiedScannerRestyledViewModel"

        private const val SCANNER_TYPE = "scanner_type"

        private const val ENTITY = "entity"

        private const val TRACK_NEW_SCANNER_NAME_VIEW = "new_scan"

        private const val QR_CODE_PATTERN = "QR_CODE"

        /**
         * The QR value and the journey id parameter are appended to this prefix unescaped.
         */
        private const val INSTORE_SCAN_QR_DEEPLINK =
            "mercadopago://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy&qr_data="

        private const val JOURNEY_ID_QUERY_PARAM = "&journey_id="

        private const val FOCUS_ON = "focus_on"

        private const val ERROR_DESCRIPTION = "error_description"

        private const val ERROR_CODE = "error_code"

        private const val SCAN_ERROR = "scan_error"

        private const val FAILURE = "failure"

        private const val INFO_MESSAGE = "info_message"

        private const val ML_SCANNER_UNKNOWN = "ML_SCANNER - UNKNOWN"

        /**
         * Zero means no minimum barcode length.
         */
        private const val DEFAULT_BARCODE_LENGTH = 0

        private const val BACK = "back"

        private const val FAQ = "faq"

        private const val REMOTE_SCREEN_DATA_SOURCE = "remote"

        private const val DEEPLINK_SCREEN_DATA_SOURCE = "deeplink"

        /**
         * Used by both onResume and onSectionInteraction as the wait around sheet collapse
         * changes.
         */
        private const val BOTTOM_SHEET_COLLAPSE_DELAY = 500L
    }
}
