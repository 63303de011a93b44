/*
 * Holds the state of a barcode scanning screen. loadParameters reads the JSON screen and
 * configuration, the callback, the origin and the keep-on-stack flag from a Uri's query
 * parameters. Loading a configuration starts a timeout coroutine that posts an error chip unless
 * an in-overlay read restarts it. processScannerResultBarcode keeps the longest value of each
 * result and filters it by overlay and minimum length. Once the read waiting time since
 * resetScanSession has passed, it emits a callback deep link with the longest value collected. The
 * read track's time comes from an ElapsedTimer that startMeasureTime and stopMeasureTime update,
 * plus the stored torch and focus state.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels

import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataTrackListener
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.BackTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.BarcodeScreenTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.FlashTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.FocusTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.InfoMessageTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.ReadTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.GsonSerializer
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.measuretime.ElapsedTimer
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.measuretime.MeasureTimeTracker
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.BarcodeConfiguration
import com.quanerex.android.meliscanbarcodeui.barcode.model.BarcodeScreen
import com.quanerex.android.meliscanbarcodeui.barcode.model.CameraViewport
import com.quanerex.android.meliscanbarcodeui.barcode.model.ScannerResultWithCoordinates
import com.quanerex.android.scanner.base.internal.util.ScreenBoxMapper
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BCBarcodeViewModel(
    private val gson: GsonSerializer,
    internal val tracker: MelidataTrackListener,
    private val measureTime: MeasureTimeTracker,
) : BCBaseViewModel(tracker) {

    /**
     * Null until loadParameters deserializes a configuration; while null no timeout runs, the
     * minimum length is 0 and processScannerResultBarcode never emits a callback.
     */
    internal var barcodeConfiguration: BarcodeConfiguration? = null

    /**
     * Set through String?.toBoolean, so it is true only for a case-insensitive "true" and false
     * for a missing parameter or Uri; it is null only before loadParameters.
     */
    private var _keepOnStack: Boolean? = null
    private val _launchPermissionActivity = MutableLiveData<Boolean>()
    internal val launchPermissionActivity: LiveData<Boolean> = _launchPermissionActivity

    private val _launchCallback = MutableLiveData<Pair<String?, Boolean?>>()
    internal val launchCallback: LiveData<Pair<String?, Boolean?>> = _launchCallback

    private val _populateScreen = MutableLiveData<BarcodeScreen?>()
    internal val populateScreen: LiveData<BarcodeScreen?> = _populateScreen

    /**
     * The Boolean is false for the timeout error message and true for the feedback message after a
     * successful read; the text itself may be null.
     */
    internal val _showChipMessages = MutableLiveData<Pair<String?, Boolean>>()
    internal val showChipMessages: LiveData<Pair<String?, Boolean>> = _showChipMessages

    private var callback: String? = null

    /**
     * Every accepted read since the last resetScanSession; the longest value among them is the one
     * sent, so a later shorter read never replaces an earlier longer one.
     */
    private val _readBarcode = ArrayList<DataResult>()

    /**
     * Elapsed realtime of the last resetScanSession; it stays 0 until that call, so until then the
     * waiting time is measured from boot.
     */
    private var _startScanTime: Long = 0

    private var _jobTimeoutScannerHandler: Job? = null

    private var _torchEnabled: Boolean = false
    private var _scannerFocusOn: Boolean = false

    private var _from: String? = null

    /**
     * Restarts the timeout: it cancels any pending job and launches one that waits timeout × 1000
     * ms, so each call pushes the message back. Example: timeout 10 gives delay(10000).
     */
    private fun countTimeoutCount() {
        val barcodeConfig = barcodeConfiguration ?: return
        val timeout = barcodeConfig.timeout
        stopCountTimeoutCount()
        _jobTimeoutScannerHandler = viewModelScope.launch {
            delay((timeout * MILLIS).toLong())
            // Read again after the delay, so a configuration loaded meanwhile decides the message.
            val config = barcodeConfiguration
            // The track is sent only for a non-blank message, but the chip value is posted even
            // when the message is null or blank.
            if (!config?.errorMessages.isNullOrBlank()) {
                d0.d(tracker, InfoMessageTrack(config?.errorMessages))
            }
            _showChipMessages.value = Pair(config?.errorMessages, false)
        }
    }

    private fun stopCountTimeoutCount() {
        _jobTimeoutScannerHandler?.cancel()
    }

    /**
     * 0 means no minimum length, both when no configuration is loaded and when it sets 0.
     */
    private fun getBarcodeLengthConfiguration(): Int {
        return barcodeConfiguration?.barcodeLength ?: 0
    }

    /**
     * Null when the result or its list is null, and also for an empty list.
     */
    private fun getDataResult(scannerResult: ScannerResult?): DataResult? {
        val dataResult = scannerResult?.dataResult
        return dataResult?.let { getDataResultWithMaxLength(it) }
    }

    /**
     * sortedWith is stable, so among equally long values the earliest in the list wins. Example:
     * lengths 8, 13, 13 yield the first 13-character value.
     */
    private fun getDataResultWithMaxLength(dataResult: ArrayList<DataResult>) =
        dataResult.sortedWith(ResultLengthComparator()).firstOrNull()

    private fun getIdPrimaryButton(): String? {
        return _populateScreen.value?.primaryAction?.id
    }

    private fun getIdSecondaryButton(): String? {
        return _populateScreen.value?.secondaryAction?.id
    }

    /**
     * Maps the box from frame size to camera viewport size and requires the whole mapped box to
     * lie inside the permitted rectangle; a result lacking a box or frame metadata counts as
     * inside.
     */
    private fun isInsidePermittedOverlay(dataResult: DataResult, permittedCoordinates: RectF, cameraViewPort: CameraViewport, translateCoordUtil: ScreenBoxMapper): Boolean {
        val dataResultFrameMetaData = dataResult.frameMetadata
        val boundingBox = dataResult.boundingBox

        return if (boundingBox != null && dataResultFrameMetaData != null) {
            val cameraSize = Size(cameraViewPort.cameraWidth, cameraViewPort.cameraHeight)
            val frameSize = Size(dataResultFrameMetaData.width, dataResultFrameMetaData.height)
            val scannerResultBoundingBox = translateCoordUtil.mapBoxToScreen(boundingBox, cameraSize, frameSize)
            permittedCoordinates.contains(scannerResultBoundingBox)
        } else {
            true
        }
    }

    /**
     * Example: barcodeLength 12 accepts a 13-character value and rejects an 11-character one.
     */
    private fun isValidBarcode(
        barcode: String,
        barcodeLength: Int,
    ): Boolean = barcodeLength == 0 || barcode.length >= barcodeLength

    private fun loadBarcodeConfiguration(uri: Uri?) {
        val barcodeConfigurationString = uri?.getQueryParameter(BARCODE_CONFIGURATION)
        barcodeConfiguration = (gson as JsonConverter)
            .deserialize(barcodeConfigurationString, BarcodeConfiguration::class.java)

        if (barcodeConfiguration != null) countTimeoutCount()
    }

    /**
     * The deserialized screen, possibly null, is posted; trackOnScreenHit later reads its button
     * ids from this value.
     */
    private fun loadBarcodeScreen(uri: Uri?) {
        val barcodeScreenString = uri?.getQueryParameter(BARCODE_SCREEN)
        val barcodeScreen = (gson as JsonConverter)
            .deserialize(barcodeScreenString, BarcodeScreen::class.java)

        _populateScreen.value = barcodeScreen
    }

    private fun loadCallback(uri: Uri?) {
        callback = uri?.getQueryParameter(CALLBACK)
    }

    private fun loadFrom(uri: Uri?) {
        _from = uri?.getQueryParameter(FROM)
    }

    private fun loadKeepOnStack(uri: Uri?) {
        _keepOnStack = uri?.getQueryParameter(KEEP_ON_STACK).toBoolean()
    }

    /**
     * Only a denial is posted; a grant leaves the LiveData unchanged.
     */
    fun handleRequestPermission(granted: Boolean) {
        if (!granted) {
            _launchPermissionActivity.value = true
        }
    }

    /**
     * The timeout starts inside loadBarcodeConfiguration, so it begins as soon as the parameters
     * are read.
     */
    fun loadParameters(uri: Uri?) {
        loadBarcodeScreen(uri)
        loadBarcodeConfiguration(uri)
        loadKeepOnStack(uri)
        loadCallback(uri)
        loadFrom(uri)
    }

    /**
     * Each step can end the call: blank values, results outside the overlay and too-short values
     * are dropped, and a callback is emitted only after the read waiting time.
     */
    fun processScannerResultBarcode(
        scannerResultWithCoordinates: ScannerResultWithCoordinates,
        cameraViewPort: CameraViewport,
        translateCoordUtil: ScreenBoxMapper,
    ) {
        val dataResult = getDataResult(scannerResultWithCoordinates.scannerResult)

        if (dataResult != null && dataResult.value.isNotBlank()) {
            val isInsidePermittedOverlay = isInsidePermittedOverlay(
                dataResult = dataResult,
                permittedCoordinates = scannerResultWithCoordinates.permittedCoordinates,
                cameraViewPort = cameraViewPort,
                translateCoordUtil = translateCoordUtil
            )

            if (!isInsidePermittedOverlay) return

            // Runs before the length check, so a too-short read inside the overlay still postpones
            // the error chip.
            countTimeoutCount()

            val barcodeLengthConfiguration = getBarcodeLengthConfiguration()

            if (!isValidBarcode(dataResult.value, barcodeLengthConfiguration)) return

            _readBarcode.add(dataResult)

            barcodeConfiguration.let { config ->
                if (config != null) {
                    // readWaitingTime is in seconds. Example: with readWaitingTime 2 and a reset
                    // at 10000 ms, a read at 11500 ms is only collected, while one at 12500 ms
                    // sends the longest value collected.
                    val isReadWaitingTimeValid =
                        SystemClock.elapsedRealtime() - _startScanTime > config.readWaitingTime * 1000

                    if (isReadWaitingTimeValid) {
                        // Cannot be null because dataResult was just added.
                        val dataResultWithMaxLength = getDataResultWithMaxLength(_readBarcode)!!

                        val code = dataResultWithMaxLength.value

                        // Cancelling here keeps the pending error chip from being posted after
                        // this success.
                        stopCountTimeoutCount()

                        _showChipMessages.value = Pair(config.feedbackMessages, true)

                        val deepLink = "$callback?data=$code"

                        // A start time of -1 means the timer is stopped, so the last measured time is used
                        val timer = measureTime as ElapsedTimer
                        d0.d(
                            tracker,
                            ReadTrack(
                                barcodeContent = code,
                                flashOn = _torchEnabled,
                                lapsedTime = if (timer.startTime == -1L) {
                                    timer.elapsedTime
                                } else {
                                    // While running, the current span is added to earlier spans.
                                    // Example: accumulated 3000, started at 50000, now 52000 gives
                                    // 5000.
                                    SystemClock.elapsedRealtime() - timer.startTime + timer.accumulatedTime
                                },
                                barcodeFormat = dataResultWithMaxLength.pattern ?: UNKNOWN_FORMAT,
                                barcodeLength = dataResultWithMaxLength.value.length.toString(),
                                lengthConfiguration = barcodeLengthConfiguration.toString(),
                                isScannerFocus = _scannerFocusOn
                            )
                        )

                        _launchCallback.value = Pair(deepLink, _keepOnStack)
                    }
                }
            }
        }
    }

    /**
     * Clears collected reads and restarts the window from which readWaitingTime is measured.
     */
    fun resetScanSession() {
        _readBarcode.clear()

        _startScanTime = SystemClock.elapsedRealtime()
    }

    fun setTorchState(enabled: Boolean) {
        _torchEnabled = enabled
    }

    /**
     * accumulatedTime is kept, so spans add up across start and stop calls.
     */
    fun startMeasureTime() {
        val timer = measureTime as ElapsedTimer
        timer.startTime = SystemClock.elapsedRealtime()
    }

    /**
     * Acts only while running: it folds the current span into accumulatedTime, copies that to
     * elapsedTime for reads while stopped and marks the timer stopped, so a second call does
     * nothing.
     */
    fun stopMeasureTime() {
        val timer = measureTime as ElapsedTimer
        if (timer.startTime != -1L) {
            timer.accumulatedTime = SystemClock.elapsedRealtime() - timer.startTime + timer.accumulatedTime
            timer.elapsedTime = timer.accumulatedTime
            timer.startTime = -1L
        }
    }

    fun trackBackEvent() {
        d0.d(tracker, BackTrack())
    }

    fun trackFlashEvent() {
        d0.d(tracker, FlashTrack())
    }

    /**
     * The focus state is stored on every call for the read track, but an event is sent only when
     * focus turns on.
     */
    fun trackFocusOnEvent(isScannerFocus: Boolean) {
        _scannerFocusOn = isScannerFocus
        if (isScannerFocus) {
            d0.d(tracker, FocusTrack())
        }
    }

    /**
     * The button ids come from the currently posted screen and are null when no screen or action
     * is loaded.
     */
    fun trackOnScreenHit() {
        d0.d(
            tracker,
            BarcodeScreenTrack(
                from = _from,
                primaryButtonId = getIdPrimaryButton(),
                secondaryButtonId = getIdSecondaryButton()
            )
        )
    }

    /**
     * Swapping the arguments to compareValues orders longer values first.
     */
    private class ResultLengthComparator : Comparator<DataResult> {
        override fun compare(p0: DataResult, p1: DataResult) = compareValues(p1.value.length, p0.value.length)
    }

    /**
     * The first five constants are query parameter names; MILLIS turns the timeout into
     * milliseconds for delay.
     */
    private companion object {
        private const val BARCODE_CONFIGURATION = "barcode_configuration"
        private const val BARCODE_SCREEN = "barcode_screen"
        private const val CALLBACK = "callback"
        private const val FROM = "from"
        private const val KEEP_ON_STACK = "keep_on_stack"

        private const val MILLIS = 1000

        private const val TAG = "BCBarcodeViewModel"
        /**
         * Reported as the format when the result has no pattern.
         */
        private const val UNKNOWN_FORMAT = "ML_SCANNER - UNKNOWN"
    }
}
