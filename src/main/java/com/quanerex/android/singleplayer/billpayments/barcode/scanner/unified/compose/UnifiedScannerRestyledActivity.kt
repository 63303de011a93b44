/*
 * Hosts the bill-payments barcode and QR scanner screen. It wires a scanner behaviour into the
 * layout and forwards scan results, scanner errors, torch taps and light readings to
 * UnifiedScannerRestyledViewModel, while a Compose ScannerScreen renders that view model's state
 * flow. Control comes back through LiveData observers registered in onAttachedToWindow, which turn
 * deep links, error codes, pills, torch and spinner visibility, and permission requests into view
 * calls or activity launches. Camera permission is asked at creation, on view-model request, after
 * returning from system settings, and through "PERMISSIONS_RESULT" bus events received only
 * between onStart and onStop.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUiConfig
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.UnifiedScannerPillMessage
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.SectionDtoMapper
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.di.UnifiedScannerProvider
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillpaymentsConfiguration
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.RedirectUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.UriDataParser
import com.quanerex.android.singleplayer.billpayments.common.utils.UriUtils
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedScannerBinding
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.selling.utils.extensions.orFalse
import kotlinx.coroutines.launch

class UnifiedScannerRestyledActivity :
    AbstractBarcodeActivity<UnifiedScannerRestyledViewModel>(),
    ScannerErrorListener,
    ScannerUiCallback,
    Subscriber {

    /**
     * Binds to the first child of the content frame, so the layout from getLayoutResourceId must
     * already be inflated when this is first read; lazy delays the lookup until then.
     */
    internal val binding: UnifiedScannerBinding by lazy {
        UnifiedScannerBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    /**
     * Null when the URI cannot be parsed into a BarcodeScannerScreen or the restored value fails
     * the safe cast; it is passed to viewModel.init as is.
     */
    private var screen: BarcodeScannerScreen? = null

    internal val permissionManager: PermissionManager = PermissionManager(this)
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The result code is ignored, so permission is re-requested however the
     * settings screen was closed. trackingOptions is declared below but is only read when the
     * callback runs, after construction has finished.
     */
    internal val settingsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Back from the settings screen: check the camera permission again
            lifecycleScope.launch {
                val permissionResults = permissionManager.requestPermissions(trackingOptions, Permission.Camera)
                viewModel.onCameraPermissionChange(permissionResults[Permission.Camera].orFalse())
            }
        }

    /**
     * Project and context labels sent with every camera permission request made by this activity.
     */
    internal val trackingOptions: Map<OptionType, String> = mapOf(
        OptionType.PROJECT to "billpayments-android",
        OptionType.CONTEXT to "unified-scanner"
    )

    /**
     * Builds one scanner behaviour bound to the scanner view id, with this activity as both the
     * scan listener and the UI event listener, and registers it with the collection so it follows
     * this activity's lifecycle.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val builder = BarcodeScannerBehaviour.Builder()
        builder.scannerViewId = R.id.billpayments_unified_scanner_view
        builder.scannerListener = this
        builder.eventListener = this

        // The same flag is read again in onCreate for setScannerFocusData; both reads fall back to
        // false when the flag is absent.
        val cameraFocusEnabled = FeatureFlagChecker.isFeatureEnabled(
            this,
            "sp_barcode_camera_focus",
            false
        )

        val barcodeConfigBuilder = BarcodeConfig.BarcodeConfigBuilder(
            "barcode",
            "qr"
        )
        barcodeConfigBuilder.scanMode = "ENDLESS"
        barcodeConfigBuilder.autoFocusEnabled = cameraFocusEnabled

        // The spinner option here belongs to the UI config, which is a separate setting from the
        // barcode builder's showSpinner assigned further down.
        val uiConfigBuilder = ScannerUiConfig.Builder()
        uiConfigBuilder.showSpinner = true
        uiConfigBuilder.chipsPosition = ChipsPosition.TOP
        uiConfigBuilder.displayTime = 75
        barcodeConfigBuilder.uiConfig = ScannerUiConfig(uiConfigBuilder)
        barcodeConfigBuilder.permissionChipResources = true

        barcodeConfigBuilder.showSpinner = false

        builder.barcodeConfig = BarcodeConfig(barcodeConfigBuilder)
        builder.lifecycleOwner = this
        behaviourCollection.addBehaviour(builder.build())
    }

    /**
     * Every result is wrapped with a null second argument; filtering and navigation decisions are
     * left to the view model.
     */
    override fun onScanResult(result: ScannerResult) {
        viewModel.processScannerResult(ScannerResultContainer(result, null))
    }

    /**
     * Errors are only tracked and logged; no screen change happens here.
     */
    override fun onScannerException(error: ScannerException) {
        viewModel.trackScanError(error)
        Log.debug(TAG)
    }

    /**
     * Only a tracking event is recorded; the torch state itself is read from the scanner view in
     * onLightLevelChanged.
     */
    override fun setFlashEnabled(on: Boolean) {
        viewModel.trackButtonEvent("flash")
    }

    override fun onRetry() {
    }

    override fun showMessage(message: Message) {
    }

    /**
     * Each reading is paired with the current torch state, so the view model sees both values
     * together.
     */
    override fun onLightLevelChanged(lightLevel: Int) {
        val isFlashActive = binding.scannerView.isTorchOn
        viewModel.onLightLevelChanged(lightLevel, isFlashActive)
    }

    /**
     * Order matters: the view model and the redirect hook run before the base class actually opens
     * the link.
     */
    override fun openDeepLink(deepLink: DeepLink) {
        viewModel.onRedirect()
        RedirectUtils.onBeforeRedirect()
        super.openDeepLink(deepLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        // After recreation the screen comes from the bundle written by onSaveInstanceState rather
        // than from the intent URI.
        screen = if (savedInstanceState == null) {
            UriDataParser.parse(intent.data, BarcodeScannerScreen::class.java)
        } else {
            savedInstanceState.getSerializable(QUERY_PARAM_KEY) as? BarcodeScannerScreen
        }
        val data: Uri? = intent.data
        val queryParametersMap = data?.let { r.d(it) }
        // The view model is initialized only after the permission request finishes, using false
        // when the result map has no camera entry. The layout state and Compose content below are
        // set up before that completes.
        lifecycleScope.launch {
            val permissionResults = permissionManager.requestPermissions(trackingOptions, Permission.Camera)
            permissionResults[Permission.Camera].orFalse().let {
                viewModel.init(screen, queryParametersMap, it)
            }
        }

        // Defaults to false when the flag is absent; it is assigned before init can run, because
        // the coroutine above only resumes after the permission request.
        viewModel.isSummarizationStrategy = FeatureFlagChecker.isFeatureEnabled(
            this,
            "sp_barcode_validation_strategy_sumarization",
            false
        )

        viewModel.setViewStateAsLayout()
        viewModel.setScannerFocusData(
            FeatureFlagChecker.isFeatureEnabled(
                this,
                "sp_barcode_camera_focus",
                false
            )
        )
        // Records the starting page under "starting_page" in application-wide storage.
        ViewTextUtils.put(applicationContext, "starting_page", "barcode_scanner")
        viewModel.resetUtilityId()

        // collectAsState makes each scannerState emission recompose the screen. The existing
        // scanner view and the view-model callbacks are passed in, and the close callback finishes
        // the activity directly.
        binding.composeView.setContent {
            ScannerScreen(
                viewModel.scannerState.collectAsState().value,
                binding.scannerView,
                viewModel::onBackPressed,
                viewModel::onFaqPressed,
                viewModel::onSectionInteraction,
                { finish() },
                viewModel::prepareExit,
                viewModel::onReadyToCollapse
            )
        }

    }

    /**
     * All observers use this activity as the lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.deeplinkInstore.observe(this, ::startInstoreFlow)
        viewModel.goToDeeplink.observe(this, ::goToDeeplink)
        viewModel.utilityErrorState.observe(this, ::startErrorActivity)
        viewModel.feedbackMessage.observe(this) { message ->
            binding.scannerView.setDynamicMessages(listOf(message))
        }
        viewModel.hideFeedbackMessage.observe(this) { _ ->
            binding.scannerView.clearDynamicMessages()
        }
        viewModel.isTorchButtonVisible.observe(this, ::updateTorchButtonVisibility)
        viewModel.isLoadingSpinnerVisible.observe(this, ::showLoadingView)
        // Runtime request path; the result goes straight to onCameraPermissionChange.
        viewModel.requestCameraPermission.observe(this) { _ ->
            lifecycleScope.launch {
                val permissionResults = permissionManager.requestPermissions(trackingOptions, Permission.Camera)
                viewModel.onCameraPermissionChange(permissionResults[Permission.Camera].orFalse())
            }
        }
        // Opens this app's system details page; settingsActivityLauncher re-requests the
        // permission when the user comes back.
        viewModel.requestCameraPermissionOrSettings.observe(this) { _ ->
            settingsActivityLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
        viewModel.showPermissionPill.observe(this, ::showPermissionPill)
        viewModel.subflow.observe(this, ::setSubflow)
        viewModel.changePillsPosition.observe(this, ::changePillsPosition)
    }

    /**
     * Request code 7000 is matched in onActivityResult, which opens the home deep link on
     * RESULT_OK. Nothing is launched when the URI or the intent cannot be built.
     */
    private fun startInstoreFlow(deepLink: String) {
        buildDeeplinkUri(deepLink)?.let { uri ->
            DeepLinkUtils.createDeeplinkIntent(this, uri)?.let { startActivityForResult(it, 7000) }
        }
    }

    /**
     * The scanner is stopped before navigating. The launch runs on lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    private fun goToDeeplink(link: DeepLink) {
        binding.scannerView.stopScanner()
        lifecycleScope.launch {
            val uri = buildDeeplinkUri(link.deepLink)
            when (link.deepLinkAnimation) {
                DeeplinkAnimation.DEFAULT ->
                    DeepLinkUtils.startDeepLink(
                        this@UnifiedScannerRestyledActivity,
                        DeepLink(uri.toString(), false)
                    )

                // An animated start needs options, a URI and a request code together. If any is
                // missing, the link opens without animation through fallbackLink. If those are
                // present but no intent can be created, nothing starts.
                DeeplinkAnimation.SLIDE_UP -> {
                    val fallbackLink = DeepLink(uri.toString(), false)
                    val options = DeepLinkUtils.buildAnimationOptions(
                        this@UnifiedScannerRestyledActivity,
                        link.deepLinkAnimation
                    )
                    val requestCode = link.requestCode
                    if (options != null && uri != null && requestCode != null) {
                        val intent = DeepLinkUtils.createDeeplinkIntent(this@UnifiedScannerRestyledActivity, uri)
                        if (intent != null) {
                            startActivityForResult(intent, requestCode, options.toBundle())
                        }
                    } else {
                        DeepLinkUtils.startDeepLink(this@UnifiedScannerRestyledActivity, fallbackLink)
                    }
                }
            }
        }
    }

    /**
     * The error code is passed unchanged to the error screen.
     */
    private fun startErrorActivity(errorCode: Int) {
        startActivity(BarcodeScannerErrorActivity.createIntent(this, errorCode))
    }

    private fun updateTorchButtonVisibility(visible: Boolean) {
        binding.scannerView.setTorchVisible(visible)
    }

    private fun showLoadingView(visible: Boolean) {
        binding.scannerView.setLoadingVisibility(visible)
    }

    /**
     * Showing replaces any dynamic messages with this single pill; hiding clears every dynamic
     * message, including feedback messages set by the observer above.
     */
    private fun showPermissionPill(show: Boolean) {
        if (show) {
            binding.scannerView.setDynamicMessages(
                listOf(
                    UnifiedScannerPillMessage(
                        getString(R.string.billpayments_camera_permission_pill_message),
                        getString(R.string.billpayments_camera_permission_pill_link),
                        Color.parseColor("#4850E5")
                    )
                )
            )
        } else {
            binding.scannerView.clearDynamicMessages()
        }
    }

    /**
     * The old value is removed before the new one is stored.
     */
    private fun setSubflow(subflow: String) {
        ViewTextUtils.remove(this, "subflow")
        ViewTextUtils.put(this, "subflow", subflow)
    }

    private fun changePillsPosition(position: ChipsPosition) {
        binding.scannerView.setChipsPosition(position)
    }

    /**
     * Bus registration is paired with the unregister call in onStop, so permission events arrive
     * only while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        EventBus.register("PERMISSIONS_RESULT", this)
    }

    /**
     * The system bar colours are resolved from theme attributes again on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        window.statusBarColor = ColorTokenResolver.resolveColor(this, R.attr.andesColorGraySolid900)
        window.navigationBarColor = ColorTokenResolver.resolveColor(this, R.attr.andesColorBackgroundTertiary)
        WindowInsetsControllerCompat(window, window.decorView).d(true)

    }

    /**
     * putSerializable accepts null, so a missing screen restores as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(QUERY_PARAM_KEY, screen)
    }

    /**
     * The view model and the bus are released before the superclass stops.
     */
    override fun onStop() {
        viewModel.onStop()
        EventBus.unregister("PERMISSIONS_RESULT", this)
        super.onStop()
    }

    /**
     * For 7000, a successful return opens home with CLEAR_TOP and SINGLE_TOP. For 8000, the exit
     * transition is replaced with the slide-down animation whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            7000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val homeIntent = DeepLinkUtils.createDeeplinkIntent(this, Uri.parse("mercadopago://home"))
                    homeIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(homeIntent)
                }
            }

            8000 -> {
                overridePendingTransition(
                    R.anim.billpayments_none,
                    R.anim.billpayments_slide_down
                )
            }
        }
    }

    /**
     * Called with the "PERMISSIONS_RESULT" bundle. When there is no camera entry the event is
     * ignored, so the view model's permission state stays unchanged.
     */
    override fun onEvent(bundle: Bundle) {
        val result = PermissionManager.getPermissions(bundle)[Permission.Camera]
        result?.also { granted ->
            viewModel.onCameraPermissionChange(granted)
        }
    }

    override fun onChipClicked() {
        viewModel.onChipClicked()
    }

    /**
     * The view model is notified before the superclass restarts.
     */
    override fun onRestart() {
        viewModel.onRestart()
        super.onRestart()
    }

    override fun onScannerStateChange(state: String?) {
        Log.debug(TAG)
    }

    /**
     * Names the dispatcher class used for this subscriber's events.
     */
    override fun engineClass(): Class<*> =
        SubscriberDispatcher::class.java

    override fun getLayoutResourceId(): Int =
        R.layout.billpayments_activity_unified_scanner

    /**
     * Selects the CALLER thread mode for this subscriber's events.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        const val TAG = "UnifiedScannerRestyledActivity"
        private const val QUERY_PARAM_KEY = "query_param_key"
    }

    /**
     * The screen data is parsed from the intent here, independently of the screen field. After
     * recreation, the factory therefore uses the intent data, not the saved bundle.
     */
    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val siteId = AuthenticationInstance.siteId
        val screenData = UriDataParser.parse(intent.data, BarcodeScannerScreen::class.java)
        return UnifiedScannerRestyledViewModel.Factory(
            BillpaymentsConfiguration.instance.postUtilityService,
            tracker,
            viewTimeMeasure,
            screenData,
            UnifiedScannerProvider.createUnifiedScanner(siteId, resources),
            SectionDtoMapper,
            CoroutineDispatchers
        )
    }

    /**
     * Example: a URL without "from" whose launching intent also lacks it gets
     * from=billpayments_unified added through addQueryParameters, then from=sp_unified_scanner
     * appended. A URL that already has "from" only gets the appended part.
     */
    private fun buildDeeplinkUri(url: String): Uri? {
        val uri = Uri.parse(url)
        if (uri.getQueryParameter("from") == null) {
            val params = HashMap<String, String>()
            params["from"] = intent.data?.getQueryParameter("from") ?: "billpayments_unified"
            return UriUtils.appendQuery(UriUtils.addQueryParameters(uri, params), "from=sp_unified_scanner")
        }
        return UriUtils.appendQuery(uri, "from=sp_unified_scanner")
    }

}
