/*
 * Wires OCR text scanning into the shared ScannerBehaviour lifecycle. The secondary constructor
 * copies a builder's listeners and settings into inherited fields. onStart then runs init, which
 * reports "ready" at once when the scanner component is off. Otherwise init sets "initializing",
 * binds the ScannerView once, and ends at "ready" or at a camera permission request.
 */
package com.quanerex.android.ocr.behaviour

import com.quanerex.android.cardform.presentation.ui.CardFormScanCardActivity
import com.quanerex.android.cardform.scanner.CardOcrScanner
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.ocr.ui.OCRScanner
import com.quanerex.android.ocr.ui.OCRScannerConfig
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.ui.ScannerUi
import com.quanerex.android.scanner.base.ui.ScannerView

/**
 * [ScannerBehaviour] to support scanning with OCR
 */
class ScannerOCRBehaviour() : ScannerBehaviour() {

    /**
     * Mutable holder read once by the secondary constructor, so changing its fields afterwards
     * does not reach a behaviour already built.
     */
    class ScannerOCRBehaviourBuilder {
        var lifecycleOwner: AbstractActivity? = null
        var scannerConfig: OCRScannerConfig? = null
        var scannerListener: AbstractActivity? = null
        var scannerViewId: Int = 0
        var permissionListener: CardFormScanCardActivity? = null
        var eventListener: AbstractActivity? = null
        var enabledAutoRun: Boolean = true
        var enabledAutoStop: Boolean = true
        var sessionId: String? = null
        var customProvider: CardOcrScanner? = null
    }

    private var customProvider: ScannerUi? = null

    private fun init() {
        // Return right away to be used without scanner
        if (!isScannerComponentEnabled()) {
            updateState("ready")
            return
        }

        updateState("initializing")
        // Find the view when it has not been set yet
        if (scannerView == null) {
            scannerView =
                getActivity()?.findViewById<ScannerView?>(scannerViewId)

            // Init the view with config
            scannerView!!.setUpScanner(
                scannerConfig,
                lifecycleOwner,
                getProvider(),
            )
        }

        // We already have permission to use camera
        if (hasCameraPermission()) {
            updateState("ready")
        } else {
            // Request camera permission
            requestCameraPermission()
        }
    }

    override fun getProvider(): ScannerUi {
        // Without a custom provider, each call returns a new OCRScanner.
        return customProvider ?: OCRScanner()
    }

    override fun onStart() {
        super.onStart()
        init()
    }

    /**
     * Creates a behaviour with the values held by [builder]
     *
     * @param builder holds the listeners and settings to apply
     */
    constructor(builder: ScannerOCRBehaviourBuilder) : this() {
        lifecycleOwner = builder.lifecycleOwner
        scannerConfig = builder.scannerConfig
        // The activity given as scannerListener must implement ScannerErrorListener, and the one
        // given as eventListener must implement ScannerUiCallback, or these casts throw
        // ClassCastException; null passes through.
        scannerListener = builder.scannerListener as ScannerErrorListener?
        scannerViewId = builder.scannerViewId
        permissionListener = builder.permissionListener
        eventListener = builder.eventListener as ScannerUiCallback?
        resolveListener = null
        enabledAutoRun = builder.enabledAutoRun
        enabledAutoStop = builder.enabledAutoStop
        sessionId = builder.sessionId
        loadingListener = null
        customProvider = builder.customProvider
    }
}
