/*
 * Runs the bill-payment barcode scanning screen. It builds its view model from a serialized screen
 * in the intent data when present, otherwise from the raw URI. It registers a scanner behaviour
 * whose results and errors come back through the listener callbacks. It then reacts to the view
 * model's LiveData to lay out buttons, show an info or permission pill, open deep links or open
 * the error screen. Camera permission is checked on create, on resume and on return from app
 * settings, and each result is forwarded to the view model. Every outgoing deep link passes
 * through addFromParameter so it carries "from" query values.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.result.contract.k
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_permissions.api.di.PermissionModule
import com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.sealed.Permission
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.internal.util.ScreenBoxMapper
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.di.BarcodeScannerModule
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.CameraViewport
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.GraphicOverlay
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.BarcodeScannerViewModelFactory
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerQueryParams
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.isViewVisible
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingUriBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.selling.utils.extensions.orFalse
import kotlinx.coroutines.launch

/**
 * Serves as both the scanner listener and the event listener of the behaviour registered in
 * onBehavioursCreated, so scan results, raw values and scanner exceptions all arrive here.
 */
class BarcodeScannerActivity : AbstractBarcodeActivity<AbstractBarcodeScannerViewModel>(),
    ScannerErrorListener, ScannerUiCallback {

    companion object {
        private const val LOG_TAG = "BarcodeScannerActivity"
    }

    /**
     * Set in onCreate from the intent or saved state, replaced by setupView, and written to the
     * saved state under "query_param_key" so it survives recreation.
     */
    private var screen: BarcodeScannerScreen? = null
    /**
     * Fetched once at construction and shared by both permission paths: the settings return
     * callback and checkCameraPermission.
     */
    val permissionsManager: PermissionsManager =
        PermissionModule.permissionsManager.get()
    /**
     * Chooses which of the two layouts setupView reveals; it is copied from the screen each time
     * setupView runs.
     */
    private var isNewScanner: Boolean = false

    /**
     * These views are looked up lazily on first use rather than at construction, when the activity
     * has no view hierarchy yet.
     */
    private val permissionPillContainer: LinearLayout by lazy { findViewById(R.id.tap_camera_permission_pill) }
    private val permissionPillLabel: TextView by lazy { findViewById(R.id.camera_permission_pill_label) }
    private val graphicOverlay: GraphicOverlay by lazy {
        findViewById<GraphicOverlay>(R.id.barcode_scanner_graphic_overlay)
    }

    // Re-checks the camera permission when coming back from the app settings screen
    val settingsActivityLauncher = registerForActivityResult(k()) {
        // Runs in lifecycleScope so the suspending permission wait is cancelled if the activity is
        // destroyed before the result arrives.
        lifecycleScope.launch {
            val map = permissionsManager.awaitPermissionResult(permissionRequest, Permission.Camera)
            viewModel.onCameraPermissionChange(map[Permission.Camera].orFalse())
        }
    }

    /**
     * Declared after settingsActivityLauncher, but that lambda reads it only when a result comes
     * back, long after construction has finished.
     */
    val permissionRequest = PermissionConfig.Builder()
        .useBillpaymentsProject()
        .useBarcodeScanner()
        .build()

    override fun setViewState(viewState: Int) {
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // Screen size in pixels sizes the camera viewport for the serialized-screen branch; the
        // other branch receives the display metrics themselves instead.
        val dm = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
        val mScreenWidth = dm.widthPixels
        val mScreenHeight = dm.heightPixels
        val spacing = 2
        val viewport = CameraViewport(mScreenWidth, mScreenHeight, mScreenWidth, spacing)

        // If the intent data parses to a screen, the view model is built directly around it;
        // otherwise the dependency module derives everything from the raw URI.
        val preData = intent.data.parseSerializedData(BarcodeScannerScreen::class.java)
        return if (preData == null) {
            val dependencies = BarcodeScannerModule.provideBarcodeScannerDependencies(
                tracker,
                viewTimeMeasure,
                dm,
                intent.data,
                resources
            )
            BarcodeScannerViewModelFactory(dependencies)
        } else {
            val postUtilityService = BillPaymentsDependencies.getPostUtilityService()
            BarcodeScannerViewModel.Factory(
                postUtilityService,
                viewport,
                tracker,
                viewTimeMeasure,
                true,
                preData,
                ScreenBoxMapper(),
                BarcodeScannerQueryParams.fromUri(intent.data)
            )
        }
    }

    /**
     * Errors are only tracked and logged here; navigation to the error screen goes through the
     * view model's scannerErrorEvent.
     */
    override fun onScannerException(error: ScannerException) {
        viewModel.trackScanError(error)
        Log.debug(LOG_TAG) { "message: ${error.message} state: ${error.currentState}" }
    }

    override fun showMessage(mmessage: Message) {
        // no-op
    }

    private fun hidePermissionPill() {
        // Keeps the pill on screen while the view model wants the permission prompt shown, so
        // scans, resume and stop cannot hide that prompt.
        if (viewModel.showPermissionPill.value.orFalse()) return

        permissionPillContainer.apply {
            // Clearing the animation matters because the pop-in uses fillAfter, which keeps the
            // final scale applied to the view until the animation is removed.
            clearAnimation()
            visibility = View.INVISIBLE
        }
        permissionPillLabel.visibility = View.GONE
    }

    private fun setupView(screen: BarcodeScannerScreen) {
        // Stores the screen so onSaveInstanceState can save the latest one, whether it came from
        // the intent or from the view model's barcodeScannerScreen observer.
        this.screen = screen
        this.isNewScanner = screen.newScanner
        viewModel.setNewScannerLayoutFF(this.isNewScanner)
        screen.subflow?.let {
            // The subflow entry is removed before it is put, so a later screen replaces the value
            // left by an earlier one.
            ViewTextUtils.remove(this, "subflow")
            ViewTextUtils.put(this, "subflow", it)
        }
        screen.config?.let { viewModel.setConfig(it) }
        // The FAQ click is only wired when the screen has a FAQ button; each click tracks its id
        // and then opens its deep link tagged with "from".
        screen.faqButton?.let { faqButton ->
            findViewById<View>(R.id.new_scanner_faq_btn).setOnClickListener {
                viewModel.trackButtonEvent(faqButton.id)
                DeeplinkNavigator.openUrlOrFinish(this, addFromParameter(faqButton.deepLink).toString())
            }
        }
        findViewById<TextView>(R.id.billpayments_mls_barcode_scanner_title).text = screen.title
        // The new layout hides the classic button row and flash toggle; its own flash toggle is
        // wired in onCreate.
        if (isNewScanner) {
            findViewById<FrameLayout>(R.id.billpayments_new_scanner).isVisible = true
            findViewById<View>(R.id.billpaymentsScannerButtonContainer).isVisible = false
            findViewById<ToggleButton>(R.id.billpayments_mls_barcode_scanner_flash_btn).isVisible =
                false
            findViewById<View>(R.id.typeBarcodeButton).setOnClickListener {
                // The primary button is read at click time, so a screen without one leaves this
                // click with no effect.
                screen.primaryButton?.let { button ->
                    viewModel.trackButtonEvent(button.id)
                    DeeplinkNavigator.openUrlOrFinish(this, addFromParameter(button.deepLink).toString())
                }
            }

            val scannerButton = findViewById<ImageView>(R.id.button_scanner)
            screen.primaryButton?.image?.let {
                com.google.android.gms.internal.mlkit_vision_common.o.f(scannerButton, it)
            }
        } else {
            findViewById<View>(R.id.billpaymentsScannerButtonContainer).isVisible = true
            findViewById<FrameLayout>(R.id.billpayments_new_scanner).isVisible = false
            findViewById<ToggleButton>(R.id.billpayments_mls_barcode_scanner_flash_btn).isVisible =
                true

            val leftButton = findViewById<AndesButton>(R.id.billpaymentsScannerLeftButton)
            val rightButton = findViewById<AndesButton>(R.id.billpaymentsScannerRightButton)
            val buttonsContainer = findViewById<View>(R.id.billpaymentsScannerButtonContainer)

            // A null button hides its AndesButton; otherwise the button is bound to the data and
            // gets a debounced listener that tracks and navigates.
            screen.primaryButton.let { button ->
                if (button == null) {
                    leftButton.isVisible = false
                } else {
                    leftButton.bindButton(button)
                    leftButton.setOnClickListener(ButtonClickListener(button))
                }
            }

            screen.secondaryButton.let { button ->
                if (button == null) {
                    rightButton.isVisible = false
                } else {
                    rightButton.bindButton(button)
                    rightButton.setOnClickListener(ButtonClickListener(button))
                }
            }

            // Margins follow which buttons are visible. With both visible, each gets ui_050m on
            // its inner side. With only the left, its right margin becomes ui_2m. With only the
            // right, its left margin becomes ui_2m.
            val margin200 = resources.getDimension(R.dimen.ui_2m).toInt()
            val margin050 = resources.getDimension(R.dimen.ui_050m).toInt()
            var leftMarginSize = 0
            var rightMarginSize = 0
            // The container is hidden first, so when neither button is visible no branch matches
            // and it stays hidden, with both margins at 0.
            buttonsContainer.isVisible = false
            when {
                leftButton.isViewVisible() && rightButton.isViewVisible() -> {
                    buttonsContainer.isVisible = true
                    rightMarginSize = margin050
                    leftMarginSize = margin050
                }
                leftButton.isViewVisible() -> {
                    buttonsContainer.isVisible = true
                    rightMarginSize = margin200
                }
                rightButton.isViewVisible() -> {
                    buttonsContainer.isVisible = true
                    leftMarginSize = margin200
                }
            }

            (leftButton.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = rightMarginSize
            (rightButton.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = leftMarginSize
        }
    }

    private fun showScanningInfo(
        text: String,
        showProgress: Boolean,
        button: Button?,
        delay: Int
    ) {
        // The text is always replaced, while showProgress false leaves the progress bar in
        // whatever state it already had.
        findViewById<TextView>(R.id.billpayments_mls_tv_scanning_info).text = text
        if (showProgress) {
            findViewById<ProgressBar>(R.id.billpayments_mls_progressScanningInfo).isVisible =
                true
        }

        // Delay is in milliseconds and 0 disables auto-hiding. For example, 3000 schedules
        // hidePermissionPill three seconds later, and that call still does nothing while the
        // permission pill is required.
        if (delay != 0) {
            Handler().postDelayed(
                { hidePermissionPill() },
                delay.toLong()
            )
        }

        // The pop-in only plays when the pill is hidden, so consecutive messages update the text
        // without replaying it. The pill scales from 0 to 1 around its centre over 300 ms and
        // keeps the final scale.
        if (!permissionPillContainer.isVisible) {
            permissionPillContainer.isVisible = true
            val animation: Animation = ScaleAnimation(
                0.0f,
                1.0f,
                0.0f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                fillAfter = true
                duration = 300
            }
            permissionPillContainer.startAnimation(animation)
        }

        // The label is hidden by default and shown only when the message carries a button; that
        // button then makes the whole pill clickable.
        permissionPillLabel.isVisible = false
        if (button != null) {
            permissionPillLabel.run {
                this.text = button.label
                isVisible = true
            }
            permissionPillContainer.setOnClickListener {
                viewModel.trackButtonEvent(button.id)
                DeeplinkNavigator.openUrlOrFinish(this, addFromParameter(button.deepLink).toString())
            }
        }
    }

    /**
     * Adds "from" values to an outgoing URL. If the URL lacks "from", the incoming intent's own
     * "from" (or "billpayments_unified" when the intent has none) is appended as a parameter
     * first, then "from=sp_barcode_scanner" as a query. If the URL already has "from", only
     * "from=sp_barcode_scanner" is appended.
     */
    internal fun addFromParameter(url: String): Uri {
        return Uri.parse(url).run {
            if (getQueryParameter("from") == null) {
                val from =
                    intent.data?.getQueryParameter("from") ?: "billpayments_unified"
                val params = hashMapOf("from" to from)
                TrackingUriBuilder.appendQuery(
                    TrackingUriBuilder.appendParams(this, params),
                    "from=sp_barcode_scanner"
                )
            } else {
                TrackingUriBuilder.appendQuery(this, "from=sp_barcode_scanner")
            }
        }
    }

    // Scan Result
    override fun onScanResult(scanResult: ScannerResult) {
        Log.debug(LOG_TAG) { "onScanResult: $scanResult" }
        // The result is paired with the overlay's permitted coordinates so the view model can
        // judge it against the allowed region.
        val boundaries = graphicOverlay.permittedCoordinates
        val result = ScannerResultContainer(scanResult, boundaries)

        viewModel.processScannerResultBarcode(result)
    }

    override fun onCameraReady() {
        // Nothing to handle here
    }

    /**
     * Raw values are only logged; decoding and validation happen through onScanResult.
     */
    override fun onRawValue(rawValue: String?) {
        Log.debug(LOG_TAG) { "onScannerStateChange: ${rawValue.orEmpty()}" }
    }

    override fun getLayoutResourceId() = R.layout.billpayments_activity_mls_barcode

    override fun setFlashEnabled(isFlashOn: Boolean) {
        // Flash requests from the scanner take the same path as the two flash toggles wired in
        // onCreate.
        viewModel.setTorchState(isFlashOn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // LiveData hands each observer the current value once the owner is active, so values set
        // during onCreate, such as the screen after init, still reach these observers.
        viewModel.subflowData.observe(this, {
            ViewTextUtils.remove(this, "subflow")
            ViewTextUtils.put(this, "subflow", it)
        })

        // When show is true, the scanning text becomes the permission message and the blue label
        // links to app settings. When false, only the container is hidden and the texts are left
        // as they were.
        viewModel.showPermissionPill.observe(this, { show ->
            val messageTextView =
                findViewById<TextView>(R.id.billpayments_mls_tv_scanning_info)
            val pillLabel: AndesTextView =
                findViewById(R.id.billpayments_mls_tv_scanning_info_blue)

            permissionPillContainer.isVisible = show

            if (show) {
                messageTextView.text =
                    getString(R.string.billpayments_camera_permission_pill_message)
                pillLabel.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.billpayments_camera_permission_pill_link)
                    setOnClickListener {
                        // Opens this package's system details page. On return,
                        // settingsActivityLauncher's callback re-reads the camera permission.
                        settingsActivityLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                }
            }
        })

        viewModel.barcodeScannerScreen.observe(this, {
            setupView(it)
        })

        // A utility error opens the error screen on top of this one, whereas a scanner error in
        // the next observer also finishes this activity.
        viewModel.utilityErrorState.observe(this, {
            startActivity(BarcodeScannerErrorActivity.createIntent(this, it))
        })

        viewModel.scannerErrorEvent.observe(this, {
            startActivity(BarcodeScannerErrorActivity.createIntent(this, it))
            finish()
        })

        // Any detected barcode hides the pill, subject to the permission check in
        // hidePermissionPill.
        viewModel.barcodeDetectedState.observe(this, { hidePermissionPill() })

        viewModel.infoMessage.observe(
            this,
            { showScanningInfo(it.text, it.showProgress, it.button, it.delay) }
        )

        // View-model-driven navigation also gets the "from" tagging before DeeplinkNavigator opens
        // it.
        viewModel.goToDeeplink.observe(
            this,
            { DeeplinkNavigator.openUrlOrFinish(this, addFromParameter(it).toString()) }
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registers the scanner on the scanner view with "ENDLESS" scan mode and this activity as
        // the lifecycle owner. The camera focus flag is read here and again in onCreate with the
        // same key and default.
        behaviourCollection.addBehaviour(
            BarcodeScannerBehaviour.Builder().apply {
                scannerViewId = R.id.billpayments_mls_barcode_scanner_view
                scannerListener = this@BarcodeScannerActivity
                eventListener = this@BarcodeScannerActivity

                val isScannerFocusEnabled = FeatureFlagChecker.isFeatureEnabled(this@BarcodeScannerActivity, "sp_barcode_camera_focus", false)

                scannerConfig = BarcodeConfig.BarcodeConfigBuilder("barcode")
                    .setScanMode("ENDLESS")
                    .setFocusEnabled(isScannerFocusEnabled)
                    .build()

                lifecycleOwner = this@BarcodeScannerActivity
            }.build()
        )
    }

    /**
     * Order matters here. The permission request is set up before the screen is restored. Buttons
     * are wired before setupView or init runs. The feature flags reach the view model before the
     * utility id is reset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()

        // The callback rechecks once the request completes, while the direct call below gives the
        // view model a permission state straight away.
        permissionsManager.requestPermissionsForActivity(this) { checkCameraPermission() }

        checkCameraPermission()

        // On recreation the saved screen is used instead of the intent, so a screen delivered
        // later through the view model is not lost.
        screen = if (savedInstanceState == null) {
            intent.data.parseSerializedData(BarcodeScannerScreen::class.java)
        } else {
            savedInstanceState.getSerializable("query_param_key") as? BarcodeScannerScreen
        }

        // Clears any subflow from an earlier session; setupView or the subflowData observer puts
        // the new value.
        ViewTextUtils.remove(applicationContext, "subflow")

        findViewById<View>(R.id.billpayments_mls_barcode_scanner_back_btn).setOnClickListener {
            onBackPressed()
        }

        findViewById<ToggleButton>(R.id.billpayments_mls_barcode_scanner_flash_btn).setOnClickListener {
            viewModel.setTorchState((it as ToggleButton).isChecked)
        }

        findViewById<ToggleButton>(R.id.billpayments_mls_barcode_new_scanner_flash_btn).setOnClickListener {
            viewModel.setTorchState((it as ToggleButton).isChecked)
        }

        screen.let {
            // Without a screen, the view model is initialised from the intent data alone, and its
            // barcodeScannerScreen observer later calls setupView.
            if (it == null) {
                val json = intent.data?.let { data ->
                    com.google.android.gms.internal.mlkit_vision_common.r.d(data)
                }
                viewModel.init(null, json)
            } else {
                setupView(it)
            }
        }

        viewModel.apply {
            setSummarizationStrategy(
                FeatureFlagChecker.isFeatureEnabled(this@BarcodeScannerActivity, "sp_barcode_validation_strategy_sumarization", false)
            )
            setViewStateAsLayout()
            val isScannerFocusEnabled = FeatureFlagChecker.isFeatureEnabled(this@BarcodeScannerActivity, "sp_barcode_camera_focus", false)
            setScannerFocusData(isScannerFocusEnabled)
        }

        // Records this scanner as the starting page in the same store that holds "subflow".
        ViewTextUtils.put(applicationContext, "starting_page", "barcode_scanner")

        viewModel.resetUtilityId()
    }

    override fun onRestart() {
        // Runs when the activity comes back after being stopped, before the base class handles the
        // restart.
        viewModel.apply {
            stopHelpCount()
            countTimeoutCount()
        }
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // The permission may have changed while the activity was in the background, so it is
        // rechecked on every resume.
        checkCameraPermission()
        hidePermissionPill()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The screen may be null here, in which case restoring in onCreate yields null and falls
        // back to init from the intent data.
        outState.putSerializable("query_param_key", screen)
    }

    // Camera Lifecycle
    override fun onStart() {
        super.onStart()
        synchronized(graphicOverlay.lock) { }
        // The scan session restarts on every start and is stopped in onStop, so scanning only runs
        // while the screen is visible.
        viewModel.restartScanSession()
    }

    override fun onStop() {
        hidePermissionPill()
        viewModel.stopScanSession()
        viewModel.stopHelpCount()
        super.onStop()
    }

    override fun onRetry() {
        // not required
    }

    /**
     * Scanning stops and the menu state resets before the base class navigates away.
     */
    override fun openDeepLink(deepLink: DeepLink) {
        viewModel.stopScanSession()
        MenuUtils.reset()
        super.openDeepLink(deepLink)
    }

    /**
     * Click handler for the classic layout's buttons: it tracks the button id, then opens its deep
     * link tagged by addFromParameter.
     */
    inner class ButtonClickListener(private val button: Button) : DebouncedClickListener() {
        override fun onSafeClick(v: View) {
            viewModel.trackButtonEvent(button.id)
            DeeplinkNavigator.openUrlOrFinish(this@BarcodeScannerActivity, addFromParameter(button.deepLink).toString())
        }
    }

    /**
     * Same permission flow as the settings return callback. Each call launches its own coroutine,
     * and a missing Camera entry goes through orFalse.
     */
    private fun checkCameraPermission() {
        lifecycleScope.launch {
            val map = permissionsManager.awaitPermissionResult(permissionRequest, Permission.Camera)
            viewModel.onCameraPermissionChange(map[Permission.Camera].orFalse())
        }
    }

}
