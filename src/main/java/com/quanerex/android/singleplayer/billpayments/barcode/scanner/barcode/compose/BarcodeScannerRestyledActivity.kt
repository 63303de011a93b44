/*
 * Runs a landscape, full-screen barcode scanner for bill payments. It passes the scanner
 * behaviour's callbacks to the view model and turns the view model's LiveData streams into pill
 * messages, navigation and error screens. onCreate takes the screen description from the intent
 * data on a fresh start, or from saved state after recreation, and passes it to the view model;
 * onAttachedToWindow subscribes to the streams, and onBehavioursCreated registers the scanner with
 * this activity as its listener. The first "ready" or "failed" scanner state inflates a Compose
 * overlay into the scanner frame, and later states go straight to the view model. Camera
 * permission is re-read on resume, after returning from settings, and when the view model asks.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import androidx.activity.result.contract.k
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_permissions.api.di.PermissionModule
import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.model.PermissionOrientation
import com.quanerex.android.mobile_permissions.api.sealed.Permission2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.ScannerViews
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerConfig2
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.BillpaymentsStrings
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.ResourceColor
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.di.BarcodeScannerModule
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.BarcodeScannerViewModelFactory
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerPillMessage
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.UnifiedScannerPillMessage
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingUriBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.databinding.MlsBarcodeRestyleBinding
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.mp3.components.view.FujiViewState
import com.mercadopago.selling.utils.extensions.orFalse
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * The scanner behaviour calls back into this activity through ScannerErrorListener and
 * ScannerUiCallback; each callback either forwards to the view model or does nothing.
 */
class BarcodeScannerRestyledActivity() : AbstractBarcodeActivity<AbstractBarcodeScannerViewModel>(), ScannerErrorListener, ScannerUiCallback {
    /**
     * Bound on first access from the view found by id, so it can only be used once the layout
     * holding metBillpaymentsBarcodeView has been set as content.
     */
    private val binding: MlsBarcodeRestyleBinding by lazy{
        MlsBarcodeRestyleBinding.bind(findViewById(R.id.metBillpaymentsBarcodeView))
    }

    /**
     * Fetched once when the activity is constructed and cast to the concrete manager type; the
     * cast throws ClassCastException if the module returns another type.
     */
    internal val permissionsManager = PermissionModule.getPermissionsManager().b() as com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
    /**
     * Null until the overlay stub is inflated, and used as a one-time guard in
     * onScannerStateChange. It also stays null if the scanner has no frame view yet, so the next
     * ready or failed state tries the inflation again.
     */
    private var overlayStubId: Int? = null
    /**
     * Latest screen description, taken from the intent, saved state or the view model. It is
     * written to the bundle in onSaveInstanceState and is the overlay's fallback when the LiveData
     * has no value.
     */
    private var screen: BarcodeScannerScreen? = null
    /**
     * Set by the Compose overlay through onCutoutRectChanged and attached to every scan result; it
     * is null until the overlay reports a rectangle.
     */
    private var cutoutRect: RectF? = null
    private var messageLocked = false
    /**
     * Text of the last pill sent, used to skip repeats; onResume resets it to null, together with
     * messageLocked.
     */
    private var lastMessage: String? = null
    /**
     * Registered during construction, before the activity starts, as registerForActivityResult
     * requires. When the user comes back from the settings screen, camera permission is read
     * again.
     */
    internal val settingsLauncher = registerForActivityResult(k()) {
        lifecycleScope.launch { refreshCameraPermission() }
    }

    /**
     * Built once and shared by every permission query; its landscape orientation matches the
     * orientation the activity locks itself to.
     */
    internal val permissionRequest = PermissionConfig.Builder().apply {
        useBillpaymentsProject()
        useBarcodeScanner()
        setOrientation(PermissionOrientation.LANDSCAPE)
    }.build()

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and passes them to the
     * module with the tracker, timer, intent data and resources. The factory it returns is built
     * from those dependencies.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val dependencies = BarcodeScannerModule.provideBarcodeScannerDependencies(
            tracker, viewTimeMeasure, displayMetrics, intent.data, resources)
        return BarcodeScannerViewModelFactory(dependencies)
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_activity_mls_barcode_restyle

    override fun setFlashEnabled(enabled: Boolean) {
        viewModel.setTorchState(enabled)
    }

    override fun setViewState(state: Int) {}

    /**
     * Stores the screen, passes its newScanner flag on, and replaces the stored subflow value only
     * when the screen has one. The view model config is forwarded only when it is not null. Both
     * onCreate and each barcodeScannerScreen emission call this method.
     */
    private fun setupView(barcodeScannerScreen: BarcodeScannerScreen) {
        screen = barcodeScannerScreen
        viewModel.setNewScannerLayoutFF(barcodeScannerScreen.newScanner)
        barcodeScannerScreen.subflow?.let {
            ViewTextUtils.remove(this, SUBFLOW_KEY)
            ViewTextUtils.put(this, SUBFLOW_KEY, it)
        }
        barcodeScannerScreen.config?.let { viewModel.setConfig(it) }
    }

    /**
     * Replaces whatever pills are shown with one pill, unless messages are locked or the text
     * equals the last one sent. Only the text is compared: "Reading" with loading true followed by
     * "Reading" with loading false sends one pill. The ready indicator is always the opposite of
     * the loading flag.
     */
    private fun showDynamicMessage(message: String, loading: Boolean, button: Button?, iconDrawable: Int) {
        if (!messageLocked && message != lastMessage) {
            lastMessage = message
            val pillMessage = BarcodeScannerPillMessage(
                message = message,
                actionLabel = button?.label,
                accentColor = getColor(ResourceColor.andes_progress_main_color_restyle),
                iconDrawable = iconDrawable,
                showLoading = loading,
                showReadyIndicator = !loading
            )
            binding.scannerView.setDynamicMessages(listOf(pillMessage))
        }
    }


    /**
     * Reports the exception to the view model for tracking.
     */
    override fun onScannerException(scannerException: ScannerException) {
        viewModel.trackScanError(scannerException)
        scannerException.message
        scannerException.currentState
        Log.debug(TAG)
    }

    override fun showMessage(message: Message) {
    }

    /**
     * Sends the result together with the overlay's current cutout rectangle, which may be null, so
     * both reach the view model as one container.
     */
    override fun onScanResult(result: ScannerResult) {
        Log.debug(TAG) { "onScanResult: $result" }
        viewModel.processScannerResultBarcode(ScannerResultContainer(result, cutoutRect))
    }

    /**
     * The camera-ready signal reaches the view model through onChipClicked.
     */
    override fun onCameraReady() {
        viewModel.onChipClicked()
    }

    override fun onRetry() {
    }

    /**
     * Only "ready" and "failed" are handled; other states are just logged. The first such state
     * inflates the overlay, and the inflate listener then forwards that same state, so the view
     * model receives it once either way.
     */
    override fun onScannerStateChange(sceneState: String?) {
        Log.debug(TAG) { "onScannerStateChange: ${sceneState ?: ""}" }
        if (sceneState == STATE_READY || sceneState == STATE_FAILED) {
            if (overlayStubId == null) {
                val stateListener = ScannerStateInflateListener(this, sceneState)
                // The compose overlay is inflated into the scanner frame's stub only once
                overlayStubId = binding.scannerView.frameView?.let { frame ->
                    val stub: ViewStub = frame.findViewById(ScannerViews.viewStub)
                    // The layout and listener must be set before inflate, because inflating calls
                    // the listener and detaches the stub, so it cannot be inflated a second time.
                    stub.layoutResource = LayoutIds.billpayments_barcode_scanner_compose_overlay
                    stub.setOnInflateListener(stateListener)
                    stub.inflate()
                    stub.inflatedId
                }
            } else {
                viewModel.onScannerStateChange(sceneState)
            }
        }
    }

    /**
     * Stops the scan session and clears the menu before the base class navigates.
     */
    override fun openDeepLink(deepLink: DeepLink) {
        viewModel.stopScanSession()
        MenuUtils.clearMenu()
        super.openDeepLink(deepLink)
    }

    /**
     * Every observer uses the activity as its lifecycle owner, so updates arrive only while the
     * activity is at least started.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel.subflowData.observe(this) { subflow ->
            ViewTextUtils.remove(this, SUBFLOW_KEY)
            ViewTextUtils.put(this, SUBFLOW_KEY, subflow)
        }

        // When the pill is visible it shows the camera permission text with a link label; when
        // hidden it clears the scanner frame.
        viewModel.showPermissionPill.observe(this) { isVisible ->
            if (isVisible) {
                val unifiedMessage = UnifiedScannerPillMessage(
                    message = getString(BillpaymentsStrings.billpayments_camera_permission_pill_message),
                    actionLabel = getString(BillpaymentsStrings.billpayments_camera_permission_pill_link),
                    accentColor = getColor(ResourceColor.andes_progress_main_color_restyle)
                )
                binding.scannerView.setDynamicMessages(listOf(unifiedMessage))
            } else {
                binding.scannerView.clearFrame()
            }
        }

        // True means a permission query is awaited on the lifecycle scope; false opens the system
        // settings screen, and settingsLauncher's callback handles the return.
        viewModel.requestCameraPermissionOrSettings.observe(this) { needsPermissionRequest ->
            lifecycleScope.launch {
                if (needsPermissionRequest) {
                    refreshCameraPermission()
                } else {
                    settingsLauncher.launch(permissionsManager.getSettingsIntent(this@BarcodeScannerRestyledActivity))
                }
            }
        }

        viewModel.barcodeScannerScreen.observe(this) { screen ->
            setupView(screen)
        }


        // Each emitted utility id opens the error screen for that id.
        viewModel.utilityErrorState.observe(this) { utilityId ->
            startActivity(BarcodeScannerErrorActivity.createIntent(this, utilityId))
        }

        // Only ScannerState.Error stops the media view; other states are ignored.
        viewModel.scannerErrorEvent.observe(this) { scannerState ->
            if (scannerState is ScannerState.Error) {
                binding.scannerView.mediaView.stop()
            }
        }

        // Detection messages use the check icon and never carry an action button.
        viewModel.barcodeDetectedState.observe(this) {
            val barcodeDetected = it
            if (barcodeDetected != null) {
                showDynamicMessage(barcodeDetected.message, barcodeDetected.showLoading, null, R.drawable.mls_fusion_check_circle)
            }
        }
        // A message with a button gets the help icon and the button's label as its action; one
        // without a button gets the check icon.
        viewModel.infoMessage.observe(this) {
            val scannerMessage = it
            if (scannerMessage != null) {
                if(scannerMessage.button != null){
                    showDynamicMessage(scannerMessage.message, scannerMessage.showLoading, scannerMessage.button, R.drawable.mls_fusion_help_outline_01)
                }else {
                    showDynamicMessage(scannerMessage.message, scannerMessage.showLoading, null, R.drawable.mls_fusion_check_circle)
                }
            }
        }
        viewModel.goToDeeplink.observe(this) { openDeepLink(it) }
    }

    /**
     * Builds the barcode scanner behaviour, with ScannerOrientationController as the permission
     * listener and this activity as the scanner and event listener. The scanner runs in "ENDLESS"
     * mode, camera focus follows a feature flag that defaults to false, and chips are placed at
     * the top.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val builder = BarcodeScannerBehaviour.Builder()
        builder.setPermissionListener(ScannerOrientationController(this))
        builder.barcodeScannerViewId(BillPaymentsViewIds.billpayments_barcode_scanner_view)
        builder.setScannerListener(this)
        builder.setEventListener(this)

        val cameraFocusEnabled = FeatureFlagChecker.isFeatureEnabled(this, "sp_barcode_camera_focus",false)

        val barcodeConfig = with(BarcodeConfig.BarcodeConfigBuilder("barcode")) {
            scanMode = "ENDLESS"
            cameraFocus = cameraFocusEnabled
            scannerConfig = ScannerConfig2.Builder().apply {
                chipsPosition = ChipsPosition.TOP
            }.build()
            build()
        }

        builder.barcodeConfig(barcodeConfig)
        builder.lifecycleOwner(this)
        builder.permissionsUiOrientation(PermissionOrientation.LANDSCAPE)
        behaviourCollection.addBehaviour(builder.build())
    }

    /**
     * Asks for landscape again and overwrites the orientation in the incoming configuration before
     * the base class handles it, so the base class always sees landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Locks landscape and sets up a full-screen window with black bars, then starts the permission
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        WindowInsetsControllerCompat(window, window.decorView).d(false)
        WindowInsetsControllerCompat(window, window.decorView).e(false)

        supportActionBar?.h()

        permissionsManager.requestPermissionsForActivity(this, BarcodeScannerRestyledCallbacks(this, 0))

        // A fresh start parses the screen from the intent data; recreation reads it from the
        // bundle, where the safe cast gives null if the value is missing or has another type.
        screen = if (savedInstanceState == null) {
            intent.data.parseSerializedData(BarcodeScannerScreen::class.java)
        } else {
            savedInstanceState.getSerializable(QUERY_PARAM_KEY) as? BarcodeScannerScreen
        }

        // The stored subflow value is removed first, so only the current screen can restore it
        // through setupView.
        ViewTextUtils.remove(applicationContext, SUBFLOW_KEY)
        // With no screen, the view model is initialised with null and a value derived from the
        // intent data, or null when there is no data.
        screen?.let { setupView(it) }
            ?: viewModel.init(null, intent.data?.let { r.d(it) })
        viewModel.setSummarizationStrategy(FeatureFlagChecker.isFeatureEnabled(this, "sp_barcode_validation_strategy_sumarization", false))
        viewModel.setViewStateAsLayout()
        viewModel.setScannerFocusData(FeatureFlagChecker.isFeatureEnabled(this, "sp_barcode_camera_focus", false))
        // Records the barcode scanner as the starting page and resets the utility id.
        ViewTextUtils.put(applicationContext, STARTING_PAGE_KEY, STARTING_PAGE_BARCODE_SCANNER)
        viewModel.resetUtilityId()

    }

    /**
     * Stops the help count and counts a timeout before the base class restarts.
     */
    override fun onRestart() {
        viewModel.stopHelpCount()
        viewModel.countTimeoutCount()
        super.onRestart()
    }

    /**
     * Resets message de-duplication so the first message after resuming shows even if it repeats
     * the last one. Permission is re-read asynchronously, and the frame is cleared unless the
     * permission pill is showing; a null pill value counts as hidden.
     */
    override fun onResume() {
        super.onResume()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        messageLocked = false
        lastMessage = null
        lifecycleScope.launch { refreshCameraPermission() }
        if(!viewModel.showPermissionPill.value.orFalse()){
            binding.scannerView.clearFrame()
        }
    }

    /**
     * Saving the screen lets onCreate skip parsing the intent after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(QUERY_PARAM_KEY, screen)
    }

    override fun onStart() {
        super.onStart()
        // Each start restarts the scan session, and onStop ends it.
        viewModel.restartScanSession()
    }

    override fun onStop() {
        // The frame is kept while the permission pill is shown; the session and help count stop
        // either way.
        if(!viewModel.showPermissionPill.value.orFalse()){
            binding.scannerView.clearFrame()
        }
        viewModel.stopScanSession()
        viewModel.stopHelpCount()
        super.onStop()
    }

    /**
     * Suspends until the manager returns its result map; a missing Camera entry counts as denied.
     */
    private suspend fun refreshCameraPermission() {
        val permissionResult = permissionsManager.awaitPermissionResult(permissionRequest, Permission2.Camera)
        val hasPermission = permissionResult[Permission2.Camera].orFalse()
        viewModel.onCameraPermissionChange(hasPermission)
    }

    /**
     * Compose content of the overlay. Torch state starts at false, and the screen comes from the
     * LiveData or else the activity's stored screen; if both are null, nothing is drawn. Flash
     * clicks toggle based on the scanner view's isTorchOn, not on torchButtonEnabled: with
     * isTorchOn false, the torch is set on, the flag becomes true and "flash" is tracked. Button
     * clicks track the action id and open its deep link with source parameters added.
     */
    private class ScannerStateContent(private val activity: BarcodeScannerRestyledActivity){
        @Composable
        fun content() {
            val isTorchEnabled by activity.viewModel.torchButtonEnabled.observeAsState(initial = false)

            val screen = (activity.viewModel.barcodeScannerScreen.observeAsState().value ?: activity.screen) ?: return

            BarcodeScannerScreen(
                fujiViewState = FujiViewState.Ready(screen),
                isTorchEnabled = isTorchEnabled,
                onBackClick = { activity.onBackPressed() },
                onFlashClick = {
                    val wasEnabled = activity.binding.scannerView.isTorchOn
                    val scannerView = activity.binding.scannerView
                    val shouldEnableTorch = !wasEnabled
                    scannerView.scanner.setTorch(shouldEnableTorch)
                    scannerView.isTorchOn = shouldEnableTorch
                    activity.viewModel.trackButtonEvent("flash")
                },
                onButtonClick = { callToAction ->
                    activity.viewModel.trackButtonEvent(callToAction.id)
                    DeeplinkNavigator.openUrlOrFinish(activity, activity.appendSourceParam(callToAction.deepLink).toString())
                },
                onCutoutRectChanged = { activity.cutoutRect = it }
            )

        }
    }

    /**
     * Runs once: it removes itself, sets the Compose content, then forwards the state that
     * triggered inflation.
     */
    private class ScannerStateInflateListener(
        private val activity: BarcodeScannerRestyledActivity,
        private val scannerState: String
    ) : ViewStub.OnInflateListener {

        override fun onInflate(stub: ViewStub, inflated: View) {
            stub.setOnInflateListener(null)
            val composeView = inflated.findViewById<ComposeView>(BillPaymentsViewIds.billpayments_barcode_view_scanner_state)
            composeView.setContent {
                ScannerStateContent(activity).content()
            }
            activity.viewModel.onScannerStateChange(scannerState)
        }
    }

    private fun appendSourceParam(url: String): Uri {
        val uri = Uri.parse(url)
        if (uri.getQueryParameter(FROM_KEY) == null) {
            val queryParams = HashMap<String, String>()
            val from = intent.data?.getQueryParameter(FROM_KEY) ?: BILLPAYMENTS_ENTRY
            queryParams[FROM_KEY] = from
            return TrackingUriBuilder.appendRawQuery(TrackingUriBuilder.addQueryParams(uri, queryParams), "$FROM_KEY=$BILLPAYMENTS_BARCODE_SCANNER")
        }
        return TrackingUriBuilder.appendRawQuery(uri, "$FROM_KEY=$BILLPAYMENTS_BARCODE_SCANNER")
    }

    /**
     * STATE_READY and STATE_FAILED are compared with the scanner's state strings. The other keys
     * name entries in the text store, the saved bundle and URL queries.
     */
    companion object {
        const val TAG = "BarcodeScannerRestyledActivity"
        private const val SUBFLOW_KEY = "subflow"
        private const val QUERY_PARAM_KEY = "query_param_key"
        private const val STARTING_PAGE_KEY = "starting_page"
        private const val STARTING_PAGE_BARCODE_SCANNER = "barcode_scanner"
        private const val STATE_READY = "ready"
        private const val STATE_FAILED = "failed"
        private const val FROM_KEY = "from"
        private const val BILLPAYMENTS_ENTRY = "billpayments_unified"
        private const val BILLPAYMENTS_BARCODE_SCANNER = "sp_barcode_scanner"
    }
}
