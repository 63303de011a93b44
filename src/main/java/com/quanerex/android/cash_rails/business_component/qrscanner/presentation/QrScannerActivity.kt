/*
 * Hosts a QR scanner screen whose concrete subclass supplies the view model. onCreate inflates the
 * layout, subscribes to "PERMISSIONS_RESULT" dispatcher events, and collects the view model's UI
 * states on lifecycleScope, turning each state into hint, loading, navigation or error UI. A
 * barcode scanner behaviour registered in onBehavioursCreated reports scans to onScanResult, which
 * sends the first result's value back to the view model as a ReadQrUiEvent. The camera-permission
 * card is refreshed on every resume and every dispatcher event. onDestroy undoes onCreate by
 * dropping the binding and unsubscribing with the same key.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.cash_rails.business_component.R
import com.quanerex.android.cash_rails.business_component.databinding.QrScannerBinding
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.PermissionChipResources
import com.quanerex.android.scanner.base.ui.ScannerConfig
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements several scanner and dispatcher callback interfaces, but many of those callbacks are
 * left as no-ops, so only the overridden methods with bodies affect behaviour.
 */
abstract class QrScannerActivity : CashBaseActivity(), ScannerErrorListener, ScannerUiCallback,
    EventListener2, ScannerLifecycle {
    /**
     * Nullable so it can be released in onDestroy; every access goes through a safe call, so late
     * callbacks after destruction do nothing.
     */
    private var binding: QrScannerBinding? = null
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var track: TrackSender
    /**
     * Read in onCreate, so a subclass must have it ready by the time super.onCreate returns.
     */
    abstract val viewModel: QrScannerViewModel

    override fun setViewState(newState: Int) {
        // Do nothing
    }

    override fun onRawValue(rawValue: String?) {
        // Do nothing
    }

    override fun showMessage(message: Message?) {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps an existing binding, otherwise inflates without attaching to contentRoot, since
        // setContentView attaches the root next.
        binding = binding
            ?: QrScannerBinding.bind(layoutInflater.inflate(R.layout.cash_rails_business_component_activity_qr_scanner, contentRoot, false))
        setContentView(binding?.root)
        // Events under this key reach onEvent; the same key must be used in onDestroy or the
        // subscription outlives the activity.
        DataDispatcher.subscribe("PERMISSIONS_RESULT", this)
        // Only a non-null application is stored.
        application?.let { ApplicationHolder.application = it }
        track = CommonsModule.getTrackUtils()

        // Collection is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        viewModel.uiStates().onEach { uiState: UiState ->
            when (uiState) {
                is UiState.InitialUiState -> {
                    showLoadingScreen()
                }

                is UiState.PrepareScanQrUiState -> {
                    // The hint is updated only when a message is present; a missing hierarchy
                    // falls back to QUIET and a missing type to NEUTRAL.
                    uiState.message?.let {
                        binding?.qrHint?.apply {
                            title = it.title
                            body = it.description
                            hierarchy = it.hierarchy ?: AndesMessageHierarchy.QUIET
                            type = it.types ?: AndesMessageType.NEUTRAL
                        }
                    }
                    // Skipped when there is no action bar.
                    supportActionBar?.E(uiState.title)
                    removeLoadingScreen()

                    // Sent each time this state is emitted, after the loading screen is removed.
                    track.sendTrack(uiState.track)
                }

                is UiState.IdleUiState -> {
                    // Navigates away and finishes, so this activity does not remain behind the
                    // next screen.
                    this.openDeepLink("exampleapp://cash-rails.example/processing")
                    finish()
                }

                is UiState.ShowErrorUiState -> {
                    removeLoadingScreen()
                    // The error UI is built only when contentRoot exists; the state's error code
                    // value and the error type's message go into the error context.
                    contentRoot?.let {
                        ErrorRouter(
                            context = this,
                            origin = "cashrails",
                            errorCodeContext = ErrorCodeContext(
                                module = "CSH",
                                code = uiState.errorCode.value,
                                params = this.toString(),
                                cause = uiState.errorType?.message
                            ),
                            trackSender = track,
                            rootView = it,
                            action = QrScannerAction(this),
                            errorType = uiState.errorType
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Sent once per onCreate, after the collector is launched, so a recreated activity sends
        // it again.
        lifecycleScope.launch {
            viewModel.processUiEvent(UiEvent.InitEvent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * The bundle is ignored; any event under the subscribed key triggers a fresh permission check.
     */
    override fun onEvent(arg: Bundle) {
        updateCameraPermissionView()
    }

    override fun onResume() {
        super.onResume()
        updateCameraPermissionView()
    }

    /**
     * The card is shown only when the lookup for Camera yields exactly true; false or a missing
     * entry (null) hides it.
     */
    private fun updateCameraPermissionView() {
        val permission = PermissionManager(this)
            .j(Permission.Camera)[Permission.Camera]

        if (permission == true) {
            binding?.cardView?.show()
        } else {
            binding?.cardView?.hide()
        }
    }

    override fun setFlashEnabled(enabled: Boolean) {
        // Not implemented
    }

    /**
     * Ties the hint's visibility to the torch state passed in.
     */
    override fun setTorchEnabled(enabled: Boolean) {
        if (enabled) {
            binding?.qrHint?.show()
        } else {
            binding?.qrHint?.hide()
        }
    }

    override fun onCameraReady() {
        // Not implemented
    }

    override fun onScanResult(scannerResult: ScannerResult) {
        // Takes the element at DEFAULT_INDEX and casts it to DataResult; only that one value is
        // forwarded.
        val qrValue = (scannerResult.dataResult[DEFAULT_INDEX] as DataResult).value
        viewModel.processUiEvent(UiEvent.ReadQrUiEvent(qrValue))
    }

    override fun onScannerException(scannerException: ScannerException) {
        // Not implemented
    }

    override fun reset() {
        // Not implemented
    }

    /**
     * Wires this activity in as permission, scanner and event listener and as lifecycle owner, so
     * the callbacks above receive the behaviour's output.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val barcodeScannerBehaviour = BarcodeScannerBehaviour.Builder().apply {
            scannerViewId = R.id.qr_scanner_view
            permissionListener = this@QrScannerActivity
            lifecycleOwner = this@QrScannerActivity
            scannerListener = this@QrScannerActivity
            eventListener = this@QrScannerActivity
            // The "qr" config enables scanning with a spinner, animation, and permission chips
            // placed at the top using the camera-permission pill strings.
            scannerConfig = BarcodeConfig.BarcodeConfigBuilder("qr").apply {
                enabled = true
                scannerUiConfig = ScannerConfig.Builder().apply {
                    showSpinner = true
                    chipsPosition = ChipsPosition.TOP
                    permissionChipResources = PermissionChipResources(
                        textStart = R.string.cash_rails_commons_camera_permission_pill_start_text,
                        textLink = R.string.cash_rails_commons_camera_permission_pill_link_text
                    )
                    animate = true
                }.build()
            }.build()
            loadingListener = QrScannerBehaviour()
        }.build()

        // Added after super.onBehavioursCreated has run.
        behaviourCollection.addBehaviour(barcodeScannerBehaviour)
    }

    companion object {
        /**
         * Index of the scan result whose value is read in onScanResult.
         */
        const val DEFAULT_INDEX = 0
    }
}
