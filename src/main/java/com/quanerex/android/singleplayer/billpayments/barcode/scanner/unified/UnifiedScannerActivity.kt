/*
 * Runs a camera barcode and QR scanner screen in endless mode: scanner callbacks (results, errors,
 * light level, flash) go to UnifiedScannerViewModel, and sixteen LiveData streams from that view
 * model drive the UI through observers. createViewModel builds the view model factory from the
 * launching intent's data. onBehavioursCreated configures and registers the scanner behaviour.
 * onCreate resolves the current screen, starts the view model's init and sets its flags. onStart
 * and onStop add and remove this activity as an EventBus subscriber, so camera permission results
 * reach onEvent only while the activity is started. The screen is saved in onSaveInstanceState and
 * read back on recreation, and onActivityResult handles the link-account and appeal request codes.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.result.contract.k
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.authentication.AuthenticationFacade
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
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerConfig
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.ScannerResultContainer
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.BottomSheetContent
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.SectionDtoMapper
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.di.UnifiedScannerProvider
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingUriBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.databinding.MlsUnifiedBinding
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.launch

/**
 * Acts as its own scanner error listener, scanner UI callback and EventBus subscriber; each
 * callback mostly hands the value straight to the view model.
 */
class UnifiedScannerActivity :
    AbstractBarcodeActivity<UnifiedScannerViewModel>(),
    ScannerErrorListener,
    ScannerUiCallback,
    BottomSheetContent,
    Subscriber {

    /**
     * Pairs the project and context option types with this screen's fixed tracking values.
     */
    internal val analyticsProperties: Map<OptionType, String> = mapOf(
        OptionType.PROJECT to ANDROID_PROJECT,
        OptionType.CONTEXT to TRACKING_UNIFIED_SCANNER_PARAM
    )

    /**
     * Created at field initialisation, bound to this activity before onCreate runs.
     */
    internal val permissionManager = PermissionManager(this)

    /**
     * Registered as a field because activity result launchers have to be registered before the
     * activity reaches STARTED; registering later throws.
     */
    private val resultLauncher =
        registerForActivityResult(k(), onResultCallback())

    /**
     * The binding is created on first access of binding, not at construction; the first access
     * here is the back button setup in onCreate, after super.onCreate.
     */
    private val bindingLazy: Lazy<MlsUnifiedBinding> = lazy(UnifiedContainerBinder(this))
    internal val binding get() = bindingLazy.value

    /**
     * Null when the intent carries no parsable screen or the saved value is of another type.
     */
    internal var screen: BarcodeScannerScreen? = null

    /**
     * Consumed and cleared in onResume; a RESULT_OK value triggers a redirect there.
     */
    private var pendingResultCode: Int? = null

    override fun getLayoutResourceId() = R.layout.billpayments_activity_mls_unified

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2<UnifiedScannerViewModel> {
        val metrics = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
        // The factory parses the screen from the intent data itself, independently of the
        // saved-state value onCreate may restore into screen.
        return UnifiedScannerViewModel.ViewModelFactory(
            BillPaymentsDependencies.instance.postUtilityService,
            tracker,
            viewTimeMeasure,
            intent.data.parseSerializedData(BarcodeScannerScreen::class.java),
            UnifiedScannerProvider.createUnifiedScanner(
                AuthenticationFacade.getSiteId(),
                this.resources
            ),
            SectionDtoMapper,
            CoroutineDispatchers
        )
    }

    @Suppress("MaxLineLength")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The parent's behaviours are added first, then the scanner behaviour below.
        super.onBehavioursCreated(behaviourCollection)
        // Routes the scanner view's errors and UI callbacks to this activity and ties the
        // behaviour to its lifecycle.
        val builderBehaviour = BarcodeScannerBehaviour.Builder()
        builderBehaviour.setScannerViewId(R.id.billpayments_mls_unified_scanner_view)
        builderBehaviour.setScannerErrorListener(this)
        builderBehaviour.setOnScannerCallback(this)
        builderBehaviour.withLifecycleOwner(this)

        // The same flag is read again in onCreate and passed to the view model, so both the camera
        // and the view model see the same setting.
        val isCameraFocusEnabled = FeatureFlagChecker.isFeatureEnabled(this, FF_BARCODE_CAMERA_FOCUS, false)

        // Endless external mode with auto-run on and auto-stop off keeps the camera scanning after
        // each result, so onScanResult can fire repeatedly.
        val configBarcode = BarcodeConfig
            .Builder(SCANNER_VIEW, SCANNER_DISPLAY)
            .setModeExternal(MODE_MULTIPLE)
            .setEnableCameraFocus(isCameraFocusEnabled)
            .setScannerConfig(
                ScannerConfig.Builder()
                    .setEnabledSpinner(true)
                    .setEnabledAnimate(true)
                    .setDisplayTime(DISPLAY_TIME)
                    .build()
            )
            .setEnabledAutoRun(true)
            .setEnabledAutoStop(false)
            .build()
        // The config has to be set before build(), since the built behaviour is what gets added to
        // the collection.
        builderBehaviour.setBarcodeConfig(configBarcode)
        behaviourCollection.addBehaviour(builderBehaviour.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the flag as both value and mask sets only FLAG_FULLSCREEN and leaves other
        // window flags unchanged.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.h()
        // On a fresh launch the screen comes from the intent; on recreation it comes from the
        // bundle written in onSaveInstanceState, where as? turns a missing or mismatched value
        // into null instead of throwing.
        screen = if (savedInstanceState == null) {
            intent.data.parseSerializedData(BarcodeScannerScreen::class.java)
        } else {
            val rootParam = savedInstanceState.getSerializable(QUERY_PARAM_ROOT)
            rootParam as? BarcodeScannerScreen
        }
        // Null when the intent has no data, and init then receives null.
        val queryParams = intent.data?.let { r.d(it) }
        // lifecycleScope cancels init if the activity is destroyed; since its dispatcher is the
        // immediate main one, init runs up to its first suspension before the flag assignments
        // below.
        lifecycleScope.launch {
            viewModel.init(queryParams)
        }
        // Back navigation is delegated to the view model instead of finishing the activity here.
        binding.backButton.setOnClickListener {
            viewModel.goBack()
        }
        viewModel.run {
            isSummarizationStrategy = FeatureFlagChecker.isFeatureEnabled(this@UnifiedScannerActivity, FF_SUMMARIZATION_STRATEGY, false)
            setViewStateAsLayout()
            FeatureFlagChecker.isFeatureEnabled(this@UnifiedScannerActivity, FF_BARCODE_CAMERA_FOCUS, false).also {
                setScannerFocusData(it)
            }
        }
        // Records the barcode scanner as the current starting page for the session.
        ViewTextUtils.put(applicationContext, LAST_SESSION_KEY_CURRENT_PAGE, STARTING_PAGE_BARCODE_SCANNER)
        // Cleared on every creation, including recreation after a configuration change.
        viewModel.resetUtilityId()
    }

    /**
     * Only the camera entry matters; events without a camera result are ignored.
     */
    override fun onEvent(bundle: Bundle) {
        PermissionManager.extractResults(bundle)[Permission.Camera]?.let { granted ->
            viewModel.onCameraPermissionChange(granted)
        }
    }

    /**
     * Observers use the activity as lifecycle owner, so LiveData delivers values only while it is
     * at least started and drops them on destroy.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.run {
            activityOrientation.observe(this@UnifiedScannerActivity, activityOrientationObserver())
            title.observe(this@UnifiedScannerActivity, titleObserver())
            faqButton.observe(this@UnifiedScannerActivity, faqButtonObserver())
            deeplinkInstore.observe(this@UnifiedScannerActivity, deeplinkInstoreObserver())
            goToDeeplink.observe(this@UnifiedScannerActivity, goToDeeplinkObserver())
            utilityErrorState.observe(this@UnifiedScannerActivity, utilityErrorObserver())
            feedbackMessage.observe(this@UnifiedScannerActivity, onFeedbackMessageCallback())
            hideFeedbackMessage.observe(this@UnifiedScannerActivity, onHideFeedbackMessageCallback())
            isTorchButtonVisible.observe(this@UnifiedScannerActivity, torchButtonObserver())
            isLoadingSpinnerVisible.observe(this@UnifiedScannerActivity, loadingSpinnerObserver())
            bottomSheet.observe(this@UnifiedScannerActivity, bottomSheetObserver())
            requestCameraPermission.observe(this@UnifiedScannerActivity, onShowPermissionCallback())
            requestCameraPermissionOrSettings.observe(this@UnifiedScannerActivity, onCheckCameraPermissionOrSettingsCallback())
            showPermissionPill.observe(this@UnifiedScannerActivity, permissionPillObserver())
            subflow.observe(this@UnifiedScannerActivity, subflowObserver())
            changePillsPosition.observe(this@UnifiedScannerActivity, changePillsPositionObserver())
        }
    }

    /**
     * Names the dispatcher type the event bus uses for this subscriber.
     */
    override fun engineClass() = SubscriberDispatcher::class.java

    /**
     * The view model is told about the redirect and the menu is closed before the parent performs
     * the navigation.
     */
    override fun onDeepLinkRedirect(deeplink: DeepLink) {
        viewModel.onRedirect()
        MenuUtils.closeMenu()
        super.onDeepLinkRedirect(deeplink)
    }

    /**
     * The view model hears about the restart before the parent's onRestart runs.
     */
    override fun onRestart() {
        viewModel.onRestart()
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as UnifiedScannerViewModel).onResume()
        // The result is applied in a coroutine after the view model's resume handling, then
        // cleared, so a stored code is acted on once.
        pendingResultCode?.let {
            lifecycleScope.launch {
                if (it == RESULT_OK) {
                    viewModel.onRedirect()
                }
                pendingResultCode = null
            }
        }
    }

    /**
     * Stored under the same key onCreate reads back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(QUERY_PARAM_ROOT, screen)
    }

    /**
     * Registration is paired with unregistration in onStop, so a started activity is never
     * subscribed twice.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        EventBus.register(PERMISSIONS_RESULT_EVENT, this)
    }

    override fun onStop() {
        viewModel.onStop()
        EventBus.unregister(PERMISSIONS_RESULT_EVENT, this)
        super.onStop()
    }

    /**
     * Once the camera is ready, the view model runs its chip-click handling.
     */
    override fun onCameraReady() {
        viewModel.onChipClicked()
    }

    /**
     * Events are delivered on the thread that posts them, with no thread switch.
     */
    override fun threadMode() = ThreadMode.CALLER

    /**
     * Errors are tracked and logged, but the scanner keeps its current state; nothing is shown to
     * the user here.
     */
    override fun onScannerException(error: ScannerException) {
        viewModel.trackScanError(error)
        Log.debug(TAG, "onScannerException: ${error.message} -- String: ${error.currentState}")
    }

    /**
     * Raw values are logged only; decoded results arrive through onScanResult.
     */
    override fun onRawValue(value: String?) {
        Log.debug(TAG, "onScannerStateChange: ${value.orEmpty()}")
    }

    /**
     * A null result is still wrapped and passed on, so the view model decides how to treat it.
     */
    override fun onScanResult(value: ScannerResult?) {
        viewModel.processScannerResult(ScannerResultContainer(scannerResult = value))
    }

    /**
     * Retry and showMessage are no-ops; messages reach the UI through the feedback message
     * observers instead.
     */
    override fun onRetry() = Unit

    /**
     * The view model gets the light level together with whether the device supports flash, so it
     * can decide on the torch button.
     */
    override fun setViewState(cameraLightLevel: Int) {
        viewModel.onLightLevelChanged(cameraLightLevel, binding.scannerView.isFlashSupported)
    }

    override fun showMessage(message: Message) = Unit

    /**
     * Only a flash button tracking event is sent; the enabled value is not forwarded.
     */
    override fun setFlashEnabled(enabled: Boolean) {
        viewModel.trackButtonEvent(FLASH_BUTTON)
    }

    // Keeps the caller's origin when the url has none, then tags the unified scanner as source.
    fun appendFromParam(url: String): Uri? {
        val uri = Uri.parse(url)
        return if (uri.getQueryParameter(QUERY_PARAM_TRACK_FROM) == null) {
            val queryParamFrom: MutableMap<String, String> = HashMap()
            queryParamFrom[QUERY_PARAM_TRACK_FROM] =
                intent.data?.getQueryParameter(QUERY_PARAM_TRACK_FROM) ?: TRACKING_UNIFIED_SCANNER_FROM_PARAM
            TrackingUriBuilder.appendQueryString(
                TrackingUriBuilder.appendParameters(uri, queryParamFrom),
                TRACKING_UNIFIED_SCANNER_FROM_PARAM_VALUE
            )
        } else {
            TrackingUriBuilder.appendQueryString(uri, TRACKING_UNIFIED_SCANNER_FROM_PARAM_VALUE)
        }
    }

    /**
     * The parent handles the result first; request codes other than the two below are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // After a successful account link, CLEAR_TOP with SINGLE_TOP reuses an existing home
            // activity and removes the activities above it, instead of stacking a new one.
            requestCode == LINK_ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK -> {
                DeeplinkNavigator.createDeeplinkIntent(this, Uri.parse(HOME_DEEPLINK)).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(this)
                }
            }
            // An appeal result of any code only swaps in the slide-down exit animation.
            requestCode == APPEAL_REQUEST_CODE -> {
                overridePendingTransition(R.anim.billpayments_none, R.anim.billpayments_slide_down)
            }
        }
    }

    /**
     * The request codes must match the ones used when the link-account and appeal screens are
     * started, or their results fall through onActivityResult.
     */
    companion object {
        /**
         * Tag used by every debug log in this activity.
         */
        private val TAG = "UnifiedScannerActivity"

        /**
         * Bundle key for the saved screen, written and read within this activity.
         */
        private const val QUERY_PARAM_ROOT = "query_param_key"
        private const val FF_BARCODE_CAMERA_FOCUS = "sp_barcode_camera_focus"
        private const val FF_SUMMARIZATION_STRATEGY = "sp_barcode_validation_strategy_sumarization"
        private const val ANDROID_PROJECT = "billpayments-android"
        private const val TRACKING_UNIFIED_SCANNER_PARAM = "unified-scanner"
        private const val LAST_SESSION_KEY_CURRENT_PAGE = "starting_page"
        private const val STARTING_PAGE_BARCODE_SCANNER = "barcode_scanner"
        private const val SCANNER_VIEW = "barcode"
        private const val SCANNER_DISPLAY = "qr"
        private const val MODE_MULTIPLE = "ENDLESS"
        private const val DISPLAY_TIME = 75
        private const val PERMISSIONS_RESULT_EVENT = "PERMISSIONS_RESULT"
        private const val FLASH_BUTTON = "flash"
        private const val QUERY_PARAM_TRACK_FROM = "from"
        private const val TRACKING_UNIFIED_SCANNER_FROM_PARAM = "billpayments_unified"
        /**
         * Passed whole to appendQueryString, not through the map-based appendParameters.
         */
        private const val TRACKING_UNIFIED_SCANNER_FROM_PARAM_VALUE = "from=sp_unified_scanner"
        private const val LINK_ACCOUNT_REQUEST_CODE = 7000
        private const val APPEAL_REQUEST_CODE = 8000
        private const val HOME_DEEPLINK = "mercadopago://home"
    }
}
