/*
 * Runs a camera barcode-scanning screen that passes scanner callbacks to QrWidgetViewModel and
 * reacts to the view states it publishes. onBehavioursCreated builds a BarcodeScannerBehaviour
 * with this activity as every listener. onResume and onPause then start and stop it, but only
 * after a camera-permission check whose result is cached for one second. Permission is requested
 * through reset and onRequestPermissionsResult, which report the outcome to the view model and
 * then resume the scanner or finish. Error view states open STFErrorActivity through
 * handleScanFailure at most once per instance, and the paused, scannerStarted and starting flags
 * keep the scanner from being started twice.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import com.google.gson.JsonObject
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerJsonCallback
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrWidgetBinding
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.ScanState
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase.PermissionChecker
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.exception.QrWidgetResolveFailureException
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.exception.QrWidgetScannerException
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewmodel.QrWidgetViewModel
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewstate.QrWidgetViewState

@StabilityInferred(parameters = 0)
class QrWidgetActivity : AbstractActivity(), ScannerErrorListener, ScannerUiCallback, ScannerJsonCallback, ScannerLifecycle {

    /**
     * Set only in onBehavioursCreated and cleared in onDestroy. While it is null, resumeScanner
     * returns without starting anything and pauseScanner's safe call skips stop.
     */
    private var scannerBehaviour: BarcodeScannerBehaviour? = null
    private val scannerSetup by lazy { BarcodeScannerSetup() }
    private val barcodeDelegate by lazy { BarcodeDelegate(this) }
    private val useCase by lazy { PermissionChecker(scannerSetup, barcodeDelegate) }
    private val barcodeConfig by lazy { BarcodeConfig() }
    /**
     * The factory gives the view model the PermissionChecker built from the lazily created scanner
     * setup and barcode delegate.
     */
    private val viewModel: QrWidgetViewModel by viewModels { ViewModelFactory { useCase } }
    private val binding: QrWidgetBinding by lazy { QrWidgetBinding.inflate(layoutInflater) }

    /**
     * Read together in resumeScanner: a start is skipped while starting is true, or while
     * scannerStarted is true and paused is false.
     */
    private var paused = false
    /**
     * Makes handleScanFailure act only once; only onDestroy clears it.
     */
    private var errorShown = false
    /**
     * Set just before the system permission dialog is shown and never cleared here, so every later
     * reset call returns at once.
     */
    private var permissionRequested = false
    private var scannerStarted = false
    private var starting = false
    private var viewState: QrWidgetViewState? = null
    /**
     * Null means there is no usable cached result. Writers also reset permissionCheckTime to 0 so
     * the next check asks the view model again.
     */
    private var cachedPermission: Boolean? = null
    private var permissionCheckTime: Long = 0

    override fun onPause() {
        pauseScanner()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // If the view model last reported Scanning but permission is now missing, the error screen
        // opens instead of the camera restarting. The later calls within one second reuse the
        // cached answer.
        if (viewState == QrWidgetViewState.Scanning && !isCameraPermissionGranted()) {
            openErrorScreen(
                QrWidgetScannerException.PermissionRevokedException(
                    "Camera permission was revoked while the app was in background"
                )
            )
        } else if (isCameraPermissionGranted()) {
            resumeScanner()
        }

        // Shows the view again, since reset hides it while permission is being requested.
        if (isCameraPermissionGranted()) {
            binding.scannerView.visibility = android.view.View.VISIBLE
        }
    }

    private fun setViewState(viewState: QrWidgetViewState) {
        this.viewState = viewState
    }

    // The permission check result is reused for one second.
    private fun isCameraPermissionGranted(): Boolean {
        val now = System.currentTimeMillis()
        // For example, a check at 5000 ms is cached. A call at 5600 ms returns it, but at 6000 ms
        // the difference of 1000 is not below 1000, so the view model is asked again.
        cachedPermission?.let {
            if (now - permissionCheckTime < 1000) return it
        }
        val result = viewModel.isPermissionGranted(this)
        cachedPermission = result
        permissionCheckTime = now
        return result
    }

    // region Error Handling

    private fun handleScanFailure(throwable: Throwable) {
        if (errorShown) return
        errorShown = true

        // A wrapped scanner failure whose message mentions failed permissions closes the activity
        // without showing the error screen.
        if (throwable is QrWidgetScannerException.CustomScannerException &&
            throwable.message?.contains("permissions are failed") == true
        ) {
            finish()
            return
        }

        openErrorScreen(throwable)
    }

    override fun onScannerException(scannerException: ScannerException) {
        // Messages containing "invalid state" or "permissions are failed" are dropped here and
        // never reach the view model. Other messages are wrapped with their state and cause and
        // sent through onScanError.
        if (scannerException.message?.contains("invalid state") == true ||
            scannerException.message?.contains("permissions are failed") == true
        ) {
            return
        }
        viewModel.onScanError(
            QrWidgetScannerException.CustomScannerException(
                scannerException.message,
                scannerException.currentState,
                scannerException.cause
            )
        )
    }

    private fun openErrorScreen(throwable: Throwable) {
        // Only the message goes to the error screen; the original exception type and cause are not
        // passed on.
        val failure = QrWidgetResolveFailureException(throwable.message)
        startActivity(
            Intent(applicationContext, STFErrorActivity::class.java).putExtra(
                "exception",
                failure
            )
        )
    }
    // endregion

    // region Lifecycle Overrides

    override fun onCameraReady() = Unit

    override fun onStatusChanged(status: Int) = Unit

    override fun onFailure(throwable: Throwable) {
        viewModel.onResolveFailure(throwable)
    }

    override fun onScanResult(result: ScannerResult) {
        viewModel.onScanResult(result)
    }

    override fun onSuccess(jsonObject: JsonObject) {
        viewModel.onResolveSuccess(jsonObject)
    }

    override fun onRawValue(rawValue: String?) {
        // Matches the raw string against each ScanState's value. Null or unmatched values are
        // ignored, so the view model only sees these five states.
        val state = when (rawValue) {
            ScanState.ScanStateScanning.value -> ScanState.ScanStateScanning
            ScanState.ScanStatePaused.value -> ScanState.ScanStatePaused
            ScanState.ScanStatePermissionDenied.value -> ScanState.ScanStatePermissionDenied
            ScanState.ScanStateResolving.value -> ScanState.ScanStateResolving
            ScanState.ScanStateError.value -> ScanState.ScanStateError
            else -> null
        }
        if (state != null) {
            viewModel.onScannerStateChange(this, state)
        }
    }
    override fun setTorchEnabled(enabled: Boolean) {
        viewModel.onPermissionChanged(granted = enabled)
        viewModel.onPermissionResult(granted = enabled)
    }
    override fun setFlashEnabled(enabled: Boolean) = Unit
    override fun showMessage(message: Message) = Unit
    // endregion

    // region Metodos para pause resume y request permission.

    private fun pauseScanner() {
        try {
            // paused is set before stop, so even if stop throws, the next resumeScanner sees the
            // scanner as paused and may start it again. The failure is reported as a
            // ScannerPauseException.
            paused = true
            scannerBehaviour?.stop()
        } catch (throwable: Throwable) {
            viewModel.onScanError(QrWidgetScannerException.ScannerPauseException(cause = throwable))
        }
    }

    private fun resumeScanner() {
        // For example, after onPause, paused and scannerStarted are both true, so this check
        // passes and the scanner restarts.
        if (starting || scannerStarted && !paused) return
        if (!isCameraPermissionGranted()) return

        val scanner = scannerBehaviour ?: run {
            starting = false
            return
        }

        // Stays true during scanner.start() so that calls made meanwhile return early. It is
        // cleared after the try/catch whether start succeeds or throws.
        starting = true

        try {
            paused = false
            scannerStarted = true
            // Reverses the setWillNotDraw(true) and GONE from onCreate so the camera preview can
            // draw.
            binding.scannerView.setWillNotDraw(false)
            binding.scannerView.visibility = android.view.View.VISIBLE
            scanner.start()
        } catch (throwable: Throwable) {
            // Start failures whose message contains "invalid state" are ignored. Any other failure
            // is reported as a ScannerResumeException.
            if (throwable.message?.contains("invalid state") != true) {
                viewModel.onScanError(QrWidgetScannerException.ScannerResumeException(cause = throwable))
            }
        }
        starting = false
    }

    override fun reset() {
        // permissionRequested is set only in the dialog branch, so reset can run again while
        // permission is already granted.
        if (permissionRequested) return
        viewModel.onPermissionRequested()
        binding.scannerView.visibility = android.view.View.GONE
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        when {
            // When permission is granted, the cache is cleared so later checks read fresh, the
            // view model is told, and the scanner resumes.
            isCameraPermissionGranted() -> {
                cachedPermission = null
                permissionCheckTime = 0
                viewModel.onPermissionResult(granted = true)
                resumeScanner()
            }

            permissionRequested -> {
                finish()
            }

            else -> {
                permissionRequested = true
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results with other request codes are ignored. The cache is cleared either way so the
        // next check sees the new permission state.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            cachedPermission = null
            permissionCheckTime = 0

            // An empty grantResults array, as for an interrupted request, counts as a denial.
            // Index 0 is CAMERA, the only permission requested.
            if (grantResults.isNotEmpty() && grantResults[INDEX] == PackageManager.PERMISSION_GRANTED) {
                cachedPermission = null
                permissionCheckTime = 0
                viewModel.onPermissionResult(granted = true)
                resumeScanner()
            } else {
                // If the system would show no rationale after a denial, this is reported as a
                // permanent denial and the activity stays open. Otherwise the activity finishes.
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                viewModel.onPermissionResult(granted = false, permanentlyDenied = !shouldShowRationale)
                if (shouldShowRationale) {
                    finish()
                }
            }
        }
    }

    // endregion

    // region Behaviours

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        // Turns on operator support in the shield behaviour if the collection contains one.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)

        // The activity is registered as the scanner, resolve, event and permission listener, so
        // the scanner callbacks above all arrive here. scannerViewId ties the scanner to
        // scanner_view in the layout.
        val builder = BarcodeScannerBehaviour.Builder()
        builder.scannerViewId = R.id.scanner_view
        builder.scannerConfig = barcodeConfig
        builder.scannerListener = this
        builder.lifecycleOwner = this
        builder.resolveListener = this
        builder.eventListener = this
        builder.permissionListener = this
        builder.sessionId = "QrWidgetActivity"
        val scannerBehaviour = builder.build()

        // The behaviour is added to the collection and also kept in the field for direct start,
        // stop and destroy calls.
        behaviourCollection.addBehaviour(scannerBehaviour)
        this.scannerBehaviour = scannerBehaviour as BarcodeScannerBehaviour
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.scannerRoot)
        // The scanner view stays hidden and undrawn until resumeScanner runs with permission
        // granted.
        binding.scannerView.visibility = android.view.View.GONE
        binding.scannerView.setWillNotDraw(true)

        // Every published state is stored through setViewState, and Error states are also sent to
        // handleScanFailure.
        viewModel.uiState.observe(
            this,
            UiStateObserver {
                handleUiState(it)
            }
        )

        viewModel.sendInitScanTrack()
    }
    private fun handleUiState(uiState: QrWidgetViewState) {
        setViewState(uiState)
        if (uiState is QrWidgetViewState.Error) {
            handleScanFailure(uiState.exception)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // All four cleanup steps share one try, so a throw skips the rest of them. The state
        // fields below are still reset.
        try {
            viewModel.cancelAllJobs()
            viewModel.uiState.removeObservers(this)
            scannerBehaviour?.onDestroy()
            scannerBehaviour = null
        } catch (ignored: Throwable) {
            // Cleanup failures are ignored.
        }

        viewState = null
        scannerStarted = false
        paused = false
        errorShown = false
        cachedPermission = null
        permissionCheckTime = 0
    }

    companion object {
        private const val INDEX = 0
        /**
         * Matched in onRequestPermissionsResult to recognise this activity's camera request.
         */
        private const val PERMISSION_REQUEST_CODE = 100
    }
    // endregion

}
