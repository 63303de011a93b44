/*
 * Sets the base contract for barcode scanner view models. Subclasses implement the scan session,
 * result handling, tracking and config methods, while this class owns the LiveData channels the
 * screen observes. Each state lives in a public MutableLiveData and is re-exposed through a
 * read-only getter. Most channels wrap values in Event, while subflowData, showPermissionPill and
 * torchButtonEnabled hold plain values. Torch availability is the only state this class computes
 * itself, from the scanner state string.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2

abstract class AbstractBarcodeScannerViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    trackingData: TrackingData2,
    trackingScreenOnCreate: Boolean
) : AbstractBarcodeViewModel (
    viewTimeMeasure,
    tracker,
    trackingData,
    trackingScreenOnCreate
) {

    companion object {
        const val SCREEN_DATA_SOURCE_KEY = "screen_data_source"
        const val SCREEN_DATA_SOURCE_DEEPLINK_VALUE = "deeplink"
    }
    /**
     * Both arguments are nullable, so implementations must handle a missing screen model or
     * missing parameters.
     */
    abstract fun init(model: BarcodeScannerScreen?, parameters: Map<String, String>?)
    abstract fun stopScanSession()
    abstract fun restartScanSession()
    abstract fun processScannerResultBarcode(scannerResultContainer: ScannerResultContainer)
    abstract fun trackButtonEvent(id: String)
    abstract fun trackScanError(error: ScannerException)
    abstract fun countTimeoutCount()
    abstract fun stopHelpCount()
    abstract fun onChipClicked()
    abstract fun setTorchState(enabled: Boolean)
    abstract fun setConfig(config: ConfigInfo?)
    abstract fun setScannerFocusData(enabled: Boolean)

    /**
     * These getters are open. If a subclass overrides one, values set on the matching underscore
     * field no longer reach observers of that property.
     */
    val _barcodeScannerScreen = MutableLiveData<Event<BarcodeScannerScreen>>()
    open val barcodeScannerScreen: LiveData<Event<BarcodeScannerScreen>> get() = _barcodeScannerScreen

    val _barcodeDetectedState = MutableLiveData<Event<CardNumber>>()
    open val barcodeDetectedState: LiveData<Event<CardNumber>> get() = _barcodeDetectedState

    val _utilityErrorState = MutableLiveData<Event<ErrorAction>>()
    open val utilityErrorState: LiveData<Event<ErrorAction>> get() = _utilityErrorState

    val _scannerErrorEvent = MutableLiveData<Event<ScannerState>>()
    open val scannerErrorEvent: LiveData<Event<ScannerState>> get() = _scannerErrorEvent

    val _infoMessage = MutableLiveData<Event<InfoMessage>>()
    open val infoMessage: LiveData<Event<InfoMessage>> get() = _infoMessage

    val _goToDeeplink = MutableLiveData<Event<GoToDeeplink>>()
    open val goToDeeplink: LiveData<Event<GoToDeeplink>> get() = _goToDeeplink

    val _subflowData = MutableLiveData<SubflowData>()
    open val subflowData: LiveData<SubflowData> get() = _subflowData

    val _showPermissionPill = MutableLiveData<ShowPermissionPill>()
    open val showPermissionPill: LiveData<ShowPermissionPill> get() = _showPermissionPill

    /**
     * Unlike the channels above, this getter is not open, so it always reflects its backing field.
     */
    val _requestCameraPermissionOrSettings = MutableLiveData<Event<Boolean>>()
    val requestCameraPermissionOrSettings: LiveData<Event<Boolean>>
        get() = _requestCameraPermissionOrSettings

    open var infoButton: Button? = null
    open var time: Int = 0
    open var isSummarizationStrategy = false
    var isNewScannerLayoutFF = false

    /**
     * The default does nothing, so subclasses that need to react to a permission change must
     * override it.
     */
    open fun onCameraPermissionChange(cameraPermissionGranted: Boolean) {
    }

    val _torchButtonEnabled = MutableLiveData<Boolean>()
    val torchButtonEnabled: LiveData<Boolean> get() = _torchButtonEnabled

    /**
     * The torch is enabled only when the state is exactly "ready". Null or any other string, such
     * as "scanning", disables it. Because the value is assigned rather than posted, LiveData
     * requires this call to run on the main thread.
     */
    fun onScannerStateChange(state: String?) {
        val isEnabled = state == "ready"
        _torchButtonEnabled.value = isEnabled
    }
}
