/*
 * Hosts a QR-only barcode scanner with a Compose overlay and turns scanner callbacks into
 * view-model calls and screen updates. The scanner behaviour built in onBehavioursCreated
 * registers this activity as its scan and state listener, so results, errors, status strings and
 * view states all come back through the overridden callbacks. onCreate sets up the window, tracker
 * and view model, copies the view model's restyling text into Compose state and starts loading it
 * only when it is not already loaded. A scanned value goes to submitScannedCode, and the states
 * that follow either toggle the progress view, open a redirect URL and finish, or show an error
 * with a retry or close action.
 */
package com.quanerex.android.activation.ui.scanqr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.G4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.acquisition.commons.error.ErrorHandler2
import com.quanerex.android.acquisition.commons.util.ActivityStateListener
import com.quanerex.android.acquisition.commons.util.DialogHelper
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.ReasonsViewState
import com.quanerex.android.activation.R
import com.quanerex.android.activation.databinding.ActivityScanQrActivationRestyledBinding
import com.quanerex.android.barcode.behaviour.BarcodeConfigurationCreator
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.behaviour.ScannerListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ScannerResult

class ScanQRActivationRestyledActivity : AbstractActivity(), ActivityStateListener, ScannerListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val binding by lazy { ActivityScanQrActivationRestyledBinding.inflate(layoutInflater) }

    private val productSpec by lazy { ProductSpec("mp-cards-acquisition-activation") }

    lateinit var viewModel: ScanQRActivationViewModel

    lateinit var tracker: ScanQRTracker

    var wasPaused = false

    /**
     * Compose snapshot state set from lifecycle and LiveData callbacks; _lastResumeTime starts at
     * 0 rather than null and changes only on a resume that follows a pause.
     */
    private val _lastResumeTime = mutableStateOf<Long?>(DEFAULT_STATE.toLong())
    private val _isScanEnabled = mutableStateOf(true)
    private val _restylingText = mutableStateOf<ScanQRViewState.RestylingText?>(null)

    /**
     * The scanner view id must exist in the layout that onCreate inflates, and only the "qr"
     * format is configured. Because this activity is passed as both scan listener and state
     * listener, the behaviour calls onScanResult, onScanError, onScanStatusChanged and
     * onStateChanged on it.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val barcodeScannerBehaviour = BarcodeScannerBehaviour.Builder()
            .setScannerViewId(
                R.id.scannerViewActivationRestyled
            )
            .setScanListener(
                this
            ).setBarcodeResultHandler(
                BarcodeResultHandler(
                    this
                )
            ).setScanBehaviour(
                BarcodeConfigurationCreator(
                    BarcodeConfigurationCreator.Format(
                        "qr"
                    )
                )
            ).setStateListener(
                this
            )

        behaviourCollection.add(
            barcodeScannerBehaviour.build()
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(
            bundle
        )
        setContentView(
            binding.root
        )
        supportActionBar?.h()

        // Let the layout extend beyond the screen insets
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).e(
            false
        )

        tracker = ScanQRTracker(
            productSpec.product,
            true
        )

        setTitle(
            ""
        )

        val factory = ScanQRViewModelFactory(
            productSpec
        )
        // The factory gives the view model the same ProductSpec as the tracker, so both use one
        // product value.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(
            ScanQRActivationViewModel::class.java
        ) ?: ViewModelProvider(
            this
        ).get(
            ScanQRActivationViewModel::class.java
        )

        G4.c(
            this,
            this
        )
        tracker.trackScreen(
            this
        )

        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed;
        // each emitted value, null included, replaces _restylingText.
        viewModel.restylingState.observe(
            this
        ) { restylingText ->
            _restylingText.value = restylingText
        }

        // Only load the texts if they were not loaded yet
        if (viewModel.restylingState.value == null) {
            // The view model outlives a configuration change, so a recreated activity finds
            // restylingState already set and does not start the unlock again.
            viewModel.startUnlock()
        }

        binding.composeView.setContent {
            ScanQRContent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(
            intent
        )
    }

    override fun onScanError(error: ScannerException) {
        Log.d(
            "ScanQRActivationRestyledActivity",
            "onScanError$error"
        )
    }

    /**
     * Only the first data result is used. A null result or an empty result list skips the submit
     * and takes the x4.e branch with the view model's invalid-QR URI. The input source and code
     * are stored on the view model before submitting.
     */
    override fun onScanResult(result: ScannerResult?) {
        result?.getDataResult()?.firstOrNull()?.let { dataResult ->
            val barcodeValue = dataResult.value
            viewModel.input = "scanner"
            viewModel.code = barcodeValue
            viewModel.submitScannedCode(
                barcodeValue
            )

            tracker.trackScanSuccess()
        } ?: x4.e(
            this,
            viewModel.buildInvalidQrUri(),
            null,
            6
        )
    }

    override fun onPause() {
        super.onPause()
        // Marks that the next onResume comes after a pause.
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips this block. After pause and then resume, the
        // slide-down transition is applied, the flag is cleared and the resume time is recorded.
        if (wasPaused) {
            overridePendingTransition(
                R.anim.activation_none,
                R.anim.activation_slide_down
            )
            wasPaused = false
            _lastResumeTime.value = System.currentTimeMillis()
        }
    }

    override fun onStateChanged(state: ReasonsViewState) {
        // Progress is matched exhaustively on Hidden and Shown. Any other ReasonsViewState is
        // ignored.
        when (state) {
            is ScanQRViewState.Progress -> binding.progress.visibility = when (state) {
                is ScanQRViewState.Progress.Hidden -> View.GONE
                is ScanQRViewState.Progress.Shown -> View.VISIBLE
            }

            is ScanQRViewState.Redirect -> handleRedirect(
                state
            )

            is ScanQRViewState.Error -> handleError(
                state
            )

            else -> {}
        }
    }

    override fun onScanStatusChanged(status: String?) {
        // Only the four listed status strings reach the tracker. Null and any other status are
        // dropped.
        status?.let {
            when (it) {
                "initializing", "scanning", "resolving", "failed" -> tracker.trackScannerStatus(
                    it
                )
            }
        }
    }

    private fun handleRedirect(redirect: ScanQRViewState.Redirect) {
        val uriString = redirect.response.redirectUrl
        x4.e(
            this,
            uriString,
            null,
            6
        )
        // Finishing after the redirect removes the scanner from the back stack, so Back does not
        // return to it.
        finish()
    }

    private fun handleError(error: ScanQRViewState.Error) {
        // Any open dialog is dismissed first so it does not sit over the error.
        DialogHelper.dismiss(
            this,
            null
        )

        when (error) {
            is ScanQRViewState.Error.Retryable -> handleRetryableError(
                error
            )
            is ScanQRViewState.Error.Fatal -> handleFatalError(
                error
            )
            else -> {}
        }
    }

    private fun handleRetryableError(retryable: ScanQRViewState.Error.Retryable) {
        // The retry action reruns the unlock through the view model and keeps the scanner open.
        ErrorHandler2.showError(
            binding.root,
            retryable.throwable,
            "ScanQRActivationRestyledActivity"
        ) { viewModel.retryUnlock() }
    }

    private fun handleFatalError(fatal: ScanQRViewState.Error.Fatal) {
        // A fatal error offers no retry. Its action closes the activity.
        ErrorHandler2.showError(
            binding.root,
            fatal.throwable,
            "ScanQRActivationRestyledActivity"
        ) { finish() }
    }
}
