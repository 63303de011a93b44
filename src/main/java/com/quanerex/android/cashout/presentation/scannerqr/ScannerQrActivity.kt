/*
 * Hosts the cashout QR scanning screen. It registers a barcode scanner behaviour that reports back
 * to this activity, and it draws the states that ScannerQrViewModel emits. On create it starts
 * collecting the view model's state flow and then sends DismissUiEvent, which loads the screen's
 * title, hint and tracking data. The starting hidden state shows the progress bar until a prepare
 * state or an error state arrives. A successful scan is passed on as ReadQrUiEvent, and the
 * loading state that follows opens ProcessingQrActivity and closes this screen.
 */
package com.quanerex.android.cashout.presentation.scannerqr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.CashoutActivityQrScannerBinding
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.di.Dependencies
import com.quanerex.android.cashout.presentation.di.DependencyFactory
import com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity
import com.quanerex.android.cashout.presentation.processing.ProcessingQrActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScannerQrActivity : CashoutFlowBaseActivity(), ScannerErrorListener, ScannerUiCallback, ScannerLifecycle {

    companion object {
        /**
         * Position of the scanned value inside ScannerResult.dataResult; only the first entry is
         * ever read.
         */
        private const val ZERO_INDEX = 0
    }

    /**
     * The factory runs on first access of viewModel, which is in onCreate after ApplicationHolder
     * is set. The lazySecond dependency is passed as validateQRDataUseCase, the object whose
     * repository stores read QR codes, together with the base class value pathErrorTrackScannerQr.
     */
    private val viewModel by viewModels<ScannerQrViewModel> {
        val scannerQrUseCase = Dependencies.lazyFirst.value
        val preferenceUseCase = Dependencies.lazySecond.value
        DependencyFactory(
            scannerQrUseCase = scannerQrUseCase,
            validateQRDataUseCase = preferenceUseCase,
            pathErrorTrackScannerQr = pathErrorTrackScannerQr
        )
    }

    /**
     * Assigned in onCreate before the state collector starts, because the error branch passes it
     * to handleError.
     */
    private lateinit var trackUtils: TrackSender

    /**
     * Inflated against the content view without attaching to it, so the root's layout params are
     * resolved; setContentView attaches it afterwards.
     */
    private val binding by lazy {
        CashoutActivityQrScannerBinding.inflate(
            layoutInflater,
            findViewById<View>(android.R.id.content) as ViewGroup,
            false
        )
    }

    /**
     * The empty scanner callbacks here and below cause no action on this screen: camera ready, raw
     * value, flash, view state, message, reset and scanner exception.
     */
    override fun onCameraReady() {}

    override fun onScanResult(scannerResult: ScannerResult) {
        // Reads the first result and casts it to DataResult, so an empty result or a different
        // result type throws here. The view model saves a non-empty value and moves to
        // LoadingUiState.
        val qr = (scannerResult.dataResult[ZERO_INDEX] as DataResult).value
        viewModel.processUiEvent(
            uiEvent = ScannerQrUiEvent.ReadQrUiEvent(qrCode = qr)
        )
    }

    override fun onRawValue(value: String?) {}

    override fun setFlashEnabled(enabled: Boolean) {}

    override fun setTorchEnabled(enabled: Boolean) {
        // Any call that turns the torch off closes the screen; a call that turns it on does
        // nothing.
        if (enabled.not()) finish()
    }

    override fun setViewState(viewState: Int) {}

    override fun showMessage(message: Message) {}

    override fun reset() {}

    override fun onScannerException(exception: ScannerException) {}

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Results, events and permission callbacks go to this activity, and the scanner binds to
        // its lifecycle. The config scans the "qr" format with keepIndices set.
        behaviourCollection.addBehaviour(
            behaviour = BarcodeScannerBehaviour.Builder().apply {
                scannerViewId = R.id.qr_scanner_view
                scannerListener = this@ScannerQrActivity
                eventListener = this@ScannerQrActivity
                permissionListener = this@ScannerQrActivity
                lifecycleOwner = this@ScannerQrActivity
                loadingListener = ScannerQrBehaviour()
                scannerConfig = BarcodeConfig(
                    BarcodeConfig.Builder("qr").apply {
                        keepIndices = true
                    }
                )
            }.build()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ApplicationHolder.setApplication(application = application)
        trackUtils = Dependencies.lazyFourth.value

        // Collected in lifecycleScope, so rendering goes on until the activity is destroyed. The
        // first value is the view model's HideUiState, which shows the progress bar.
        viewModel.uiStates().onEach { state ->
            when (state) {
                is ScannerQrUiState.ShowErrorUiState -> {
                    hideProgressBar()
                    handleError(
                        view = binding.root,
                        errorCode = state.errorCode,
                        errorDetail = state.errorDetail,
                        trackUtils = trackUtils,
                        throwable = state.throwable,
                        flowNameKey = this.toString(),
                        actionAgainButton = { viewModel.processUiEvent(ScannerQrUiEvent.ResumeScanUiEvent) }
                    )
                }

                is ScannerQrUiState.HideUiState -> {
                    showProgressBar()
                }

                is ScannerQrUiState.PrepareScanQrUiState -> {
                    // Hint fields change only when a message is present. A missing hierarchy falls
                    // back to QUIET and a missing type to NEUTRAL.
                    state.message?.let {
                        with(this.binding.qrHint) {
                            title = it.title
                            body = it.description
                            hierarchy = it.hierarchy ?: AndesMessageHierarchy.QUIET
                            setType(it.types ?: AndesMessageType.NEUTRAL)
                        }
                    }

                    supportActionBar?.title = state.title
                    hideProgressBar()
                    trackEvent(event = state.track)
                }

                is ScannerQrUiState.LoadingUiState -> {
                    // LoadingUiState follows a read QR code, so processing moves to
                    // ProcessingQrActivity and this scanner is finished.
                    startActivity(
                        Intent(this, ProcessingQrActivity::class.java)
                    )
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        // Starts the first fetch of screen data; until it returns, the hidden state keeps the
        // progress bar visible.
        viewModel.processUiEvent(ScannerQrUiEvent.DismissUiEvent)
    }
}
