/*
 * Turns camera scanner results into a single barcode value and routes it onward. Each frame's
 * reads are reduced to one value, dropped if their mapped box falls outside the permitted overlay
 * or if they fail the configured length or regex, and stored. Once the configured wait has passed,
 * the selector picks one value from the stored reads and hands it to onBarcodeDetected. That
 * method dedupes the value and either posts the result of the configured resolver as a deep link
 * or sends a utility request. setConfig arms Handler timers that show help, still-trying or error
 * messages, and restartScanSession and stopScanSession reset or cancel the per-session state.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode

import android.graphics.RectF
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.play.core.splitinstall.S
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.internal.util.ScreenBoxMapper
import com.quanerex.android.scanner.base.ui.BoundingBox
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeResource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.CameraViewport2
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.LongestResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.MostCommonResultSelector
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.UtilityRequestManager
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerQueryParams
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.math.BigDecimal
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * Reads from the scanner arrive in processScannerResultBarcode, and the chosen value goes through
 * doRequest to onBarcodeDetected. The ConfigInfo stored by setConfig is read with !! in most
 * paths, so setConfig is expected to run before scanning starts.
 */
@Deprecated("")
class BarcodeScannerViewModel(
    postUtilityService: PostUtilityService,
    private val cameraViewport: CameraViewport2,
    private val tracker: Tracker,
    trackingDependency: ElapsedTimer,
    trackingData: TrackingData2,
    private val translateCoordUtil: ScreenBoxMapper,
    subflow: String?,
    private val queryParams: BarcodeScannerQueryParams?
) : AbstractBarcodeScannerViewModel(trackingDependency, tracker, trackingData, true) {

    companion object {
        private const val ATTEMPT = "attempt"
        private const val MARKER_LETTER = "A"
        private const val MILLIS = 1000
        private const val ERROR_LETTER_IN_BARCODE = "error_chars_in_barcode"
        private const val ENTITY = "entity"
        private const val EMPTY = ""
        private const val TAG = "BarcodeScannerViewModel"
        private const val ELAPSED_TIME = "elapsed_time"
        private const val PRODUCT_ID = "product_id"
        private const val REMINDER_ID = "reminder_id"
        private const val ACCOUNT_ID = "account_id"
        private const val FOCUS_ON = "focus_on"
        private const val TRACK_NAME_VIEW = "scan"
        private const val TRACK_NEW_SCANNER_NAME_VIEW = "new_scan"
        private const val SCAN_ERROR = "scan_error"
        private const val FAILURE = "failure"
        private const val SCANNER_TYPE = "scanner_type"

        /**
         * The Runnables posted in countTimeoutCount call this and its two siblings, so each
         * message is shown when its delay ends unless stopHelpCount removed it first.
         */
        fun triggerNeedHelpMessage(model: BarcodeScannerViewModel) {
            model.showNeedHelpMessage()
        }

        fun triggerStillTryingMessage(model: BarcodeScannerViewModel) {
            model.showStillTryingMessage()
        }

        fun triggerErrorMessage(model: BarcodeScannerViewModel) {
            model.showErrorMessage()
        }
    }

    /**
     * Receives each error code passed to utilityError, including null, after the base class has
     * handled it.
     */
    val utilityErrorState = MutableLiveData<Int?>()
    /**
     * Holds every read that passed the length and regex checks since the last restartScanSession,
     * and forms the input the selector chooses from.
     */
    private val readedBarcode = ArrayList<DataResult>()

    // Barcodes that have already been processed
    private val processedBarcodeSet = HashSet<String>()

    /**
     * Returns a read-only view that follows later additions and the clear done in
     * restartScanSession.
     */
    fun getProcessedBarcode(): Set<String> {
        return Collections.unmodifiableSet(processedBarcodeSet)
    }

    // Time measurements
    var startTime: Long = 0
        private set
    private var startScanTime: Long = 0

    /**
     * Picks the selector in getBarcodeDataResult: true uses MostCommonResultSelector, false uses
     * LongestResultSelector.
     */
    var isSummarizationStrategy = false
    private var config: ConfigInfo? = null

    /**
     * A null result or null dataResult gives null, which processScannerResultBarcode treats as
     * nothing to process.
     */
    private fun getDataResult(result: ScannerResult?): DataResult? {
        return result?.dataResult?.let { getBarcodeDataResult(it) }
    }

    val isTorchState: Boolean
        get() = torchEnabled

    // Utility consume service
    private val postUtilityHandler: UtilityRequestManager = UtilityRequestManager(postUtilityService)
    /**
     * Created lazily by stopHelpCount, which countTimeoutCount calls before it posts, so these are
     * non-null when dereferenced there.
     */
    var timeoutNeedHelpHandler: Handler? = null
    var timeoutStillTryingHandler: Handler? = null
    var timeoutScannerHandler: Handler? = null
    private var scannerTimeHandler: Handler? = null

    // Tracking data properties
    private var torchEnabled = false
    private var scannerFocus = false
    /**
     * Counts the barcodes sent from onBarcodeDetected in this session and is reset to 0 by
     * restartScanSession.
     */
    var attempt: Int = 0
        private set
    /**
     * Fixed for the life of this instance, so read events from every session share the same id.
     */
    private val scanSessionId = UUID.randomUUID().toString()
    /**
     * True once stopScanSession has cancelled the utility manager, and false again after
     * restartScanSession resumes it.
     */
    fun isWorkDone(): Boolean {
        return postUtilityHandler.cancelled
    }


    // Pick the barcode data result from the read results
    private fun getBarcodeDataResult(results: List<DataResult>): DataResult {
        val selector = if (isSummarizationStrategy) {
            MostCommonResultSelector()
        } else {
            LongestResultSelector()
        }
        // The results are copied into a new ArrayList before the selector runs, so the caller's
        // list is handed over as a copy.
        return selector.convert(results.toCollection(ArrayList()))
    }

    /**
     * A read with no frame metadata or no bounding box is accepted without a check. Otherwise the
     * box is mapped from the frame's image size to the camera viewport size, and RectF.contains is
     * true only when the whole mapped box lies inside the overlay.
     */
    private fun insidePermittedOverlay(result: DataResult, permittedOverlay: RectF): Boolean {
        val frameMetadata = result.frameMetadata
        val boundingBox = result.boundingBox
        return if (frameMetadata != null && boundingBox != null) {
            val canvasSize = Size(cameraViewport.cameraWidth, cameraViewport.cameraHeight)
            val imageSize = Size(frameMetadata.width, frameMetadata.height)

            val screenBox = translateCoordUtil.mapBoxToScreen(boundingBox, canvasSize, imageSize)
            val isBoxInsideOverlay = permittedOverlay.contains(screenBox)

            Log.debug(TAG)

            isBoxInsideOverlay
        } else {
            true
        }
    }

    // Check the barcode has at least the configured length
    fun isBarcodeLengthValid(barcode: String, length: Int): Boolean {
        // Barcode length not set, don't validate length
        if (length == BigDecimal.ZERO.toInt()) return true
        // Barcode does not fit requirements
        if (barcode.length < length) return false
        return true
    }

    // Check the barcode matches the configured regex
    private fun isBarcodeRegexValid(barcode: String): Boolean {
        // A null or empty regex accepts everything. matches() needs the whole barcode to match,
        // not just part of it, and a pattern that fails to compile is reported to error tracking
        // and then treated as a pass.
        val expression = config!!.barcodeRegex
        if (expression.isNullOrEmpty()) return true
        return try {
            val compile = Pattern.compile(expression)
            val match = compile.matcher(barcode)
            match.matches()
        } catch (e: PatternSyntaxException) {
            AppMonitoring.errorTracking.addCustomError(e, Collections.emptyMap())
            true
        }
    }

    private fun showNeedHelpMessage() {
        // Shows nothing when no need-help message is configured. Otherwise it passes the
        // configured button and a time of 0.
        config!!.needHelpMessage ?: return

        showInfoMessage(config!!.needHelpMessage, config!!.needHelpButton, 0)
    }

    private fun showStillTryingMessage() {
        config!!.stillTryingMessage ?: return

        // messageDuration is multiplied by MILLIS, so a duration of 3 passes 3000 to setTime.
        showInfoMessage(config!!.stillTryingMessage, config!!.stillTryingButton, config!!.messageDuration * MILLIS)
    }

    private fun showErrorMessage() {
        config!!.errorMessage ?: return

        // Uses the one-argument showInfoMessage, which sets no button and no time.
        showInfoMessage(config!!.errorMessage)
    }

    /**
     * Runs stopScannerTimer only when a config exists and its timeout is not 0.
     */
    private fun scannerCount() {
        if (config != null && config!!.timeout != BigDecimal.ZERO.toInt()) {
            stopScannerTimer()
        }
    }

    // Utility request that will try and get required data for given barcode
    fun doRequest(name: DataResult) {
        // The detected value is posted on every call, even for duplicates, but the read event is
        // tracked only for values not yet in processedBarcodeSet. onBarcodeDetected does the
        // actual dedupe.
        _barcodeDetectedState.postValue(BarcodeResource(name.value, null))
        if (!processedBarcodeSet.contains(name.value)) {
            val pattern = name.pattern
            trackReadEvent(name.value, pattern ?: "ML_SCANNER - UNKNOWN", viewTimeMeasure.elapsedTime)
        }
        onBarcodeDetected(name.value)
    }

    private fun showInfoMessage(message: String?) {
        tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), "$trackView/info_message", message))
        _infoMessage.postValue(message)
    }

    private fun trackReadEvent(barcodeValue: String, pattern: String, time: Long?) {
        val barcodeLength = barcodeValue.length
        // IDs from the config take precedence. queryParams is used only when the config value is
        // null.
        val entityId = if (config!!.entityId != null) config!!.entityId else queryParams!!.entityId
        val productId = if (config!!.productId != null) config!!.productId else queryParams!!.productId
        tracker.trackEvent(EventFactory.readEvent(trackView, scanSessionId, torchEnabled, barcodeValue, pattern, time, barcodeLength, scannerFocus, entityId, productId))
    }

    private fun showInfoMessage(message: String?, button: Button?, seconds: Int) {
        tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), "$trackView/info_message", message))
        setInfoButton(button)
        setTime(seconds)
        _infoMessage.postValue(message)
    }

    /**
     * A missing config or length gives 0, which isBarcodeLengthValid reads as "no length check".
     */
    private fun unboxingBarcodeLength(configInfo: ConfigInfo?) = configInfo?.barcodeLength
        ?: BigDecimal.ZERO.toInt()

    /**
     * A missing config or list gives a new empty list.
     */
    private fun unboxingRequiredData(configInfo: ConfigInfo?): List<RequiredParameter> = configInfo?.requiredData
        ?: ArrayList(BigDecimal.ZERO.toInt())

    override fun countTimeoutCount() {
        // No timers are armed without a config or when its timeout is 0. stopHelpCount runs first,
        // either creating the handlers or clearing their pending callbacks, so each call restarts
        // the countdown instead of stacking messages.
        if (config == null || config!!.timeout == BigDecimal.ZERO.toInt()) return
        stopHelpCount()
        if (isNewScannerLayoutFF()) {
            // The delays count from this call. With messageTime 5, messageDuration 3 and
            // messageInterval 2, still-trying shows at 5000 ms and need-help at 10000 ms.
            timeoutNeedHelpHandler!!.postDelayed(
                Runnable {
                    triggerNeedHelpMessage(
                        this
                    )
                },
                (config!!.messageTime + config!!.messageDuration + config!!.messageInterval) * 1000L
            )

            timeoutStillTryingHandler!!.postDelayed(
                Runnable {
                    triggerStillTryingMessage(
                        this
                    )
                },
                config!!.messageTime * 1000L
            )
        } else {
            // On the older layout a single error message is posted after timeout seconds, for
            // example 30 gives 30000 ms.
            timeoutScannerHandler!!.postDelayed(
                Runnable {
                    triggerErrorMessage(
                        this
                    )
                },
                config!!.timeout * 1000L
            )
        }
    }

    override fun init(screen: BarcodeScannerScreen, argsData: Map<String, String>?) {
        _barcodeScannerScreen.postValue(screen)
    }

    override fun onChipClicked() {
    }

    override fun trackButtonEvent(action: String) {
        tracker.trackEvent(EventFactory.buttonEvent(trackView, action))
    }

    fun trackCharErrorInBarcode(barcode: String) {
        // The event is sent only when the first and last characters are both MARKER_LETTER, so
        // "A123A" is tracked and "A123" is not.
        if (MARKER_LETTER == barcode[0].toString() && MARKER_LETTER == barcode[barcode.length - 1].toString()) {
            val trackingEvent = EventFactory.buildEvent(trackView, ERROR_LETTER_IN_BARCODE, "flux", HashMap<String, String>())
            tracker.trackEvent(trackingEvent)
        }
    }

    override fun trackScanError(e: ScannerException) {
        // error_code and error_description are added only when the exception has a message,
        // otherwise the event is sent with an empty map. The event always uses the new-scanner
        // view name, whatever trackView is.
        val data: MutableMap<String, String> = ConcurrentHashMap()
        val exceptionType = e.exceptionType.toString()
        val message = e.message
        if (message != null) {
            data["error_code"] = exceptionType
            data["error_description"] = message
        }
        val trackingEvent = EventFactory.buildEvent(TRACK_NEW_SCANNER_NAME_VIEW, FAILURE, SCAN_ERROR, data)
        tracker.trackEvent(trackingEvent)
    }

    override fun utilityError(errorCode: Int?) {
        super.utilityError(errorCode)
        utilityErrorState.postValue(errorCode)
    }

    override fun processScannerResultBarcode(resultContainer: ScannerResultContainer) {
        val dataResult = getDataResult(resultContainer.scannerResult)

        // If String is empty or null do nothing
        if (dataResult == null || !org.apache.commons.lang3.StringUtils.isNotBlank(dataResult.value)) {
            return
        }

        // Reads outside the overlay return before countTimeoutCount, so they do not restart the
        // message timers.
        if (!insidePermittedOverlay(dataResult, resultContainer.permittedCoordinates)) {
            return
        }

        // Restarts scanner timeout
        countTimeoutCount()

        // Check if it is the right barcode if not do not execute any action
        if (isBarcodeLengthValid(dataResult.value, unboxingBarcodeLength(config)) && isBarcodeRegexValid(dataResult.value)) {
            readedBarcode.add(dataResult)

            // Process barcode only if greater than time to wait
            val waitTime = SystemClock.elapsedRealtime() - startScanTime
            // The wait is measured from startScanTime, which is set by restartScanSession and is 0
            // before that. With readWaitingTime 2, a valid read 1500 ms into the session is only
            // stored. A read at 2500 ms sends the selection made from all stored reads.
            if (waitTime > config!!.readWaitingTime * 1000L) {
                stopScannerTimer()

                // Check if we have anything to process
                if (!readedBarcode.isEmpty()) {
                    doRequest(getBarcodeDataResult(readedBarcode))
                }
            }
        }
    }

    fun onBarcodeDetected(rawBarcode: String?) {
        // Do nothing if work was already done
        if (postUtilityHandler.cancelled) return

        // We have nothing to work with if barcode could not be detected
        if (TextUtils.isEmpty(rawBarcode) || processedBarcodeSet.contains(rawBarcode)) return

        // Process the barcode
        processedBarcodeSet.add(rawBarcode!!)

        // Set time measures for first scan
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
        // Defaults come from queryParams, or an empty string when those are absent. Non-null
        // config IDs then replace them, while the reminder and account IDs come only from the
        // config.
        var entityId: String? = queryParams?.entityId ?: EMPTY
        var productId: String? = queryParams?.productId ?: EMPTY
        var reminderIdData: Int? = null
        var accountId: Int? = null

        if (config != null) {
            if (config!!.entityId != null) entityId = config!!.entityId
            if (config!!.productId != null) productId = config!!.productId
            reminderIdData = config!!.reminderId
            accountId = config!!.accountId
        }

        // Barcode decoding time
        val time = SystemClock.elapsedRealtime() - startTime
        attempt++
        if (config?.barcodePaymentResolver != null) {
            val deepLink = S.c(config?.barcodePaymentResolver,
                rawBarcode,
                Pair(ELAPSED_TIME,time.toString()),
                Pair(ATTEMPT,attempt.toString()),
                Pair(PRODUCT_ID,productId),
                Pair(REMINDER_ID,reminderIdData?.toString()),
                Pair(ACCOUNT_ID,accountId?.toString()))
            _goToDeeplink.postValue(deepLink)
        } else {
            val requiredData = unboxingRequiredData(config)

            // This passes itself as the callback, through which utilityError can be reached.
            postUtilityHandler.requestUtility(rawBarcode, time, attempt, productId,
                requiredData, reminderIdData, this, accountId, entityId)
        }
    }

    /**
     * The first call only creates the Handler, and later calls remove every pending callback and
     * message on it.
     */
    fun stopScannerTimer() {
        if (scannerTimeHandler == null) {
            scannerTimeHandler = Handler()
        } else {
            scannerTimeHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Only the handlers for the current layout are touched: the need-help and still-trying pair
     * when isNewScannerLayoutFF is true, the single scanner timeout otherwise. A handler is
     * created if it is missing, otherwise its pending callbacks and messages are removed.
     */
    override fun stopHelpCount() {
        if (isNewScannerLayoutFF()) {
            if (timeoutNeedHelpHandler == null) {
                timeoutNeedHelpHandler = Handler()
            } else {
                timeoutNeedHelpHandler!!.removeCallbacksAndMessages(null)
            }

            if (timeoutStillTryingHandler == null) {
                timeoutStillTryingHandler = Handler()
            } else {
                timeoutStillTryingHandler!!.removeCallbacksAndMessages(null)
            }
        } else {
            if (timeoutScannerHandler == null) {
                timeoutScannerHandler = Handler()
            } else {
                timeoutScannerHandler!!.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Clearing processedBarcodeSet and readedBarcode lets values from the last session be read
     * again. startScanTime restarts the wait that processScannerResultBarcode checks, and resume
     * re-enables onBarcodeDetected after a stopScanSession.
     */
    override fun restartScanSession() {
        startTime = 0L
        startScanTime = SystemClock.elapsedRealtime()
        attempt = 0
        processedBarcodeSet.clear()
        readedBarcode.clear()
        postUtilityHandler.resume()
        Log.debug(TAG)
        Log.debug(TAG)
    }

    override fun stopScanSession() {
        postUtilityHandler.cancelAll()
    }

    /**
     * The flag is stored for read events in every case, but a focus event is tracked only when
     * focus becomes true.
     */
    override fun setScannerFocusData(focus: Boolean) {
        scannerFocus = focus
        if (focus) {
            tracker.trackEvent(trackView, FOCUS_ON, HashMap<String, Any?>())
        }
    }

    override fun setTorchState(enabled: Boolean) {
        torchEnabled = enabled
    }

    /**
     * The config must be stored before the timers are armed, since countTimeoutCount and
     * scannerCount both read it.
     */
    override fun setConfig(configInfo: ConfigInfo) {
        config = configInfo
        countTimeoutCount()
        scannerCount()
    }

    class ViewModelFactory2(
        val utilityDependency: PostUtilityService,
        val cameraViewport: CameraViewport2,
        val tracker: Tracker,
        val trackingDependency: ElapsedTimer,
        val isNewScan: Boolean,
        val screen: BarcodeScannerScreen?,
        val translateCoordUtil: ScreenBoxMapper,
        val queryParams: BarcodeScannerQueryParams
    ) : com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> {
            return BarcodeScannerViewModel::class.java
        }

        override fun create(modelClass: Class<*>): ViewModel {
            // Builds the tracking properties for the view. The data source is marked as deeplink
            // whenever a screen is given, and the config fields are added only when they are
            // non-null.
            val properties = HashMap<String, Any?>()
            if (screen != null) {
                properties["screen_data_source"] = "deeplink"
            }
            screen?.config?.let { configInfo ->
                configInfo.entityName?.let {
                    properties[ENTITY] = it
                }
                configInfo.scannerType?.let {
                    properties[SCANNER_TYPE] = it
                }
                configInfo.barcodeLength?.let {
                    properties["barcode_length"] = it
                }
                configInfo.barcodeRegex?.let {
                    properties["barcode_regex"] = it
                }
                if (configInfo.productId != null || queryParams.productId != null) {
                    // As in trackReadEvent, the config ID wins over the query parameter, and the
                    // key is left out when both are null.
                    properties[PRODUCT_ID] = if (configInfo.productId != null) configInfo.productId else queryParams.productId
                }
                if (configInfo.entityId != null || queryParams.entityId != null) {
                    properties["entity_id"] = if (configInfo.entityId != null) configInfo.entityId else queryParams.entityId
                }
            }
            // isNewScan picks the view name sent with the tracking data.
            val trackView = if (isNewScan) TRACK_NEW_SCANNER_NAME_VIEW else TRACK_NAME_VIEW
            val trackingData = TrackingData2(UUID.randomUUID().toString(), trackView, properties)
            // screen is dereferenced with !! here, so this factory needs a non-null screen even
            // though the property checks above allow null.
            return BarcodeScannerViewModel(
                utilityDependency, cameraViewport, tracker, trackingDependency, trackingData, translateCoordUtil,
                screen!!.subflow, queryParams
            )
        }
    }

    init {
        // The subflow is posted only when one was given, so observers see no value otherwise.
        if (subflow != null) {
            _subflowData.postValue(subflow)
        }
    }
}
