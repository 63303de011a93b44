/*
 * Runs a full-screen barcode scanning screen. It registers a barcode scanner behaviour in endless
 * mode and hands each scan result, together with the overlay's permitted coordinates and the
 * screen size, to the view model. It then renders what the view model publishes through LiveData:
 * the title and up to two action buttons, a feedback chip with an optional progress indicator,
 * deeplinks to open, and a redirect to the camera permission screen. onCreate registers every
 * observer before calling loadParameters, and onStart and onStop bracket a scan session and its
 * timing.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.barcode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeDrawables
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityBarcodeBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.TrackerRegistry
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission.BCPermissionCameraActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.measuretime.ElapsedTimer
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCBarcodeViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.BarcodeScreen
import com.quanerex.android.meliscanbarcodeui.barcode.model.CameraViewport
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicAction
import com.quanerex.android.meliscanbarcodeui.barcode.model.ScannerResultWithCoordinates
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.internal.util.ScreenBoxMapper
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult

class BCBarcodeActivity : BCBaseAbstractActivity<BCBarcodeViewModel>(),
    ScannerErrorListener, ScannerUiCallback, ScannerLifecycle {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use of
     * binding refers to that same view tree.
     */
    val binding: ActivityBarcodeBinding by lazy { ActivityBarcodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // From API 30 the status bar is hidden through the insets controller; older versions fall
        // back to the deprecated fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        with(viewModel) {
            // These observers are attached before loadParameters at the end of onCreate, so values
            // emitted while parameters load reach the UI.
            launchPermissionActivity.observe(this@BCBarcodeActivity) {
                // Only a true value starts the permission screen and finishes this one; false does
                // nothing.
                launchPermissionActivityAndFinish(it)
            }
            launchCallback.observe(this@BCBarcodeActivity) {
                // The pair's first value is the deeplink, and a null link skips the call; a null
                // second value is treated as true.
                it.first?.let { url ->
                    openDeeplink(url, it.second ?: true)
                }
            }
            populateScreen.observe(this@BCBarcodeActivity) {
                it?.let { barcodeScreen ->
                    populateAndesButton(barcodeScreen)
                }
            }
            // The pair holds the chip text and a progress flag; when the text is null nothing
            // changes, not even the progress visibility.
            showChipMessages.observe(this@BCBarcodeActivity) {
                val showProgress = it.second
                it.first?.let { chipText ->
                    binding.scanningInfo.text = chipText
                    binding.meliScanBarcodeUiBarcodeProgressScanningInfo.visibility =
                        if (showProgress) View.VISIBLE else View.GONE
                    with(binding.feedbackLayout) {
                        // The grow animation plays only when the chip is hidden, so later messages
                        // just replace the text; onResume and onStop set it back to GONE so the
                        // next message animates again.
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                            // Scales both axes from 0 to full size, pivoting at the layout's
                            // centre.
                            val scaleAnimation = ScaleAnimation(
                                0f, 1f, 0f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            ).apply {
                                // Keeps the final full-size transform after the 300 ms animation
                                // ends.
                                fillAfter = true
                                duration = 300
                            }
                            startAnimation(scaleAnimation)
                        }
                    }
                }
            }
        }

        // Both buttons use the same listener class and differ only by the integer passed: 0 for
        // back, 1 for flash.
        binding.backButton.setOnClickListener(BarcodeClickListener(this@BCBarcodeActivity, 0))
        binding.flashButton.setOnClickListener(BarcodeClickListener(this@BCBarcodeActivity, 1))

        // Passes the launching intent's data, which may be null, to the view model.
        viewModel.loadParameters(intent.data)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.trackOnScreenHit()
        // Uses the same feature flag key and false default that onBehavioursCreated reads for the
        // scanner's focus setting.
        viewModel.trackFocusOnEvent(
            FeatureFlagChecker.isFeatureEnabled("sp_barcode_camera_focus", false)
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears any running or filled animation and hides the chip, so returning to the screen
        // starts without stale feedback.
        with(binding.feedbackLayout) {
            clearAnimation()
            visibility = View.GONE
        }
    }

    override fun onCameraReady() {}

    override fun onScannerException(error: ScannerException) {}

    override fun onStart() {
        super.onStart()
        // Each start resets the scan session and starts timing, and onStop stops the timer, so
        // time is measured for each period the screen is visible.
        viewModel.resetScanSession()
        viewModel.startMeasureTime()
    }

    override fun onStop() {
        super.onStop()
        with(binding.feedbackLayout) {
            clearAnimation()
            visibility = View.GONE
        }
        viewModel.stopMeasureTime()
    }

    override fun setViewState(state: Int) {}

    override fun showMessage(message: Message) {}

    override fun reset() {}

    override fun setTorchEnabled(enabled: Boolean) {
        // A torch request is routed to handleRequestPermission rather than switched directly;
        // setFlashEnabled forwards its value to setTorchState instead.
        viewModel.handleRequestPermission(enabled)
    }

    /**
     * A button becomes visible only through configureActionButton, so when an action is null that
     * button keeps its current visibility.
     */
    private fun populateAndesButton(screen: BarcodeScreen) {
        binding.title.text = screen.title

        screen.primaryAction?.let {
            configureActionButton(binding.meliScanBarcodeUiBarcodeLeftButton, it)
        }

        screen.secondaryAction?.let {
            configureActionButton(binding.meliScanBarcodeUiBarcodeRightButton, it)
        }

        val marginBarcode2m = resources.getDimension(BarcodeDrawables.barcode_2m).toInt()
        val marginBarcode050m = resources.getDimension(BarcodeDrawables.barcode_050m).toInt()

        // Margins between the buttons and the container's visibility depend on which buttons are shown
        val (rightMarginLeftButton, leftMarginRightButton, buttonVisibility) =
            if (binding.meliScanBarcodeUiBarcodeLeftButton.isVisible &&
                binding.meliScanBarcodeUiBarcodeRightButton.isVisible
            ) {
                listOf(marginBarcode050m, marginBarcode050m, View.VISIBLE)
            } else if (binding.meliScanBarcodeUiBarcodeLeftButton.isVisible) {
                listOf(marginBarcode2m, 0, View.VISIBLE)
            } else if (binding.meliScanBarcodeUiBarcodeRightButton.isVisible) {
                listOf(0, marginBarcode2m, View.VISIBLE)
            } else {
                listOf(0, 0, View.GONE)
            }

        (binding.meliScanBarcodeUiBarcodeLeftButton.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            rightMarginLeftButton
        (binding.meliScanBarcodeUiBarcodeRightButton.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            leftMarginRightButton
        binding.buttonContainer.visibility = buttonVisibility
    }

    override fun onRawValue(value: String) {}

    private fun launchPermissionActivityAndFinish(areGrantedPermissions: Boolean) {
        if (areGrantedPermissions) {
            // Copies this activity's intent data onto the new intent, so the permission screen
            // receives the same parameters before this screen finishes.
            Intent(this, BCPermissionCameraActivity::class.java)
                .also { intent ->
                    intent.data = this.intent.data
                    startActivity(intent)
                }
            finish()
        }
    }

    private fun configureActionButton(
        button: AndesButton,
        action: DynamicAction
    ) {
        button.text = action.label
        // The style is upper-cased before the lookup in hierarchyByName; a null style or an
        // unknown name falls back to LOUD.
        button.hierarchy = hierarchyByName[action.style?.uppercase()] ?: AndesButtonHierarchy.LOUD
        button.contentDescription = action.contentDescription
        button.isVisible = true

        // Each click passes this button's action to actionButtonClicked.
        button.setOnClickListener {
            actionButtonClicked(action)
        }
    }

    override fun onScanResult(result: ScannerResult) {
        val graphicOverlay = binding.graphicOverlay

        // Pairs the raw result with the overlay's permitted coordinates, then passes it with the
        // current viewport size and a new ScreenBoxMapper on every result.
        ScannerResultWithCoordinates(result, graphicOverlay.getPermittedCoordinates())
            .run {
                viewModel.processScannerResultBarcode(
                    this,
                    getCameraViewport(),
                    ScreenBoxMapper()
                )
            }
    }

    override fun setFlashEnabled(enabled: Boolean) {
        viewModel.setTorchState(enabled)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Binds the scanner to its view id, uses this activity as scanner, event and permission
        // listener and as lifecycle owner, and scans in ENDLESS mode with focus taken from the
        // feature flag, which defaults to false.
        behaviourCollection.addBehaviour(
            BarcodeScannerBehaviour
                .Builder()
                .setScannerViewId(BarcodeIds.meli_scan_barcode_ui_barcode_scanner_view)
                .setScannerListener(this)
                .setScannerConfig(
                    BarcodeConfig.BarcodeConfigBuilder("barcode")
                        .setScanMode("ENDLESS")
                        .setFocusEnabled(FeatureFlagChecker.isFeatureEnabled(this, "sp_barcode_camera_focus", false))
                        .build()
                )
                .setLifecycleOwner(this)
                .setEventListener(this)
                .setPermissionListener(this)
                .build()
        )
        // The safe call means nothing happens when no CollaboratorComponent is available.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Returns the default display's width and height in pixels; for example, metrics of 1080 by
     * 2400 yield CameraViewport(1080, 2400).
     */
    private fun getCameraViewport(): CameraViewport {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The non-null assertion throws if DisplayManagerCompat returns no default display.
            val display = DisplayManagerCompat.getInstance(this).getDisplay(Display.DEFAULT_DISPLAY)!!
            val displayContext = createDisplayContext(display)
            Pair(
                displayContext.resources.displayMetrics.widthPixels,
                displayContext.resources.displayMetrics.heightPixels
            )
        } else {
            // Before API 30 the metrics are filled in place from the deprecated defaultDisplay.
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
            Pair(
                metrics.widthPixels,
                metrics.heightPixels
            )
        }.run {
            CameraViewport(first, second)
        }
    }

    /**
     * Each call builds a new view model with its own JsonConverter, TrackerRegistry and
     * ElapsedTimer.
     */
    override fun createViewModel(): BCBarcodeViewModel = BCBarcodeViewModel(
        JsonConverter(),
        TrackerRegistry(),
        ElapsedTimer()
    )

    companion object
}
