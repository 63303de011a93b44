/*
 * Hosts a QR scanner screen. On first creation it copies the launching URI's query parameters into
 * the ViewModel's scannerInput, and sends them as a QueryParams event when a URI is present. It
 * attaches a barcode behaviour that reports scans and permission results back to this activity,
 * which forwards them to the ViewModel as UI events. It collects the ViewModel's eventFlow to log,
 * open deeplinks or finish, while the Compose content renders from the same ViewModel.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.barcode.behaviour.BarcodeScannerConfig
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.qr_meli_id.meli_id.R
import com.quanerex.android.qr_meli_id.meli_id.core.data.tracking.TrackerImpl
import com.quanerex.android.qr_meli_id.meli_id.core.domain.tracking.Tracker
import com.quanerex.android.qr_meli_id.meli_id.databinding.ScannerBinding
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo.ScannerEffect
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo.ScannerUiEvent
import com.quanerex.android.scanner.base.behaviour.EventListener
import com.quanerex.android.scanner.base.behaviour.PermissionListener
import com.quanerex.android.scanner.base.behaviour.ScannerListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.FrameConfig
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.launch

class ScannerActivity : AbstractActivity(), ScannerListener, EventListener, PermissionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: ScannerBinding by lazy { ScannerBinding.inflate(layoutInflater) }
    /**
     * The ViewModel outlives configuration changes, so scannerInput written on first creation is
     * still there after recreation.
     */
    private val viewModel: ScannerViewModel by viewModels { ScannerViewModelFactory(this) }
    private val tracker: Tracker by lazy { TrackerImpl() }

    override fun onScanResult(scannerResult: ScannerResult?) {
        // A null result or null dataResult sends nothing; otherwise each scanned entry is sent as
        // its own Result event, in iteration order.
        scannerResult?.dataResult?.iterator()?.let { results ->
            for (scannerData in results) {
                viewModel.onEvent(ScannerUiEvent.Result(scannerData.value))
            }
        }
    }

    override fun onError(error: String?) {
    }

    override fun onScannerError(error: ScannerException) {
    }

    override fun onMessage(message: Message?) {
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The call is skipped when no SessionLessComponent is returned.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()

        // The behaviour scans "qr" codes in "ENDLESS" mode with polygon drawing, and this activity
        // receives its scan, event, permission and message callbacks.
        val barcodeScannerBehaviour: BarcodeScannerBehaviour = BarcodeScannerBehaviour
            .Builder()
            .tag("ScannerActivity")
            .viewId(R.id.scanner_view)
            .scannerListener(this)
            .barcodeConfig(
                BarcodeScannerConfig
                    .Builder("qr")
                    .frameConfig(FrameConfig.Builder().drawPolygon(true).build())
                    .scanMode("ENDLESS")
                    .build(),
            )
            .eventListener(this)
            .permissionListener(this)
            .messageListener(this)
            .build()

        // The behaviour is bound to the scanner_view id given in its builder.
        behaviourCollection.add(barcodeScannerBehaviour)
    }

    override fun onStatusChanged(code: Int) {
    }

    override fun onPermissionResult(hasPermission: Boolean) {
        viewModel.onEvent(ScannerUiEvent.PermissionResult(hasPermission))
    }

    override fun onProcessingChanged(processing: Boolean) {
    }

    override fun onScannerStopped() {
    }

    override fun onScannerStarted() {
    }

    // region Activity lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        // Only a fresh start reads the intent; on recreation the retained ViewModel already holds
        // the input, and the event is not sent again.
        if (savedInstanceState == null) {
            // A missing intent or URI gives an empty map; for a repeated name, getQueryParameter
            // returns its first value.
            val queryParams = intent?.data?.let { uri ->
                uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
            }.orEmpty()

            // For "?transaction_id=abc&show_onboarding=false" this gives transactionId "abc",
            // initiative "", integratorContext null and showOnboarding false; any other or missing
            // show_onboarding value leaves onboarding on.
            viewModel.scannerInput = viewModel.scannerInput.copy(
                transactionId = queryParams["transaction_id"].orEmpty(),
                initiative = queryParams["initiative"].orEmpty(),
                integratorContext = queryParams["integrator_context"],
                showOnboarding = queryParams["show_onboarding"] != "false"
            )
            // A URI with no query still sends an empty map here.
            if (intent?.data != null) {
                viewModel.onEvent(ScannerUiEvent.QueryParams(queryParams))
            }
        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ScannerEffect.QrContentReceived -> {
                        (tracker as TrackerImpl).logError(
                            "ScannerActivity: Scanner failure action triggered. Error: ${event.qrContent}",
                        )
                    }

                    is ScannerEffect.OpenDeeplink -> {
                        // Both deeplink effects take the same navigation path.
                        navigateToDeeplink(
                            deeplink = event.deeplink,
                        )
                    }

                    is ScannerEffect.OpenDeeplinkAuth -> {
                        navigateToDeeplink(
                            deeplink = event.deeplink,
                        )
                    }

                    is ScannerEffect.CloseScanner -> {
                        finish()
                    }
                }
            }
        }
        binding.composeView.setContent {
            ScannerContent(viewModel)
        }
    }
    // endregion

    private fun navigateToDeeplink(deeplink: String) {
        try {
            val uri = Uri.parse(deeplink)
            // Deeplinks without an explicit authentication mode are opened without authentication
            val intentDeeplink =
                uri.getQueryParameter("authentication_mode")?.let { uri }
                    ?: uri.buildUpon().appendQueryParameter("authentication_mode", "none").build()
            startActivity(SafeIntent(this, intentDeeplink))
            // The scanner finishes on every outcome: after starting the target, and after logging
            // either failure.
            finish()
        } catch (e: ActivityNotFoundException) {
            (tracker as TrackerImpl).logError("ScannerActivity: ActivityNotFoundException - Unable to handle deeplink. Deeplink: $deeplink, Error: ${e.message}")
            finish()
        } catch (e: Exception) {
            (tracker as TrackerImpl).logError("ScannerActivity: Failed to navigate to deeplink. Deeplink: $deeplink, Error: ${e::class.java.simpleName} - ${e.message}")
            finish()
        }
    }
}
