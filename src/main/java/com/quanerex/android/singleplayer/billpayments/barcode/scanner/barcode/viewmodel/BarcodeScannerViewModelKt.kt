/*
 * Runs a bill-payment barcode scanning screen. It loads the screen definition either from a given
 * model or from the repository, with a fallback screen, then filters each camera read by overlay
 * position, minimum length and an optional regex, and buffers the reads it accepts. Once the
 * configured read waiting time has passed since the scan started, the buffer is reduced to one
 * value by a most-common or longest selector. That value is tracked and turned into either a
 * deeplink or a utility request through UtilityRequestManager. Timed info messages built from the
 * config are coroutine jobs, rescheduled by countTimeoutCount, and restartScanSession resets
 * attempt, timers and the processed and buffered reads.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel

import android.graphics.RectF
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.splitinstall.S
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.barcode.dto.BarcodeScannerDependencies
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeResource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.LongestResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.MostCommonResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.UtilityRequestManager
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository.BarcodeRepository
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.tracking.BarcodeTracker
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DispatcherProvider
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Passes TRACKING_SCREEN_ONCREATE, which is true, so the base class tracks the screen when it is
 * created.
 */
class BarcodeScannerViewModelKt(
    val dependencies: BarcodeScannerDependencies,
    val trackingData: TrackingData2
) :AbstractBarcodeScannerViewModel(
    trackingData = trackingData,
    viewTimeMeasure = dependencies.viewTimeMeasure,
    tracker = dependencies.barcodeScannerTracker.tracker,
    isTrackingScreenOnCreate = TRACKING_SCREEN_ONCREATE
) {

    companion object {
        private const val ACCOUNT_ID = "account_id"
        private const val TRACKING_SCREEN_ONCREATE = true
        private const val PRODUCT_ID = "product_id"
        private const val REMINDER_ID = "reminder_id"
        private const val ERROR_CODE_KEY = "error_code"
        private const val ERROR_DESCRIPTION_KEY = "error_description"
        private const val ATTEMPT = "attempt"
        private const val ELAPSED_TIME = "elapsed_time"
        /**
         * Multiplier from the config's second-based values to the millisecond clock, so a
         * readWaitingTime of 2 becomes 2000 ms.
         */
        private const val MILLIS = 1000
        /**
         * A minimum length of 0 turns the length check off entirely.
         */
        private const val DEFAULT_BARCODE_LENGTH = 0
        private const val STARTUP_DELAY_IN_MILLIS = 500L
        /**
         * Format reported in the read event when the selected result carries no pattern.
         */
        private const val DEFAULT_FORMAT = "ML_SCANNER - UNKNOWN"
    }

    private var timeoutNeedHelpJob: Job? = null
    private var timeoutStillTryingJob: Job? = null
    private var timeoutErrorJob: Job? = null
    private var scannerTimeJob: Job? = null
    private var hasCameraPermission: Boolean = false
    private var torchEnabled: Boolean = false
    private var scannerFocus: Boolean = false
    private val TAG = BarcodeScannerViewModelKt::class.java.simpleName
    private val barcodeScannerTracker : BarcodeTracker = BarcodeTracker(dependencies.barcodeScannerTracker.tracker)
    private val barcodeScannerRepository : BarcodeRepository = dependencies.barcodeScannerRepository
    private val dispatchersProvider: DispatcherProvider = dependencies.dispatchersProvider
    private val postUtilityHandler = UtilityRequestManager(dependencies.postUtilityService)
    /**
     * Null also falls back to DEFAULT_BARCODE_LENGTH, so no minimum length is enforced.
     */
    private var barcodeLength: Int ?= null
    private var config: ConfigInfo? = null
    private var attempt = 0
    /**
     * Stays 0 until the first barcode is processed; the elapsed time sent with each request is
     * measured from that moment.
     */
    private var startTime = 0L
    /**
     * Set only by restartScanSession. While it is still 0, the elapsed realtime is large, so the
     * waiting-time check passes on the first accepted read.
     */
    private var startScanTime = 0L
    /**
     * Every accepted read since the last restart; the whole list goes to the result selector, so
     * more matching reads strengthen the most-common choice.
     */
    private val readedBarcode: ArrayList<DataResult> = ArrayList()
    /**
     * Values already sent on; a repeat is neither tracked nor requested again until
     * restartScanSession clears the set.
     */
    private val processedBarcode: MutableSet<String> = HashSet()
    private var barcodeRegex: String? = null
    private var subflowQueryParamValue: String? = null

    /**
     * A random label per view model, used as the flow name in the tracking events.
     */
    init {
        barcodeScannerTracker.label = UUID.randomUUID().toString()
    }

    /**
     * Without a model the screen is fetched from the parameters; with one, its config and subflow
     * are applied directly.
     */
    override fun init(model: BarcodeScannerScreen?, parameters: Map<String, String>?) {
        if (model == null) {
            setupScannerAsync(parameters)
        } else {
            setupScannerNoAsync(model)
        }
    }

    override fun onCameraPermissionChange(cameraPermissionGranted: Boolean) {
        hasCameraPermission = cameraPermissionGranted

        if (cameraPermissionGranted) {
            hidePermissionPill()
        } else {
            showPermissionPill()
        }
    }

    /**
     * Example with readWaitingTime 2 and startScanTime 10000: a valid read at 11500 gives 1500,
     * which is not above 2000, so it is only buffered and the message timers restart. A read at
     * 12500 passes, and the buffered reads are reduced and sent to doRequest.
     */
    override fun processScannerResultBarcode(scannerResultContainer: ScannerResultContainer) {
        // getDataResult first reduces the frame's several results to one, and a blank value ends
        // processing without touching any timer.
        val dataResult = getDataResult(scannerResultContainer.scannerResult)?.takeIf { it.value.isNotBlank() }
        if (dataResult != null) {
            // A read outside the permitted overlay is dropped silently and does not restart the
            // message timers.
            if (!insidePermittedOverlay(dataResult, scannerResultContainer.permittedCoordinates)) {
                return
            }
            if (isBarcodeLengthValid(dataResult.value, barcodeLength ?: DEFAULT_BARCODE_LENGTH) && isBarcodeRegexValid(dataResult.value)) {
                readedBarcode.add(dataResult)
                val currentTime = SystemClock.elapsedRealtime()
                val readWaitingTime = config?.readWaitingTime ?: 0L
                if (currentTime - startScanTime > readWaitingTime * MILLIS) {
                    stopScannerTimer()
                    if (readedBarcode.isNotEmpty()) {
                        val finalDataResult = getBarcodeDataResult(readedBarcode)
                        // If the selector yields nothing, control falls through to
                        // countTimeoutCount, just as for a read that arrives too early.
                        if (finalDataResult != null) {
                            doRequest(finalDataResult)
                            return
                        }
                    }
                }
                countTimeoutCount()
            } else {
                countTimeoutCount()
            }
        }
    }

    override fun onChipClicked() {
        if (!hasCameraPermission) {
            requestPermissionOrSettings()
        }
    }

    override fun stopScanSession() {
        // After this, onBarcodeDetected ignores barcodes for as long as postUtilityHandler reports
        // the session as stopped.
        postUtilityHandler.cancelAll()
    }

    /**
     * Resetting startScanTime to now restarts the read waiting window, and clearing both
     * collections lets a previously sent barcode be requested again.
     */
    override fun restartScanSession() {
        startTime = 0L
        startScanTime = SystemClock.elapsedRealtime()
        attempt = 0
        processedBarcode.clear()
        readedBarcode.clear()
        postUtilityHandler.resume()
    }

    override fun setScannerFocusData(enabled: Boolean) {
        scannerFocus = enabled
        // Only the focus-on transition is tracked; turning focus off just updates the flag used in
        // read events.
        if (enabled) {
            val path = getTrackView()
            barcodeScannerTracker.tracker.sendPathEvent(path, "focus_on", emptyMap())
        }
    }

    /**
     * The base handling runs first, and the status code is published only when it is non-null.
     */
    override fun utilityError(statusCode: Int?) {
        super.utilityError(statusCode)
        statusCode?.let {
            _utilityErrorState.value = it
        }
    }

    override fun setTorchState(enabled: Boolean) {
        this.torchEnabled = enabled
    }

    override fun trackButtonEvent(id: String) {
        val currentRoute = getTrackView()
        EventFactory.screenEvent(currentRoute, id)
    }

    /**
     * The error code and description are added only when the exception has a message; otherwise
     * the event is sent with empty attributes.
     */
    override fun trackScanError(error: ScannerException) {
        val attributes = ConcurrentHashMap<String, String>()
        val exceptionType = "${error.exceptionType}"
        error.message?.let { errorMessage ->
            attributes[ERROR_CODE_KEY] = exceptionType
            attributes[ERROR_DESCRIPTION_KEY] = errorMessage
        }
        EventFactory.buildEvent("new_scan", "failure", "scan_error", attributes).let { trackingEvent ->
            barcodeScannerTracker.tracker.sendEvent(trackingEvent)
        }
    }

    /**
     * A new config restarts the message schedule, because timeouts and message texts come from it.
     */
    override fun setConfig(config: ConfigInfo?) {
        this.config = config
        countTimeoutCount()
        scannerCount()
    }

    /**
     * The pattern is compiled on each call, and matches() requires the whole barcode to fit the
     * pattern, not just a part of it.
     */
    private fun isBarcodeRegexValid(barcode: String): Boolean {
        val patternString = barcodeRegex
        if (patternString.isNullOrEmpty()) {
            return true
        }
        return try {
            val pattern = Pattern.compile(patternString)
            pattern.matcher(barcode).matches()
        } catch (exception: PatternSyntaxException) {
            // An invalid configured pattern does not block the barcode
            AppMonitoring.errorTracking.addCustomError(exception, emptyMap())
            true
        }
    }

    private fun isBarcodeLengthValid(barcode: String, barcodeLength: Int): Boolean {
        // Example with barcodeLength 44: a 47-character value passes, a 40-character value fails,
        // and a length of 0 accepts anything.
        return barcodeLength == DEFAULT_BARCODE_LENGTH || barcode.length >= barcodeLength
    }

    /**
     * Tracks the message under the current view path with "/info_message" appended, then publishes
     * the text, plus the button and display time when they are given.
     */
    internal fun showInfoMessage(
        message: String,
        button: Button? = null,
        time: Int? = null
    ) {
        TrackingEventFactory
            .createEvent(
                flowName = barcodeScannerTracker.label,
                screenName = getTrackView() + "/info_message",
                message = message
            ).let {
                barcodeScannerTracker.tracker.sendTrackingEvent(it)
            }
        _infoMessage.value = message
        button?.let {
            setInfoButton(it)
        }
        time?.let {
            setTime(it)
        }
    }

    private fun hidePermissionPill() {
        _showPermissionPill.value = false
        cancelCoroutines()
        countTimeoutCount()
    }

    /**
     * Pending messages are cancelled, and the pill state is written only when it is not already
     * true, which avoids emitting the same value again.
     */
    private fun showPermissionPill() {
        cancelCoroutines()
        if (_showPermissionPill.value != true) {
            _showPermissionPill.value = true
        }
    }

    private fun requestPermissionOrSettings() {
        _requestCameraPermissionOrSettings.value = Unit
    }

    /**
     * Any missing piece (frame metadata, bounding box or overlay) counts as inside. Otherwise the
     * box is mapped from image size to the camera viewport size, and RectF.contains requires the
     * mapped box to lie entirely within the overlay.
     */
    private fun insidePermittedOverlay(dataResult: DataResult, permittedCoordinates: RectF?): Boolean {
        val metadata = dataResult.frameMetadata ?: return true
        val detectedBoundingBox = dataResult.boundingBox ?: return true
        val permittedOverlay = permittedCoordinates ?: return true
        val screenContainerRect = Size(dependencies.cameraViewport.width, dependencies.cameraViewport.height)
        val imageDimensionRect = Size(metadata.width, metadata.height)

        val mappedBoundingBox = dependencies.screenBoxMapper.mapBoxToScreen(detectedBoundingBox, screenContainerRect, imageDimensionRect)
        return permittedOverlay.contains(mappedBoundingBox)
    }

    private fun getDataResult(scannerResult: ScannerResult?): DataResult? {
        return scannerResult?.dataResult?.let { getBarcodeDataResult(it) }
    }

    /**
     * The strategy is checked on each call, so both single-frame and buffered reductions follow
     * the current setting.
     */
    private fun getBarcodeDataResult(dataResultSet: List<DataResult>): DataResult? {
        val resultSelector = if(isSummarizationStrategy()) {
            MostCommonResultSelector()
        } else {
            LongestResultSelector()
        }
        // The selector receives its own copy, so it never holds the live readedBarcode buffer.
        return resultSelector.convert(ArrayList(dataResultSet))
    }

    /**
     * The detected state is published for every final result, repeats included, while the read
     * event is tracked only the first time a value is seen.
     */
    private fun doRequest(finalDataResult: DataResult) {
        _barcodeDetectedState.value = BarcodeResource(finalDataResult.value, null)
        if (!processedBarcode.contains(finalDataResult.value)) {
            trackReadEvent(finalDataResult.value, finalDataResult.pattern ?: DEFAULT_FORMAT)
        }
        onBarcodeDetected(finalDataResult.value)
    }

    /**
     * Order of checks: a stopped session wins over everything else, then empty or already
     * processed values are ignored.
     */
    private fun onBarcodeDetected(barcode: String) {
        if (postUtilityHandler.isSessionStopped) {
            logDebug("Session stopped, ignoring barcode: $barcode")
        } else if (!TextUtils.isEmpty(barcode) && !processedBarcode.contains(barcode)) {
            processBarcode(barcode)
        } else {
            logDebug("Ignoring barcode: $barcode")
        }
    }

    /**
     * The value is marked processed before any request so later reads of it are skipped. Example:
     * a first barcode at realtime 5000 sets startTime, giving elapsed 0 and attempt 1; a different
     * one at 8000 gives elapsed 3000 and attempt 2.
     */
    private fun processBarcode(barcode: String) {
        processedBarcode.add(barcode)
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
        // Config values win over query parameters, and an empty string is used when neither
        // provides the id.
        val entityId = config?.entityId ?: dependencies.queryParams?.entityId ?: ""
        val productId = config?.productId ?: dependencies.queryParams?.productId ?: ""
        val reminderId = config?.reminderId
        val accountId = config?.accountId
        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        attempt++
        logDebug("onBarcodeDetected: barcode: $barcode, elapsedTime: $elapsedTime, attempt: $attempt")
        val deepLinkResolver = config?.barcodePaymentResolver
        // When a resolver is configured and this call returns a non-null deeplink, the screen
        // navigates there and no utility request is made.
        val deepLink = deepLinkResolver?.let {
            S.c(
                it,
                barcode,
                ELAPSED_TIME to elapsedTime.toString(),
                ATTEMPT to attempt.toString(),
                PRODUCT_ID to productId,
                REMINDER_ID to reminderId?.toString(),
                ACCOUNT_ID to accountId?.toString()
            )
        }
        if (deepLink != null) {
            _goToDeeplink.value = deepLink
            return
        }
        // Null entries in the config's required data are dropped, and a null config yields an
        // empty list.
        postUtilityHandler.requestUtility(
            barcode,
            elapsedTime,
            attempt,
            productId,
            requiredFields = config.unboxingRequiredData(),
            reminderId,
            this,
            accountId,
            entityId
        )
    }

    private fun setSubflow(subflow: String) {
        _subflowData.value = subflow
    }

    /**
     * "from" defaults to "billpayments_unified", and a non-numeric barcode_length becomes null,
     * meaning no minimum. The subflow is kept to apply later if the fetched screen has none.
     */
    private fun setupScannerAsync(queryParams: Map<String, String>?) {
        val flowId = queryParams?.get("flow_id")
        val from = queryParams?.get("from") ?: "billpayments_unified"
        val subflow = queryParams?.get("subflow")
        val entityId = queryParams?.get("entity_id")
        val productId = queryParams?.get("product_id")
        barcodeLength = queryParams?.get("barcode_length")?.toIntOrNull()
        barcodeRegex = queryParams?.get("barcode_regex")
        subflowQueryParamValue = subflow
        getScreen(flowId, from, subflow, entityId, productId)
    }

    /**
     * Runs on the io dispatcher. If the fallback screen also fails, the original request's error
     * is the one reported, not the fallback's.
     */
    private fun getScreen(flowId: String?, from: String?, subflow: String?, entityId: String?, productId: String?) {
        viewModelScope.launch(
            context = dispatchersProvider.io
        ) {
            when (val result = barcodeScannerRepository.getScreen(flowId, from, subflow, entityId, productId)) {
                is RequestResult.Success -> {
                    setBarcodeScannerScreen(result.state)
                }
                is RequestResult.Error -> {
                    val fallbackResult = barcodeScannerRepository.getFallbackScreen()
                    if (fallbackResult is RequestResult.Success) setBarcodeScannerScreen(fallbackResult.state) else onError(result)
                }
            }
        }
    }

    private fun setupScannerNoAsync(barcodeScannerScreen: BarcodeScannerScreen) {
        barcodeLength = barcodeScannerScreen.config?.barcodeLength
        barcodeRegex = barcodeScannerScreen.config?.barcodeRegex
        barcodeScannerScreen.subflow?.let {
            setSubflow(it)
        }
    }

    /**
     * The query-parameter subflow is used only when the screen defines none, and the screen itself
     * is published on the main dispatcher.
     */
    private suspend fun setBarcodeScannerScreen(barcodeScannerScreen: BarcodeScannerScreen) {
        if ((barcodeScannerScreen.subflow == null) && (subflowQueryParamValue != null)) {
            setSubflow(subflowQueryParamValue.orEmpty())
        }
        withContext(dispatchersProvider.main) {
            _barcodeScannerScreen.value = barcodeScannerScreen
        }
    }

    private suspend fun onError(errorResult: RequestResult.Error) {
        withContext(dispatchersProvider.main) {
            _scannerErrorEvent.value = errorResult.value
        }
    }

    /**
     * Legacy path: a single error message appears once the config timeout, in seconds, has passed.
     */
    private fun showErrorMessage(configInfo: ConfigInfo, errorMessage: String) {
        timeoutErrorJob = viewModelScope.launch {
            delay(configInfo.timeout.toLong() * MILLIS)
            yield()
            showInfoMessage(errorMessage)
        }
    }

    /**
     * Acts only with a config, a non-zero timeout and camera permission, and cancels pending jobs
     * first so every call restarts the schedule. Example with messageTime 5, messageDuration 3 and
     * messageInterval 4: the initial message appears at 0.5 s, still trying at 5.5 s shown for
     * 3000 ms, and need help at 12.5 s with time 0.
     */
    override fun countTimeoutCount() {
        if ((config != null) && (config?.timeout != BigDecimal.ZERO.intValue()) && hasCameraPermission) {
            stopHelpCount()
            cancelCoroutines()
            val needHelpMessage = config?.needHelpMessage
            val stillTryingMessage = config?.stillTryingMessage
            val errorMessage = config?.errorMessage
            val initialMessage = config?.initialMessage
            // The new layout schedules up to three staged messages; otherwise only the error
            // message is scheduled.
            if (isNewScannerLayoutFF()) {
                initialMessage?.let {
                    showInitialMessage(it, config?.initialButton)
                }
                stillTryingMessage?.let {
                    showStillTryingMessage(config!!, it, config?.stillTryingButton)
                }
                needHelpMessage?.let {
                    showNeedHelpMessage(config!!, it, config?.needHelpButton)
                }
            } else {
                errorMessage?.let {
                    showErrorMessage(config!!, it)
                }
            }
        }
    }

    /**
     * Does nothing without a config or with a zero timeout; otherwise it cancels any running
     * scanner timer job.
     */
    private fun scannerCount() {
        if(config != null) {
            if (config!!.timeout == 0) {
                return
            }
            stopScannerTimer()
        }
    }

    /**
     * Each job is cancelled only while it is still active; a null or finished job is left alone.
     */
    private fun cancelCoroutines() {
        timeoutNeedHelpJob?.run { if (isActive) this else null }?.cancel()
        timeoutStillTryingJob?.run { if (isActive) this else null }?.cancel()
        timeoutErrorJob?.run { if (isActive) this else null }?.cancel()
    }

    override fun stopHelpCount() {
        cancelCoroutines()
    }

    private fun stopScannerTimer() {
        scannerTimeJob?.run { if (isActive) this else null }?.cancel()
    }

    private fun showInitialMessage(initialMessage: String, initialButton: Button?) {
        timeoutStillTryingJob = viewModelScope.launch {
            delay(STARTUP_DELAY_IN_MILLIS)
            yield()
            showInfoMessage(initialMessage, initialButton)
        }
    }

    private fun showStillTryingMessage(configInfo: ConfigInfo, stillTryingMessage: String, stillTryingButton: Button?) {
        timeoutStillTryingJob = viewModelScope.launch {
            delay(STARTUP_DELAY_IN_MILLIS + configInfo.messageTime.toLong() * MILLIS)
            yield()
            showInfoMessage(stillTryingMessage, stillTryingButton, configInfo.messageDuration * MILLIS)
        }
    }

    private fun showNeedHelpMessage(configInfo: ConfigInfo, needHelpMessage: String, needHelpButton: Button?) {
        timeoutNeedHelpJob = viewModelScope.launch {
            delay((configInfo.messageTime.toLong() + configInfo.messageDuration + configInfo.messageInterval) * MILLIS + STARTUP_DELAY_IN_MILLIS)
            yield()
            showInfoMessage(needHelpMessage, needHelpButton, 0)
        }
    }

    private fun logDebug(message: String) {
    }

    /**
     * Unlike processBarcode, the ids here have no empty-string default, so they may be null in the
     * event.
     */
    private fun trackReadEvent(barcode: String, format: String) {
        val entityId = config?.entityId ?: dependencies.queryParams?.entityId
        val productId = config?.productId ?: dependencies.queryParams?.productId
        EventFactory.readEvent(
            trackView = getTrackView(),
            flowName = barcodeScannerTracker.label,
            torchEnable = torchEnabled,
            barcode = barcode,
            format = format,
            elapsedTimeInMillis = viewTimeMeasure.elapsedTime(),
            barcodeLength = barcode.length,
            previewFocus = scannerFocus,
            entityId = entityId,
            productId = productId
        ).let { eventData ->
            barcodeScannerTracker.tracker.sendEvent(eventData)
        }
    }

    private fun ConfigInfo?.unboxingRequiredData(): List<RequiredParameter> {
        return this?.requiredData.orEmpty().filterNotNull()
    }

}
