/*
 * Drives a camera scanning screen that turns QR codes into an in-store deeplink and validated
 * barcodes into a payment lookup or utility request, and exposes every UI change through LiveData.
 * Screen setup comes either from a model passed to init or from a remote fetch with a local
 * fallback, and the resulting ConfigInfo then controls validation, timed help messages and request
 * parameters. Lifecycle calls must follow the screen: onStart resets the per-session sets and
 * counters, and onStop cancels the timed messages and pending utility requests. Permission,
 * light-level and spinner state decide which feedback message or pill may appear, and most user
 * actions are also sent to the tracker.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.splitinstall.S
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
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
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEvent
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Coordinates the Unified Scanner screen.
 * It owns camera permission state, scan sessions, QR/barcode processing, UI state and tracking.
 */
class UnifiedScannerViewModel(
    postUtilityService: PostUtilityService,
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    trackingData: TrackingData2,
    private val unifiedScannerScreenRepository: FlowDataSource,
    private val sectionsMapper: SectionDtoMapper,
    private val dispatchersProvider: DispatcherProvider,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, trackingData, TRACKING_SCREEN_ONCREATE) {

    private companion object {
        /**
         * Passed to the base class as its last constructor argument, before any of this class's
         * own state exists.
         */
        const val TRACKING_SCREEN_ONCREATE = true

        const val TAG = "UnifiedScannerViewModel"

        /**
         * View name used by the Factory's TrackingData2 and by trackScanError events.
         */
        const val TRACK_NEW_SCANNER_NAME_VIEW = "new_scan"
        /**
         * Converts the seconds in ConfigInfo.messageTime and readWaitingTime to delay
         * milliseconds, so a messageTime of 5 waits 5000 ms.
         */
        const val MILLIS = 1000
        const val VERTICAL_ORIENTATION = "vertical"
        const val HORIZONTAL_ORIENTATION = "horizontal"
        /**
         * Strict threshold for onLightLevelChanged: a reading of 29 counts as low light, and 30
         * counts as enough light.
         */
        const val MIN_LIGHT_LEVEL = 30
        /**
         * Matched as a substring of DataResult.pattern, so any pattern containing this text takes
         * the QR path.
         */
        const val QR_CODE_PATTERN = "QR_CODE"
        /**
         * A length of 0 turns the minimum-length check off.
         */
        const val DEFAULT_BARCODE_LENGTH = 0

        private const val REMINDER_ID = "reminder_id"
        private const val ACCOUNT_ID = "account_id"
        private const val PRODUCT_ID = "product_id"
        private const val TITLE_KEY = "title"
        private const val ENTITY = "entity"
        private const val ELAPSED_TIME = "elapsed_time"
        private const val ATTEMPT = "attempt"
        /**
         * Format reported in read events when a DataResult has no pattern.
         */
        private const val ML_SCANNER_UNKNOWN = "ML_SCANNER - UNKNOWN"
        private const val SCREEN_DATA_SOURCE_PARAM_KEY = "screen_data_source"
        private const val REMOTE_SCREEN_DATA_SOURCE = "remote"
        private const val DEEPLINK_SCREEN_DATA_SOURCE = "deeplink"
        private const val FOCUS_ON = "focus_on"
        private const val SCAN_ERROR = "scan_error"
        private const val SCANNER_TYPE = "scanner_type"

        private const val FLOW_ID_KEY = "flow_id"
        private const val FAILURE = "failure"
        private const val INFO_MESSAGE = "info_message"
        private const val ERROR_CODE = "error_code"
        private const val ERROR_DESCRIPTION = "error_description"

        /**
         * Scanned QR text is URI-encoded and appended after this prefix, and the journey id query
         * parameter follows it.
         */
        private const val INSTORE_SCAN_QR_DEEPLINK = "exampleapp://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy&qr_data="
        private const val JOURNEY_ID_QUERY_PARAM = "&journey_id="
    }

    // *************************************************************************************** Live Data
    private val _utilityErrorState = MutableLiveData<Int>()
    /**
     * Receives the full in-store deeplink built in redirectToInstore.
     */
    private val _deeplinkInstore = MutableLiveData<String>()
    private val _goToDeeplink = MutableLiveData<DeepLink>()
    private val _activityOrientation = MutableLiveData<String>()
    private val _feedbackMessage = MutableLiveData<String>()
    private val _title = MutableLiveData<String>()
    private val _faqButton = MutableLiveData<Button?>()
    private val _hideFeedbackMessage = MutableLiveData<Unit>()
    private val _isTorchButtonVisible = MutableLiveData<Boolean>()
    private val _isLoadingSpinnerVisible = MutableLiveData<Boolean>()
    /**
     * Holds either the mapped SectionsBottomSheet or the original sheet when it has no sections.
     */
    private val _bottomSheet = MutableLiveData<ScannerBottomSheet?>()
    private val _requestCameraPermission = MutableLiveData<Unit>()
    private val _requestCameraPermissionOrSettings = MutableLiveData<Unit>()
    /**
     * Written only when the value changes to true or is hidden, so observers are not re-fired for
     * a pill that is already visible.
     */
    private val _showPermissionPill = MutableLiveData<Boolean>()
    private val _subflow = MutableLiveData<String>()
    private val _changePillsPosition = MutableLiveData<ChipsPosition>()

    val utilityErrorState: LiveData<Int> get() = _utilityErrorState
    val deeplinkInstore: LiveData<String> get() = _deeplinkInstore
    val goToDeeplink: LiveData<DeepLink> get() = _goToDeeplink
    val activityOrientation: LiveData<String> get() = _activityOrientation
    val feedbackMessage: LiveData<String> get() = _feedbackMessage
    val title: LiveData<String> get() = _title
    val hideFeedbackMessage: LiveData<Unit> get() = _hideFeedbackMessage
    val isTorchButtonVisible: LiveData<Boolean> get() = _isTorchButtonVisible
    val isLoadingSpinnerVisible: LiveData<Boolean> get() = _isLoadingSpinnerVisible
    val bottomSheet: LiveData<ScannerBottomSheet?> get() = _bottomSheet
    val requestCameraPermission: LiveData<Unit> get() = _requestCameraPermission
    val requestCameraPermissionOrSettings: LiveData<Unit> get() = _requestCameraPermissionOrSettings
    val showPermissionPill: LiveData<Boolean> get() = _showPermissionPill
    val subflow: LiveData<String> get() = _subflow
    val changePillsPosition: LiveData<ChipsPosition> get() = _changePillsPosition
    val faqButton: LiveData<Button?> get() = _faqButton

    // *************************************************************************************** VARS
    private val scanSessionId = UUID.randomUUID().toString()
    /**
     * Checked before redirectToInstore builds a QR deeplink, and cleared on each session restart.
     */
    private val processedQR: MutableSet<String> = hashSetOf()
    private val readedQR: ArrayList<DataResult> = arrayListOf()
    private var config: ConfigInfo? = null
    /**
     * Collects every barcode reading that passes validation in this session; the selector picks
     * the request value from the whole list, not just the latest entry.
     */
    private val readedBarcode: ArrayList<DataResult> = arrayListOf()
    /**
     * Barcodes already sent to onBarcodeDetected; a value that is in this set is never requested
     * twice in one session.
     */
    private val processedBarcode: MutableSet<String> = hashSetOf()
    private val postUtilityHandler = UtilityRequestManager(postUtilityService)

    /**
     * Zero means no barcode has been requested yet in this session; onBarcodeDetected sets it on
     * the first request, so that request reports an elapsed time of 0.
     */
    private var startTime = 0L
    /**
     * Null or 0 disables the length check; otherwise it is the minimum number of characters.
     */
    private var barcodeLength: Int? = null
    private var barcodeRegex: String? = null
    private var flowId: String? = null
    private var subflowQueryParamValue: String? = null
    @JvmField
    var isSummarizationStrategy: Boolean = false

    /**
     * Default origin sent to the remote screen request; the "from" parameter in init replaces it.
     */
    private var from: String = "billpayments_unified"
    private var startScanTime: Long = 0
    /**
     * Counts utility lookups in the current session and is sent with each request;
     * restartScanSession resets it to 0.
     */
    private var attempt: Int = 0
    private var timeoutNeedHelpJob: Job? = null
    private var timeoutStillTryingJob: Job? = null
    /**
     * Action run by onChipClicked; the permission pill and showFeedbackMessage replace it, and it
     * may be null.
     */
    private var chipAction: (() -> Unit)? = null
    private var scannerTimeJob: Job? = null
    private var hasCameraPermission: Boolean = false

    /**
     * Last non-QR value forwarded to processBarcode, so repeated identical frames are skipped
     * until a different value arrives or the session restarts.
     */
    private var actualBarcode: String? = null
    private var scannerFocus: Boolean = false

    var infoButton: Button? = null
    /**
     * Feedback text from the screen setup, shown again when a QR code triggers the in-store
     * redirect.
     */
    private var feedback: String? = null

// *************************************************************************************** Methods

    fun init(
        model: BarcodeScannerScreen?,
        parameters: Map<String, String>?,
        cameraPermissionGranted: Boolean
    ) {
        // Stored before screen setup because setupScreen arms the timed messages only when
        // permission is granted.
        hasCameraPermission = cameraPermissionGranted
        addTrackingParam(
            SCREEN_DATA_SOURCE_PARAM_KEY to if (model == null) {
                REMOTE_SCREEN_DATA_SOURCE
            } else {
                DEEPLINK_SCREEN_DATA_SOURCE
            }
        )
        // A non-null model means the screen data arrived with the deeplink, so no network request
        // is made and the default orientation is horizontal.
        if (model != null) {
            barcodeLength = model.config?.barcodeLength
            barcodeRegex = model.config?.barcodeRegex
            setupScreen(model.title, model.faqButton, model.bottomSheet, model.feedbackMessage, model.config, HORIZONTAL_ORIENTATION)
            model.subflow?.let(::setSubflow)
        } else {
            // Without a model, the settings come from string parameters; an unparsable
            // barcode_length becomes null and therefore disables the length check.
            from = parameters?.get("from") ?: from
            flowId = parameters?.get(FLOW_ID_KEY)
            barcodeLength = parameters?.get("barcode_length")?.toIntOrNull()
            barcodeRegex = parameters?.get("barcode_regex")
            subflowQueryParamValue = parameters?.get("subflow")
            parameters?.get(TITLE_KEY)?.let(::showTitle)
            // Runs asynchronously; the title set just above stays in place because emitScreenData
            // passes a null title to setupScreen.
            getScreen(flowId, from, subflowQueryParamValue)
        }
    }

    /**
     * Navigation is posted whether or not the item has tracking data; the path event is sent only
     * when tracking is present.
     */
    fun onActionItemTapped(item: BottomActionsItem) {
        _goToDeeplink.value = DeepLink(item.link, item.removeFromStack)
        item.tracking?.run {
            val pathEvent = EventFactory.pathEvent(
                path = path,
                actionId = "action",
                eventData = eventData?.toMutableMap()
            )
            tracker.track(pathEvent)
        }
    }

    /**
     * Tracks the sheet's own path with "/collapse" appended, and does nothing when the sheet has
     * no tracking.
     */
    fun onBottomSheetCollapse(bottomSheet: ScannerBottomSheet) {
        bottomSheet.tracking?.run {
            val pathEvent = EventFactory.pathEvent(
                path = "$path/collapse",
                actionId = "collapse",
                eventData = eventData?.toMutableMap()
            )
            tracker.track(pathEvent)
        }
    }

    fun onBottomSheetExpanded(bottomSheet: ScannerBottomSheet) {
        bottomSheet.tracking?.run {
            val pathEvent = EventFactory.pathEvent(
                path = "$path/expand",
                actionId = "expand",
                eventData = eventData?.toMutableMap()
            )
            tracker.track(pathEvent)
        }
    }

    /**
     * Granting permission hides the pill and re-arms the timed help messages; denying it shows the
     * pill and cancels them.
     */
    fun onCameraPermissionChange(cameraPermissionGranted: Boolean) {
        hasCameraPermission = cameraPermissionGranted
        if (cameraPermissionGranted) {
            hidePermissionPill()
        } else {
            showPermissionPill()
        }
    }

    fun onChipClicked() {
        chipAction?.invoke()
    }

    /**
     * Readings are ignored while the loading spinner is visible, so lighting messages never
     * replace the spinner state.
     */
    fun onLightLevelChanged(
        lightLevel: Int,
        isTorchOn: Boolean
    ) {
        if (!isLoadingSpinnerShowing()) {
            if (lightLevel < MIN_LIGHT_LEVEL) {
                onLowLightLevel()
            } else {
                onHighLightLevel(isTorchOn)
            }
        }
    }

    fun onRedirect() {
        stopScanSession()
    }

    /**
     * Re-arms the timed help messages from the current config, and does nothing without camera
     * permission.
     */
    fun onRestart() {
        if (hasCameraPermission) {
            cancelCoroutines()
            countTimeoutCount()
        }
    }

    fun onResume() {
        if (hasCameraPermission) {
            _hideFeedbackMessage.value = Unit
        }
    }

    /**
     * The tracking event is sent before the deeplink is resolved, so it is recorded even for paste
     * actions with no pasted text.
     */
    fun onSectionInteraction(interaction: SectionAction) {
        interaction.tracking?.run {
            val pathEvent = EventFactory.pathEvent(
                path = path,
                actionId = "action",
                eventData = eventData?.toMutableMap()
            )
            tracker.track(pathEvent)
        }
        val deeplink = when (interaction) {
            is SectionAction.ClickAction -> interaction.deeplink
            is SectionAction.PasteAction -> interaction.deeplink.let { deeplink ->
                interaction.pastedText?.let { pastedText ->
                    Uri.parse(deeplink)
                        .buildUpon()
                        .appendQueryParameter(interaction.paramKey, pastedText)
                        .build()
                        .toString()
                } ?: deeplink
            }
        }
        // Input-section actions open with a slide-up animation and an 8000 timeout; all other
        // sections use the default animation and no timeout.
        val inputSection = interaction.sourceSection == SectionType.INPUT
        goToDeeplink(
            DeepLink(
                deeplink = deeplink,
                shouldClearStack = interaction.shouldClearStack,
                animation = if (inputSection) {
                    DeeplinkAnimation.SLIDE_UP
                } else {
                    DeeplinkAnimation.DEFAULT
                },
                timeoutDuration = if (inputSection) {
                    8000
                } else {
                    null
                }
            )
        )
    }

    /**
     * Each start clears the previous session's dedup sets, counters and last barcode, and resumes
     * the request handler.
     */
    fun onStart() {
        restartScanSession()
    }

    fun onStop() {
        // Hidden first so that, when the screen returns, light-level readings are handled again
        // instead of being ignored behind a stale spinner.
        _isLoadingSpinnerVisible.value = false
        cancelCoroutines()
        stopScanSession()
    }

    /**
     * One DataResult is chosen from the frame's results; results with a null pattern are dropped,
     * QR patterns always take the QR path, and other patterns continue only when the value differs
     * from the previous barcode.
     */
    fun processScannerResult(scannerResultContainer: ScannerResultContainer) {
        getDataResult(scannerResultContainer.scannerResult)?.let { result ->
            result.pattern?.let { pattern ->
                when {
                    pattern.contains(QR_CODE_PATTERN) -> {
                        processQRCode(result)
                    }

                    // Without this check, the same barcode seen in many frames would be added to
                    // readedBarcode again and again.
                    result.value != actualBarcode -> {
                        actualBarcode = result.value
                        processBarcode(result)
                    }
                }
            }
        }
    }

    fun retry() {
        getScreen(flowId, from, subflowQueryParamValue)
    }

    fun setScannerFocusData(enabled: Boolean) {
        scannerFocus = enabled
        if (enabled) {
            tracker.trackEvent(trackView, FOCUS_ON)
        }
    }

    fun trackButtonEvent(id: String) {
        tracker.track(EventFactory.screenEvent(trackView, id))
    }

    fun trackScanError(error: ScannerException) {
        // ConcurrentHashMap does not accept null values, so the code and description are put in
        // only when the exception has a message; otherwise an empty map is sent.
        val dataMap = ConcurrentHashMap<String, String>()
        val errorType = error.exceptionType.toString()
        val errorMessage = error.message
        errorMessage?.let {
            dataMap[ERROR_CODE] = errorType
            dataMap[ERROR_DESCRIPTION] = it
        }

        val event = EventFactory.buildEvent(
            viewName = TRACK_NEW_SCANNER_NAME_VIEW,
            eventType = FAILURE,
            path = SCAN_ERROR,
            dataMap = dataMap
        )
        tracker.track(event)
    }

    /**
     * The base class handles the error first; a null status code leaves utilityErrorState
     * unchanged.
     */
    override fun utilityError(statusCode: Int?) {
        super.utilityError(statusCode)
        statusCode?.also {
            _utilityErrorState.value = it
        }
    }

    /**
     * Cancels both delayed message jobs; null or finished jobs are left alone.
     */
    private fun cancelCoroutines() {
        timeoutNeedHelpJob?.run {
            if (isActive) {
                cancel()
            }
        }
        timeoutStillTryingJob?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    /**
     * Needs a config: it cancels any pending jobs and then schedules the need-help and
     * still-trying messages, each only when its message is configured.
     */
    private fun countTimeoutCount() {
        config?.run {
            cancelCoroutines()
            val needHelpMessageNonNull = needHelpMessage
            val needHelpButtonNonNull = needHelpButton
            val stillTryingMessageNonNull = stillTryingMessage

            if (needHelpMessageNonNull != null) {
                showNeedHelpMessage(needHelpMessageNonNull, needHelpButtonNonNull, true)
            }

            if (stillTryingMessageNonNull != null) {
                showStillTryingMessage(stillTryingMessageNonNull, true)
            }
        }
    }

    /**
     * A value already requested in this session is neither tracked nor requested again.
     */
    private fun doRequest(finalDataResult: DataResult) {
        if (!processedBarcode.contains(finalDataResult.value)) {
            val pattern = finalDataResult.pattern ?: ML_SCANNER_UNKNOWN
            trackReadEvent(finalDataResult.value, pattern, viewTimeMeasure.elapsedTime)
            onBarcodeDetected(finalDataResult.value)
        }
    }

    /**
     * The load event is tracked on the caller's dispatcher; the LiveData writes then run on the
     * main dispatcher, because LiveData.setValue must be called on the main thread.
     */
    private suspend fun emitScreenData(model: UnifiedScannerScreen) {
        model.bottomSheet?.tracking?.let {
            val event = EventFactory.pathEvent(
                path = "${it.path}/load",
                actionId = "load",
                eventData = it.eventData?.toMutableMap()
            )

            tracker.track(event)
        }

        withContext(dispatchersProvider.main()) {
            // Screens loaded from the remote or local source place the chips at the top; the model
            // passed to init leaves the chip position unchanged.
            _changePillsPosition.value = ChipsPosition.TOP
            setupScreen(
                title = null,
                faqButton = model.faqButton,
                bottomSheet = model.bottomSheet?.getBottomSheet(),
                feedbackMessage = model.feedbackMessage,
                config = model.config,
                defaultOrientation = VERTICAL_ORIENTATION,
                subflow = model.subflow
            )
        }
    }

    /**
     * The selector is chosen on every call, so changing isSummarizationStrategy affects the next
     * pick.
     */
    private fun getBarcodeDataResult(dataResultSet: List<DataResult>): DataResult? {
        val barcodeResultFilter: ResultConverter = if (isSummarizationStrategy) {
            MostCommonResultSelector()
        } else {
            LongestResultSelector()
        }
        return barcodeResultFilter.convert(dataResultSet as ArrayList<DataResult>)
    }

    private fun getDataResult(scannerResult: ScannerResult?): DataResult? {
        return scannerResult?.run {
            getBarcodeDataResult(dataResult)
        }
    }

    /**
     * Tries the remote screen on the IO dispatcher and, on any non-success result, the local
     * screen for the same flowId; if both fail, nothing is published.
     */
    private fun getScreen(flowId: String?, from: String, subflow: String?) {
        viewModelScope.launch(dispatchersProvider.io()) {
            when (val result = unifiedScannerScreenRepository.getRemoteScreen(flowId, from, subflow)) {
                is RequestResult.Success -> {
                    emitScreenData(result.state)
                }
                else -> {
                    val localFileResult = unifiedScannerScreenRepository.getLocalScreen(flowId)
                    if (localFileResult is RequestResult.Success) {
                        withContext(dispatchersProvider.main()) {
                            emitScreenData(localFileResult.state)
                        }
                    }
                }
            }
        }
    }

    private fun goToDeeplink(deepLink: DeepLink) {
        _goToDeeplink.value = deepLink
    }

    private fun hidePermissionPill() {
        _showPermissionPill.value = false
        cancelCoroutines()
        countTimeoutCount()
    }

    /**
     * With 0 every value passes; with a minimum of 12, an 11-character value fails and values of
     * 12 or more characters pass.
     */
    private fun isBarcodeLengthValid(barcode: String, barcodeLength: Int): Boolean =
        barcodeLength == DEFAULT_BARCODE_LENGTH || barcode.length >= barcodeLength

    /**
     * A null or empty regex accepts everything; otherwise the whole value must match, so "\\d+"
     * accepts "123" and rejects "123a".
     */
    private fun isBarcodeRegexValid(barcode: String): Boolean {
        return when {
            barcodeRegex.isNullOrEmpty() -> true
            else -> {
                try {
                    val regex = Pattern.compile(barcodeRegex ?: "")
                    regex.matcher(barcode).matches()
                } catch (e: PatternSyntaxException) {
                    AppMonitoring.errorTracking.addCustomError(e, emptyMap())
                    true
                }
            }
        }
    }

    /**
     * Drops the barcode when the handler reports isCancelled (cancelAll was called in
     * stopScanSession and is undone by resume in restartScanSession), when the value is empty, or
     * when it was already processed.
     */
    private fun onBarcodeDetected(barcode: String) {
        if (postUtilityHandler.isCancelled || TextUtils.isEmpty(barcode) || processedBarcode.contains(barcode)) {
            return
        }
        // Showing the spinner also hides feedback and cancels the timed messages, and light-level
        // changes are ignored until it is hidden.
        showLoadingSpinner()
        processedBarcode.add(barcode)

        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }

        val productId = config?.productId
        val reminderId = config?.reminderId?.toInt()
        val accountId = config?.accountId?.toInt()
        // Measured from the first request of the session, so a second barcode requested 3 s after
        // the first reports 3000 with attempt 2.
        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        attempt += 1

        // When the resolver lookup returns a result, the view model navigates to it and returns
        // without making a utility request; otherwise the utility request is sent with this view
        // model as its listener.
        config?.let { safeConfig ->
            safeConfig.barcodePaymentResolver?.let { paymentResolver ->
                S.d(
                    paymentResolver,
                    barcode,
                    ELAPSED_TIME to elapsedTime.toString(),
                    ATTEMPT to attempt.toString(),
                    PRODUCT_ID to productId,
                    REMINDER_ID to reminderId?.toString(),
                    ACCOUNT_ID to accountId?.toString()
                )?.let {
                    goToDeeplink(it)
                    return
                }
            }
            postUtilityHandler.requestUtility(
                barcode = barcode,
                elapsedTime = elapsedTime,
                attempt = attempt,
                productId = productId,
                requiredData = unboxingRequiredData(safeConfig),
                reminderId = reminderId,
                postUtilityListener = this,
                accountId = accountId
            )
        }
    }

    /**
     * The still-trying message is shown at once, with no delay, only if the torch button was
     * visible; the button is hidden only while the torch is off, so a lit torch keeps its control.
     */
    private fun onHighLightLevel(isTorchOn: Boolean) {
        if (isTorchShowing()) {
            config?.stillTryingMessage?.let { showStillTryingMessage(it, false) }
        }
        if (!isTorchOn) {
            _isTorchButtonVisible.value = false
        }
    }

    /**
     * The lighting message is shown only when moving into low light, while the torch button is not
     * yet visible, so continuous low readings do not repeat it.
     */
    private fun onLowLightLevel() {
        if (!isTorchShowing()) {
            showLightingMessage()
        }
        _isTorchButtonVisible.value = true
    }

    /**
     * A null barcodeLength is treated as 0, so only the regex applies.
     */
    private fun processBarcode(dataResult: DataResult) {
        val lengthValidation = barcodeLength ?: DEFAULT_BARCODE_LENGTH
        if (isBarcodeLengthValid(dataResult.value, lengthValidation) &&
            isBarcodeRegexValid(dataResult.value)
        ) {
            readedBarcode.add(dataResult)
            stopScannerTimer()
            if (readedBarcode.isNotEmpty()) {
                // The selected value may be an earlier reading from readedBarcode rather than the
                // one that just arrived.
                val finalDataResult = getBarcodeDataResult(readedBarcode)
                finalDataResult?.let { value -> doRequest(value) }
            }
        }
    }

    private fun processQRCode(dataResult: DataResult) {
        readedQR.add(dataResult)
        stopScannerTimer()
        redirectToInstore(dataResult)
    }

    /**
     * Cancels pending help messages and puts back the configured feedback text before redirecting.
     */
    private fun redirectToInstore(finalDataResult: DataResult) {
        cancelCoroutines()
        feedback?.let { setFeedbackMessage(it) }

        if (!processedQR.contains(finalDataResult.value)) {
            val pattern = finalDataResult.pattern ?: ML_SCANNER_UNKNOWN
            // Makes sure a journey id exists before it is read into the deeplink query.
            tracker.ensureJourneyId()
            val journeyId = "$JOURNEY_ID_QUERY_PARAM${tracker.journeyId}"
            // The value is encoded, so "a b&c" is sent as "a%20b%26c" and cannot break the query
            // string.
            val qrData = "$INSTORE_SCAN_QR_DEEPLINK${Uri.encode(finalDataResult.value)}$journeyId"
            _deeplinkInstore.value = qrData
            trackReadEvent(finalDataResult.value, pattern, viewTimeMeasure.elapsedTime)
        }
    }

    private fun requestPermissionOrSettings() {
        _requestCameraPermissionOrSettings.value = Unit
    }

    /**
     * Resets the timing and attempt counters and empties all four reading sets, so values from a
     * previous session can be scanned and requested again.
     */
    private fun restartScanSession() {
        startTime = 0
        startScanTime = SystemClock.elapsedRealtime()
        attempt = 0

        processedQR.clear()
        processedBarcode.clear()
        readedQR.clear()
        readedBarcode.clear()
        actualBarcode = null

        // Lets onBarcodeDetected accept barcodes again after stopScanSession.
        postUtilityHandler.resume()
        Log.d(TAG)
        processedQR.size
        readedQR.size
        Log.d(TAG)
    }

    private fun setFeedbackMessage(value: String) {
        // Without camera permission the text is kept out of the UI, so a message cannot appear
        // over the permission pill.
        if (hasCameraPermission) {
            _feedbackMessage.value = value
        }
    }

    private fun setOrientation(orientation: String) {
        // Case-insensitive: "VERTICAL" becomes vertical, and any other value, such as "landscape",
        // becomes horizontal.
        _activityOrientation.value = if (orientation.equals(VERTICAL_ORIENTATION, ignoreCase = true)) {
            VERTICAL_ORIENTATION
        } else {
            HORIZONTAL_ORIENTATION
        }
    }

    private fun setSubflow(subflow: String) {
        _subflow.value = subflow
    }

    private fun setupScreen(
        title: String?,
        faqButton: Button?,
        bottomSheet: ScannerBottomSheet?,
        feedbackMessage: String?,
        config: ConfigInfo?,
        defaultOrientation: String,
        subflow: String? = null
    ) {
        // Stored first, because the timeout, lighting and request code that follows reads
        // this.config.
        this.config = config
        config?.configTracking?.let { trackConfig(tracking = it) }
        // Kept so redirectToInstore can show it again after a QR read.
        this.feedback = feedbackMessage
        if (hasCameraPermission) {
            countTimeoutCount()
        }
        // Cancels scannerTimeJob if it is still running, so a new screen setup does not leave it
        // active.
        stopScannerTimer()
        setOrientation(config?.orientation ?: defaultOrientation)
        title?.let { showTitle(it) }
        showFaqButton(faqButton)
        bottomSheet?.let { showBottomSheet(it) }
        // The subflow query-parameter value is published only when no subflow argument is given.
        if (subflow == null) {
            subflowQueryParamValue?.let { setSubflow(it) }
        }
    }

    private fun showBottomSheet(bottomSheet: ScannerBottomSheet) {
        _bottomSheet.value = bottomSheet
        bottomSheet.tracking?.let { trackShowBottomSheet(tracking = it) }
    }

    private fun showFaqButton(faqButton: Button?) {
        _faqButton.value = faqButton
    }

    /**
     * A message equal to the current feedback value is ignored, which avoids tracking duplicate
     * events and resetting the chip action.
     */
    private fun showFeedbackMessage(message: String, button: Button?) {
        if (message != feedbackMessage.value) {
            // Each info-message event gets a fresh session id, and its label is the message
            // followed by the button label, if any.
            val event = TrackingEventFactory.createEvent(
                sessionId = UUID.randomUUID().toString(),
                path = "$trackView/$INFO_MESSAGE",
                label = message + (button?.label ?: "")
            )
            tracker.trackEvent(event)
            infoButton = button
            // The chip navigates to the button's deeplink only with camera permission; otherwise
            // chipAction becomes null and a chip tap does nothing.
            chipAction = button?.let { item ->
                if (hasCameraPermission) {
                    item
                } else {
                    null
                }
            }?.let {
                {
                    goToDeeplink(DeepLink(it.deepLink, it.isRemoveFromStack()))
                }
            }
            setFeedbackMessage(message)
        }
    }

    /**
     * Stops the timed help messages so they cannot replace the lighting message.
     */
    private fun showLightingMessage() {
        cancelCoroutines()
        stopScannerTimer()
        config?.lightingMessage?.let { showFeedbackMessage(it, null) }
    }

    /**
     * Does nothing when the spinner is already visible, so repeated barcode requests do not
     * re-hide feedback.
     */
    private fun showLoadingSpinner() {
        if (!isLoadingSpinnerShowing()) {
            _isLoadingSpinnerVisible.value = true
            _hideFeedbackMessage.value = Unit
            cancelCoroutines()
        }
    }

    /**
     * Needs a config; with withDelay, it waits messageTime seconds. The yield lets a cancellation
     * from cancelCoroutines stop the job before the message is shown.
     */
    private fun showNeedHelpMessage(message: String, button: Button?, withDelay: Boolean) {
        config?.let {
            timeoutNeedHelpJob = viewModelScope.launch {
                if (withDelay) {
                    val timeMillis = it.messageTime.toLong() * MILLIS
                    delay(timeMillis)
                }
                yield()
                showFeedbackMessage(message, button)
            }
        }
    }

    /**
     * Cancels the timed messages and sends chip taps to the permission-or-settings request.
     */
    private fun showPermissionPill() {
        cancelCoroutines()
        chipAction = ::requestPermissionOrSettings
        if (_showPermissionPill.value != true) {
            _showPermissionPill.value = true
        }
    }

    /**
     * Same as showNeedHelpMessage, but the delay comes from readWaitingTime and no button is
     * attached.
     */
    private fun showStillTryingMessage(message: String, withDelay: Boolean) {
        config?.let {
            timeoutStillTryingJob = viewModelScope.launch {
                if (withDelay) {
                    val timeMillis = it.readWaitingTime.toLong() * MILLIS
                    delay(timeMillis)
                }
                yield()
                showFeedbackMessage(message, null)
            }
        }
    }

    private fun showTitle(title: String) {
        _title.value = title
    }

    /**
     * Cancels all pending utility requests; new barcodes are dropped until restartScanSession
     * resumes the handler.
     */
    private fun stopScanSession() {
        postUtilityHandler.cancelAll()
    }

    /**
     * Cancels scannerTimeJob only while it is active; a null or finished job is left alone.
     */
    private fun stopScannerTimer() {
        (scannerTimeJob?.run {
            if (isActive) {
                this
            } else {
                null
            }
        })?.cancel()
    }

    private fun trackConfig(tracking: BottomSheetTracking) {
        val pathEvent = EventFactory.pathEvent(
            path = tracking.path,
            actionId = "configure",
            eventData = tracking.eventData?.toMutableMap()
        )
        tracker.track(pathEvent)
    }

    /**
     * The reminder and product ids are always sent as null here; focusData reflects the last
     * setScannerFocusData call.
     */
    private fun trackReadEvent(barcode: String, format: String, timestamp: Long) {
        val event = EventFactory.readEvent(
            viewName = trackView,
            scanSessionId = scanSessionId,
            isGenericScanner = false,
            value = barcode,
            format = format,
            timestamp = timestamp,
            numberOfCharacters = barcode.length,
            focusData = scannerFocus,
            reminderId = null,
            productId = null
        )
        tracker.track(event)
    }

    /**
     * Unlike trackConfig, this also sends the sheet's experiments with the event.
     */
    private fun trackShowBottomSheet(tracking: BottomSheetTracking) {
        tracker.trackWithExperiments(
            event = TrackingEvent(tracking.path, tracking.eventData),
            experiments = tracking.experiments
        )
    }

    /**
     * A null config or list gives an empty list, and null entries are removed.
     */
    private fun unboxingRequiredData(config: ConfigInfo?): List<RequiredParameter> {
        return config?.requiredData?.let(List<RequiredParameter?>::filterNotNull).orEmpty()
    }

    /**
     * A LiveData that has never been set reads as null, which counts as not showing.
     */
    private fun isLoadingSpinnerShowing(): Boolean = isLoadingSpinnerVisible.value == true

    private fun isTorchShowing(): Boolean = isTorchButtonVisible.value == true

    /**
     * Gathers tracking parameters from the screen's config when the view model is created; the
     * screen itself is not passed to the constructor and is given separately to init.
     */
    class Factory(
        private val postUtilityService: PostUtilityService,
        private val tracker: Tracker,
        private val viewTimeMeasure: ElapsedTimer,
        private val screen: BarcodeScannerScreen?,
        private val unifiedScannerScreenRepository: FlowDataSource,
        private val sectionsMapper: SectionDtoMapper,
        private val dispatchersProvider: DispatcherProvider,
    ) : ViewModelFactory2<UnifiedScannerViewModel> {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only config fields that are present are added, so a null screen or config produces
            // an empty parameter map.
            val trackingParams = mutableMapOf<String, Any>()
            screen?.run {
                config?.run {
                    entityName?.let { trackingParams[ENTITY] = it }
                    scannerType?.let { trackingParams[SCANNER_TYPE] = it }
                    barcodeLength?.let { trackingParams["barcode_length"] = it.toInt() }
                    barcodeRegex?.let { trackingParams["barcode_regex"] = it }
                }
            }
            // Each created view model gets a fresh tracking id under the "new_scan" view name.
            val trackingData = TrackingData2(
                UUID.randomUUID().toString(),
                TRACK_NEW_SCANNER_NAME_VIEW,
                trackingParams
            )
            return UnifiedScannerViewModel(
                postUtilityService,
                tracker,
                viewTimeMeasure,
                trackingData,
                unifiedScannerScreenRepository,
                sectionsMapper,
                dispatchersProvider
            ) as T
        }

        override fun getViewModelClass(): Class<UnifiedScannerViewModel> {
            return UnifiedScannerViewModel::class.java
        }
    }

    /**
     * Declared inside the class so it can use sectionsMapper. Sections that fail to map are logged
     * and left out, and a sheet without sections is returned unchanged.
     */
    private fun BottomSheet.getBottomSheet(): ScannerBottomSheet {
        return sections?.let { sections ->
            val sectionList = sections.mapNotNull {
                when (val result = sectionsMapper.mapSection(it)) {
                    is RequestResult.Success -> result.state
                    is RequestResult.Error -> {
                        Log.e(TAG)
                        null
                    }
                }
            }
            SectionsBottomSheet(title, sectionList, tracking)
        } ?: this
    }
}
