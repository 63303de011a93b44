/*
 * Runs a camera QR scanning screen: it configures a barcode scanning behaviour, turns each scan or
 * incoming `qr_data` into a resolved `StoreResponse`, and then opens a deeplink, the payment flow
 * or a mobile action. It also drives the buyer QR bottom sheet and its fake overlay, torch hints
 * from light levels, camera permission handling and error screens with retry. `attachBaseContext`,
 * which Android calls before any other lifecycle callback, fixes `previewMode` and `isEntryFlow`.
 * The later steps rely on those two values: `onCreate`, behaviour creation, `initViews`, then
 * `onPostCreate`, which requests permission, restores state and resolves the intent.
 * Presenter-owned `scannerState` is the shared state across callbacks. It is saved under the
 * "state" key and restored from it, so sheet, torch and pending-data decisions survive recreation.
 */
package com.quanerex.android.instore.scanner.ui

import android.animation.AnimatorSet
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.X
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.barcode.behaviour.BarcodeBehaviourFactory
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.ChipPaddingRunnable
import com.quanerex.android.food_home_buyer.presentation.components.factory.renderers.bubble.ErrorRetryAction
import com.quanerex.android.instore.R
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFlag
import com.quanerex.android.instore.buyerqr.flag.BuyerQrScreenLockFlag
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.buyerqr.ui.BuyerQrListener
import com.quanerex.android.instore.buyerqr.ui.ScannerHostListener
import com.quanerex.android.instore.buyerqr.utils.BuyerQrUtils
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.mask.MaskFieldsProvider
import com.quanerex.android.instore.commons.mask.MaskFormatter
import com.quanerex.android.instore.commons.mask.flag.MaskFlag
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.deeplink.DeeplinkAction
import com.quanerex.android.instore.core.deeplink.DeeplinkConfig
import com.quanerex.android.instore.core.deeplink.DeeplinkHandler
import com.quanerex.android.instore.core.di.AppDiContainer
import com.quanerex.android.instore.core.di.DependencyContainer2
import com.quanerex.android.instore.core.di.DiContainerFactory
import com.quanerex.android.instore.core.di.TrackingModule
import com.quanerex.android.instore.core.featureflag.BaseFeatureFlag
import com.quanerex.android.instore.core.permissions.notification.NotificationPermissionChecker
import com.quanerex.android.instore.core.permissions.scanner.PermissionChecker
import com.quanerex.android.instore.core.tracking.TrackingManager
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData
import com.quanerex.android.instore.core.tracking.flow.FlowConfig
import com.quanerex.android.instore.core.tracking.flow.FlowDataFactory
import com.quanerex.android.instore.core.tracking.flow.FlowTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.MiddleTrackingManager
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.ErrorTrack
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultMiddleTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MiddleTracker
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.DeeplinkUtils
import com.quanerex.android.instore.core.utils.ErrorMessageUtils
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.ErrorViewHelper
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.dtos.ChipMessagesCustom
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.permissions.PermissionFacadeProvider
import com.quanerex.android.instore.framework.flags.FlagsProvider
import com.quanerex.android.instore.framework.flags.FlagsProvider2
import com.quanerex.android.instore.framework.ui.utils.ActivityUtils
import com.quanerex.android.instore.framework.ui.utils.InstoreUiUtils
import com.quanerex.android.instore.framework.ui.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.instore.measureflowtime.di.FlowTimeDi
import com.quanerex.android.instore.moneyin.delegate.MoneyInDelegate
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrEventListener
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionsDispatcher
import com.quanerex.android.instore.resolver.ScannerParamsResolver
import com.quanerex.android.instore.scanner.ScannerMessage
import com.quanerex.android.instore.scanner.codi.CodiScannerHelper
import com.quanerex.android.instore.scanner.delegate.ScannerDelegate
import com.quanerex.android.instore.scanner.di.ScannerDi
import com.quanerex.android.instore.scanner.flag.ClickableFixFlag
import com.quanerex.android.instore.scanner.flag.ScannerFlag
import com.quanerex.android.instore.scanner.flag.TexturePreviewFlag
import com.quanerex.android.instore.scanner.repository.ScannerRepository
import com.quanerex.android.instore.scanner.tracking.ScannerTracking
import com.quanerex.android.instore.scanner.ui.scannerproxy.ScannerProxy
import com.quanerex.android.instore.scanner.ui.scannerproxy.ScannerProxyCallback
import com.quanerex.android.instore.scanner.ui.scannerproxy.ScannerProxyImpl
import com.quanerex.android.instore.session.SessionInfoProvider
import com.quanerex.android.instore.session.SessionManager2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.behaviour.EventListener
import com.quanerex.android.scanner.base.behaviour.PermissionListener
import com.quanerex.android.scanner.base.behaviour.ResolveListener
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerListener
import com.quanerex.android.scanner.base.internal.exception.InvalidStateException
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.FrameConfig
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.PermissionChipResources
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerView
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.SupervisorJob

open class ScannerActivity : BaseMvpActivity<ScannerContract, ScannerPresenter>(), ScannerContract, ResolveListener,
    ScannerListener, EventListener, PermissionListener, BuyerQrListener, MoneyInQrEventListener, ScannerHostListener {

    /**
     * Created lazily by `getScannerProxy` and dropped in `onDestroy`. A later `getScannerProxy`
     * call creates a new instance.
     */
    @JvmField
    var scannerProxy: ScannerProxyImpl? = null
    /**
     * Either "TEXTURE" or "AUTO", set in `attachBaseContext`. It feeds the barcode config,
     * `ScannerTracking` and the black window background in `initViews`.
     */
    @JvmField
    var previewMode: String? = null
    /**
     * Read in `onCreate`, where a true value starts a tracking flow only on a fresh (non-restored)
     * creation.
     */
    @JvmField
    var isEntryFlow = false
    /**
     * Parameters last resolved from the intent URI by `resolveFromIntent`. They keep their
     * previous value when the intent has no data or no scanner behaviour exists.
     */
    @JvmField
    var resolveParams: Map<String, Any> = emptyMap()

    /**
     * Real buyer QR sheet, found in `setupBottomSheet`. `onDestroy` clears it together with the
     * other view references.
     */
    @JvmField
    var buyerQrBottomSheet: View? = null
    /**
     * Overlay view set up in `setupFakeBottomSheet`. Its visibility is kept in step with the real
     * sheet by `updateFakeBottomSheet` and `showViewState`.
     */
    @JvmField
    var fakeBottomSheet: View? = null
    @JvmField
    var scannerView: View? = null
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Within this class only `showViewState` assigns this, and only to true.
     * `updateBottomSheetVisibility` checks it to decide whether a non-trigger update may touch the
     * real sheet.
     */
    @JvmField
    var bottomSheetVisible = false
    @JvmField
    var bottomSheetEnabled = false
    @JvmField
    var isInitialLayout = true
    /**
     * Lets `applyFrameMargin` apply the frame margin at most once. It stays true while the v3
     * configuration is off, so later calls check again.
     */
    @JvmField
    var isFrameMarginPending = true

    /**
     * Cancelled in `onPause` and `applyFrameMargin`, where the sheet's `translationY` is also
     * reset to 0 so it is not left part-way through the animation.
     */
    @JvmField
    var bottomSheetAnimator: AnimatorSet? = null
    /**
     * Loaded from a remote flag in `setupFakeBottomSheet`. When true, the fake sheet also hides
     * while the real sheet is expanded, and its focusable and clickable states follow its
     * visibility.
     */
    @JvmField
    var clickableFixEnabled: Boolean = false

    final override fun isNavigationEnabled() = false

    final override fun isToolbarVisible() = false

    final override fun attachBaseContext(mContext: Context) {
        val container = DiContainerFactory.from(mContext) as DependencyContainer2
        // The flag object is cached on the shared container, so only the first activity creates it
        // and later ones reuse it.
        if (container.texturePreviewFlag == null) {
            container.texturePreviewFlag = TexturePreviewFlag(container.appModule.context, FeatureFlagChecker)
        }
        val flag: BaseFeatureFlag = container.texturePreviewFlag!!
        // A flag that is enabled gives "TEXTURE". A disabled or unknown flag (default false) gives
        // "AUTO".
        previewMode = if (flag.featureChecker.isFeatureEnabled(flag.context, "is_instore_scanner_texture_preview_enabled", false)) {
            "TEXTURE"
        } else {
            "AUTO"
        }
        isEntryFlow = (container.flowConfig as FlowConfig).isEntryFlow()

        // The base context is attached only after the fields above are set; `DiContainerFactory`
        // is given the incoming context directly.
        super.attachBaseContext(mContext)
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(PXBehaviour())
        // Makes sure the proxy exists before the barcode behaviour is built, so later lookups
        // through it find an instance.
        getScannerProxy()
        val permissionChipEnabled = isPermissionChipEnabled()
        val scannerPreviewMode = previewMode
        val builder = BarcodeScannerBehaviour.Builder()
        // The tag is the proxy class's simple name.
        builder.tag = ScannerProxyImpl::class.java.simpleName
        builder.viewId = R.id.scannerViewMlKit
        builder.resolveListener = this
        val configBuilder = BarcodeBehaviourFactory.Builder("qr")
        configBuilder.barcodeTextVisible = true
        // The preview mode is applied only when one was chosen; otherwise the factory builder
        // keeps its own default.
        if (scannerPreviewMode != null) {
            configBuilder.previewMode = scannerPreviewMode
        }
        // `isPermissionChipEnabled` returns false here, so only subclasses that override it get
        // the permission-chip frame and tap-to-focus. The global UI check below additionally adds
        // the chip texts and the TOP chip position.
        if (permissionChipEnabled) {
            val frameBuilder = FrameConfig.Builder()
            frameBuilder.showPermissionChip = true
            if (InstoreUiUtils.isPermissionChipEnabled()) {
                frameBuilder.permissionChipResources = PermissionChipResources(
                    R.string.instore_camera_permission_pill_start_text,
                    R.string.instore_camera_permission_pill_link_text,
                )
                frameBuilder.chipsPosition = ChipsPosition.TOP
            }
            configBuilder.frameConfig = FrameConfig(frameBuilder)
            configBuilder.tapToFocusEnabled = true
        }
        builder.config = BarcodeBehaviourFactory(configBuilder)
        // This activity receives the scanner, event, light and permission callbacks, so scans,
        // light levels and permission results arrive at the overrides below.
        builder.scannerListener = this
        builder.eventListener = this
        builder.lightListener = this
        builder.permissionListener = this
        builder.resultHandler = ScannerProxyCallback()
        behaviourCollection.add(builder.build())
        behaviourCollection.add(SecurityEnrollmentBehaviour())
        // `supportOperators(true)` is called here and again in `initViews`.
        getComponent(CollaboratorComponent::class.java).supportOperators(true)
    }

    final override fun onCreate(bundle: Bundle?) {
        // A null bundle means a fresh start. Recreation after a configuration change has a bundle,
        // so the entry tracking flow is not reset or restarted mid-flow.
        if (isEntryFlow && bundle == null) {
            val flowTracker = (DiContainerFactory.from(this) as DependencyContainer2).flowTracker
            flowTracker.reset()
            flowTracker.startFlow(getEntryFlowData())
        }

        super.onCreate(bundle)

        initViews()
    }

    open fun initViews() {
        getComponent(CollaboratorComponent::class.java).supportOperators(true)
        setRetainInstance(true)

        // Back presses go through `ScannerBackCallback`; `onSupportNavigateUp` and request code
        // 102 reuse this dispatcher.
        onBackPressedDispatcher.addCallback(
            this,
            ScannerBackCallback(this, true),
        )

        setContentView(R.layout.instore_qr_ml_scanner)

        // The texture preview gets a black window background to match the camera surface.
        if ("TEXTURE" == previewMode) {
            window.decorView.setBackgroundColor(Color.BLACK)
        }

        scannerView = findViewById(R.id.scannerViewMlKit)
        val proxy = getScannerProxy() as ScannerProxyImpl
        // Requires the view with id `scannerViewMlKit` in this layout to be a `ScannerView`,
        // because the proxy stores it for torch and chip updates.
        proxy.scannerView = scannerView as ScannerView
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Camera permission is requested first, with the saved bundle handed to the callback.
        val permissionCallback = ScannerCallback(this, savedInstanceState, 0)
        (getPresenter().permissionChecker as PermissionChecker).requestCameraPermission(permissionCallback)

        getPresenter().flowTimeHelper.start(MeasurableFlowType.SCANNER)

        // Replaces the presenter's freshly built state with the one written by
        // `onSaveInstanceState`. This keeps torch, sheet and permission flags across recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("state")) {
            getPresenter().scannerState = savedInstanceState.getParcelable<ScannerState>("state")!!
        }

        // Any URI on the launching intent is resolved now that behaviours and views exist.
        resolveFromIntent()

        if (InstoreUiUtils.isPermissionChipEnabled()) {
            val paddingNavBar = resources.getDimensionPixelSize(R.dimen.instore_chip_message_padding)
            val proxy = getScannerProxy() as ScannerProxyImpl
            // Posted to the view's queue, so the padding runs after the view is attached and
            // measured.
            proxy.scannerView?.post(ChipPaddingRunnable(proxy, paddingNavBar, 26))
        }
    }

    override fun onResume() {
        super.onResume()
        val presenter = getPresenter()

        // A resolve that was still running when the screen left the foreground is restarted
        // through `qrDataAux`. In that case the sheet and torch restoration below is skipped.
        if ("resolving".equals(presenter.lastState, ignoreCase = true)) {
            presenter.qrDataAux()
        } else {
            // The pending flag is cleared before dispatching, so `qr_data` from the intent is
            // processed on one resume only, even if the view is detached at that moment.
            if (presenter.scannerState.isPendingIntentData) {
                presenter.scannerState.isPendingIntentData = false
                val qrData = presenter.pendingQrData
                if (presenter.isViewAttached()) {
                    val view = presenter.getView() as ScannerActivity
                    ActivityUtils.runWithView(view, ViewCallback(view, 2))
                    val qrDataView = presenter.getView() as ScannerActivity
                    ActivityUtils.runWithView(qrDataView, QrDataCallback(qrDataView, qrData, 0))
                }
            }

            // The last sheet state is restored only after a passed security validation. Otherwise
            // the sheet reopens collapsed. For example, if the sheet was validated and left
            // expanded, the real sheet reopens expanded and the fake overlay stays hidden.
            val bottomSheetStateToRestore = if (presenter.scannerState.isBottomSheetSecurityValidated) {
                presenter.scannerState.bottomSheetLastState
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }

            // The buyer QR flag picks the visibility rule (new or legacy) and is also passed as
            // the "trigger", which makes both sheet updates apply unconditionally.
            val buyerQrFlag = presenter.buyerQrFlag as BuyerQrFlag
            val newVisibility = if (buyerQrFlag.isEnabled()) {
                presenter.shouldShowBottomSheet()
            } else {
                presenter.shouldShowLegacyBottomSheet()
            }

            (presenter.getView() as ScannerActivity).updateFakeBottomSheet(
                newVisibility && bottomSheetStateToRestore != BottomSheetBehavior.STATE_EXPANDED,
                buyerQrFlag.isEnabled(),
            )
            (presenter.getView() as ScannerActivity).updateBottomSheetVisibility(
                newVisibility,
                buyerQrFlag.isEnabled(),
                bottomSheetStateToRestore,
            )

            // A torch hint that was showing before the pause gets the torch shown again.
            if (presenter.scannerState.isTorchMessageDisplayed) {
                (presenter.getView() as ScannerActivity).setScannerPreviewActive(true)
            }

            (presenter.permissionChecker as PermissionChecker).observePermission(PresenterCallback(presenter, 0))
            // Any non-collapsed last state runs `ViewCallback` mode 1. An `IllegalStateException`
            // from it is tracked, and the error layout is shown without a retry action.
            if (presenter.scannerState.bottomSheetLastState != BottomSheetBehavior.STATE_COLLAPSED) {
                try {
                    val view = presenter.getView() as ScannerActivity
                    ActivityUtils.runWithView(view, ViewCallback(view, 1))
                } catch (e: IllegalStateException) {
                    presenter.scannerTracking.track(ErrorTrack("on_pause_scanner_error", null, e))
                    val activityCallback = presenter.activityCallback as ActivityCallback
                    val activity: AppCompatActivity = activityCallback.activity
                    activity.findViewById<View>(R.id.screenErrorFrameLayout).visibility = View.VISIBLE
                    val errorLayout = activity.findViewById<ViewGroup>(R.id.screenErrorFrameLayout)
                    ErrorViewHelper.showError(
                        errorLayout,
                        null,
                        "ScannerActivity",
                        null,
                        ResourcesProvider(activity.resources),
                        null,
                        null,
                    )
                }
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        // Stopping the animation on pause and zeroing `translationY` keeps the sheet from resuming
        // at a stale offset.
        val animator = bottomSheetAnimator
        if (animator != null) {
            animator.cancel()
            bottomSheetAnimator = null
            buyerQrBottomSheet?.translationY = 0f
        }
    }

    override fun onScannerReady() {
    }

    override fun onScanStarted() {
    }

    final override fun onScanPaused() {
    }

    final override fun onScannerFailure(e: ScannerException) {
        val presenter = getPresenter()
        // Invalid-state and permission failures are not reported. Any other scanner error is
        // tracked with its masked message, and DISCOVERY timing is closed.
        if (e !is InvalidStateException && e !is PermissionException) {
            val errorMessage = e.message
            val tracking = presenter.scannerTracking
            val data = HashMap<String, Any?>()
            tracking.track(
                tracking.buildTrack("snackbar", "/instore/scan_qr", tracking.mask(errorMessage), "scanner_error", "mercadopago", data),
            )
            presenter.flowTimeHelper.end(MeasurableFlowType.DISCOVERY)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Written before `super`, under the same "state" key that `onPostCreate` reads back.
        outState.putParcelable("state", getPresenter().scannerState)
        super.onSaveInstanceState(outState)
    }

    override fun onScannerStopped() {
    }

    final override fun getMvpView() = this

    final override fun createPresenter(): ScannerPresenter {
        val container = DiContainerFactory.from(this) as DependencyContainer2
        val appModule = container.appModule
        // Like the other flags below, the handler is cached on the shared container the first time
        // it is needed.
        if (container.deeplinkHandler == null) {
            container.deeplinkHandler = DeeplinkHandler(appModule.context, FeatureFlagChecker)
        }
        val deeplinkHandler = container.deeplinkHandler!!
        val sessionManager = SessionManager2.getInstance()
        val appContainer = AppDiContainer(this)
        val screenLockFlag: BaseFeatureFlag = BuyerQrScreenLockFlag(appContainer.appModule.context, FeatureFlagChecker)
        val permissionFacade = PermissionFacadeProvider.provide(this, null)
        val notificationPermissionChecker = NotificationPermissionChecker(this)
        val permissionsChecker = PermissionChecker(permissionFacade, notificationPermissionChecker)
        val deeplinkConfig = DeeplinkConfig(
            getString(R.string.instore_webview_url),
            getString(R.string.instore_help_url),
            getString(R.string.instore_pix_latam_scanner_help_url),
        )
        val mapViewModel = MapViewModel(
            resources.getString(R.string.instore_find_more_places),
            DeeplinkAction(deeplinkHandler),
            deeplinkConfig,
        )
        val flowTracker = container.flowTracker
        // The flow tracker is initialised here, before the presenter or tracking uses it.
        flowTracker.initialize()
        val orchestrator = TrackingOrchestrator(arrayOf<MiddleTracker>(DefaultMiddleTracker(), DefaultMiddleTracker2()))
        val sessionInfo = (sessionManager.getSessionInfoProvider() as SessionInfoProvider).getSessionInfo()
        val additionalInfo = (TrackingModule.getInstance().getTracking() as TrackingManager).getAdditionalInfo()
        val data = intent.data
        // The "from" query parameter is null when the intent has no URI or lacks the parameter.
        // `ScannerTracking` keeps it for later events.
        val from = data?.getQueryParameter("from")
        val maskFields = MaskFieldsProvider.getFields()
        if (container.maskFlag == null) {
            container.maskFlag = MaskFlag(appModule.context, FeatureFlagChecker)
        }
        // Tracked values such as scanned QR data and error messages go through this formatter, and
        // masking depends on the mask flag.
        val maskEnabled = container.maskFlag!!.isEnabled()
        val scannerTracking = ScannerTracking(
            orchestrator,
            sessionInfo,
            additionalInfo,
            from,
            previewMode,
            MaskFormatter(maskFields, maskEnabled),
        )
        TransactionInformation.Builder("instore_qrc")
        val screenLockEnabled = ScreenLockManager.isScreenLockEnabled()
        val buyerQrScreenLockEnabled =
            screenLockFlag.featureChecker.isFeatureEnabled(screenLockFlag.context, "is_instore_buyer_qr_screen_lock_enabled", false)
        val scannerState = ScannerState(4, screenLockEnabled, buyerQrScreenLockEnabled, false)
        // State starts with pending intent data only when the launching URI carries a non-empty
        // `qr_data`. `onResume` consumes it once.
        scannerState.isPendingIntentData = !StringUtils2.isEmpty(qrDataParam)
        val scannerDelegate = ScannerDelegate(ScannerDi.provideRepository(), lifecycleScope, FlagsProvider(FeatureFlagChecker))
        val moneyInDelegate = MoneyInDelegate(lifecycleScope, FlagsProvider2(FeatureFlagChecker))
        val gson = (DiContainerFactory.from(this) as DependencyContainer2).gson
        val qrData = qrDataParam
        if (container.buyerQrFlag == null) {
            container.buyerQrFlag = BuyerQrFlag(appModule.context, FeatureFlagChecker)
        }
        val buyerQrFlag = container.buyerQrFlag
        val activityCallback = ActivityCallback(this, 1)
        val moneyInQrFlag = container.moneyInQrFlag
        if (container.scannerFlag == null) {
            container.scannerFlag = ScannerFlag(appModule.context, FeatureFlagChecker)
        }
        val scannerFlag = container.scannerFlag
        val flowTimeHelper = FlowTimeDi.provide(this)
        // `String.toBoolean` is true only for "true", ignoring case. "TRUE" hides the sheet, while
        // "1", "yes" or a missing parameter give false.
        val hideBottomSheet = intent.data?.getQueryParameter("hide_bottom_sheet")?.toBoolean() ?: false
        return ScannerPresenter(
            gson,
            scannerTracking,
            mapViewModel,
            qrData,
            buyerQrFlag,
            scannerState,
            activityCallback,
            moneyInQrFlag,
            scannerFlag,
            flowTimeHelper,
            hideBottomSheet,
            flowTracker,
            permissionsChecker,
            scannerDelegate,
            moneyInDelegate,
        )
    }

    /**
     * `getScannerProxy` never returns null, so the result depends on whether a
     * `BarcodeScannerBehaviour` component is registered.
     */
    fun hasScannerBehaviours(): Boolean = getScannerProxy() != null && getBarcodeBehaviour() != null

    final override fun onTorchToggled(checked: Boolean) {
        val presenter = getPresenter()
        // The state is stored first, and the tracked "camera_flash" value is read back from it.
        presenter.scannerState.isTorchChecked = checked
        val torchChecked = presenter.scannerState.isTorchChecked
        val tracking: MiddleTrackingManager = presenter.scannerTracking
        val data = HashMap<String, Any?>()
        data["camera_flash"] = torchChecked
        tracking.track(tracking.buildEvent("/instore/scan_qr/flash", "event", data, true, null))
        val message = presenter.scannerMessage
        // When the torch is toggled while the current message is the TORCH hint, the view is told
        // to hide that hint.
        if (message != null && "TORCH" === message.type) {
            presenter.getView().onTorchMessageHide()
        }
    }

    override fun onTorchMessageHide() {
    }

    override fun onFlashHidden() {
    }

    override fun onDismissed() {
    }

    /**
     * Hook for subclasses; `onBehavioursCreated` reads it once when building the scanner frame
     * config.
     */
    open fun isPermissionChipEnabled(): Boolean = false

    final override fun onSupportNavigateUp(): Boolean {
        // Routes through the dispatcher, so the toolbar up action behaves exactly like back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun getScannerProxy(): ScannerProxy {
        if (scannerProxy == null) {
            scannerProxy = ScannerProxyImpl()
        }
        return scannerProxy!!
    }

    /**
     * Creates the proxy if needed, then looks up the registered barcode behaviour, which may be
     * null.
     */
    fun getBarcodeBehaviour(): Behaviour? {
        getScannerProxy()
        return getComponent(BarcodeScannerBehaviour::class.java)
    }

    final override fun onScanResult(result: ScannerResult) {
        // Only the first decoded result is used. `lastScannedValue` keeps it so `onResolveError`
        // can track it and the retry can resubmit it.
        if (!result.dataResult.isEmpty()) {
            val value = (result.dataResult[0] as DataResult).value
            val presenter = getPresenter()
            val torchChecked = presenter.scannerState.isTorchChecked
            val tracking = presenter.scannerTracking
            val data = HashMap<String, Any?>()
            data["camera_flash"] = torchChecked
            data["camera_preview"] = tracking.previewMode
            data["from"] = MiddleTrackingManager.formatFrom(tracking.from)
            data["qr_data"] = tracking.mask(value)
            tracking.track(tracking.buildEvent("/instore/scan_qr/qr_discovery", "event", data, true, null))
            presenter.flowTimeHelper.end(MeasurableFlowType.DISCOVERY)
            presenter.lastScannedValue = value
        }
        // Runs even for an empty result, clearing any error screen or PIX input fragment left from
        // a previous attempt.
        hideErrorView()
    }

    fun hideErrorView() {
        val errorLayout = findViewById<FrameLayout>(R.id.screenErrorFrameLayout)
        // The "pixInputFragment" is removed each time, whether or not the error layout exists.
        FragmentUtils.removeFragment(this, "pixInputFragment")
        if (errorLayout != null) {
            errorLayout.visibility = View.GONE
        }
    }

    final override fun onResolvedJson(jsonObject: JsonObject) {
        val presenter = getPresenter()
        // The resolve flag and RESOLVE timing are closed before parsing, so they end even if later
        // steps throw.
        presenter.isResolving = false
        presenter.flowTimeHelper.end(MeasurableFlowType.RESOLVE)
        val storeResponse = presenter.gson.fromJson(jsonObject, StoreResponse::class.java)
        val trackingInfo = storeResponse.trackingInfo
        (presenter.flowTracker as FlowTracker).updateTrackingInfo(trackingInfo)

        val info = storeResponse.trackingInfo
        val tracking = presenter.scannerTracking

        val trackingInfoOrDefault = TrackingInfo.getOrDefault(info)
        // Extra tracking data is merged last, so its keys overwrite "success", "camera_preview" or
        // "from" if they share a name.
        val scannerTrackingData = trackingInfoOrDefault.getAllEntriesWithKeys("next_step_deeplink").apply {
            put("success", true)
            put("camera_preview", tracking.previewMode)
            put("from", MiddleTrackingManager.formatFrom(tracking.from))
            putAll(tracking.getExtraData())
        }

        // The QR value is added masked, and only when the tracking info holds it as a String.
        val qrDataValue = trackingInfoOrDefault.wellKnownEntries["qr_data"]
        (qrDataValue as? String)?.let { scannerTrackingData["qr_data"] = tracking.mask(it) }
        tracking.track(
            tracking.buildEvent("/instore/scan_qr/qr_resolved", "event", scannerTrackingData, true, null),
        )

        // Tips are disabled when the first item's unit price is below the minimum. For example, a
        // price of 80 against a minimum of 100 sets `allowTip` to false, while a price of 100
        // leaves it unchanged. Only the first item is compared.
        storeResponse.checkoutData?.let { data ->
            data.tipData?.let { tipData ->
                data.checkoutPreference?.let { preference ->
                    if (preference.items.isNotEmpty()) {
                        val firstItem = preference.items[0]
                        if (firstItem.unitPrice.toFloat() < tipData.minPurchaseAmount) {
                            tipData.allowTip = false
                        }
                    }
                }
            }
        }

        // `ScannerCallback` mode 1 is built for this response and handed, together with the
        // presenter and response, to the delegate's store-response hook.
        val startDeeplinkCallback = ScannerCallback(presenter, storeResponse, 1)
        val storeResponseCallback = X(presenter, storeResponse, startDeeplinkCallback, 18)
        (presenter.scannerDelegate as ScannerDelegate).onStoreResponse(storeResponseCallback)
    }

    /**
     * Mirrors the success path's bookkeeping, then sends two events: a failed `qr_resolved` with
     * the status code, and a `cant_resolve_qr` event with the masked error message.
     */
    final override fun onResolveError(throwable: Throwable) {
        val presenter = getPresenter()
        presenter.isResolving = false
        presenter.flowTimeHelper.end(MeasurableFlowType.RESOLVE)
        val statusCode = ErrorUtils.getStatusCode(throwable)
        val scannedValue = presenter.lastScannedValue
        val tracking = presenter.scannerTracking
        val data = HashMap<String, Any?>()
        data["success"] = false
        data["qr_data"] = tracking.mask(scannedValue)
        data["status_code"] = statusCode
        data["camera_preview"] = tracking.previewMode
        data["from"] = MiddleTrackingManager.formatFrom(tracking.from)
        data.putAll(tracking.getExtraData())
        tracking.track(tracking.buildEvent("/instore/scan_qr/qr_resolved", "event", data, true, null))
        val errorMessage = ErrorMessageUtils.getMessage(throwable)
        val errorData = HashMap<String, Any?>()
        errorData["error"] = tracking.mask(errorMessage)
        tracking.track(tracking.buildEvent("/instore/error/cant_resolve_qr", "event", errorData, true, null))
        // The error screen is shown only for an attached view. Its retry action resubmits the last
        // scanned value through `QrDataCallback` mode 2.
        if (presenter.isViewAttached()) {
            val activity = presenter.getView() as ScannerActivity
            val qrData = presenter.lastScannedValue
            activity.findViewById<View>(R.id.screenErrorFrameLayout).visibility = View.VISIBLE
            val errorLayout = activity.findViewById<ViewGroup>(R.id.screenErrorFrameLayout)
            val retryCallback = QrDataCallback(activity, qrData, 2)
            val retryAction = ErrorRetryAction(activity, retryCallback, 15)
            ErrorViewHelper.showError(
                errorLayout,
                retryAction,
                "ScannerActivity",
                throwable,
                ResourcesProvider(activity.resources),
                null,
                null,
            )
        }
    }

    final override fun onPermissionResult(granted: Boolean) {
        val presenter = getPresenter()
        // The result is always recorded. Granting changes nothing else here.
        presenter.scannerState.setCameraPermissionState(granted)
        if (!granted) {
            // Without the permission chip, a denial opens the enable-camera screen and closes the
            // scanner. With the chip enabled, the scanner stays open and the chip prompts for
            // permission instead.
            if (!InstoreUiUtils.isPermissionChipEnabled()) {
                val view = presenter.getView() as ScannerActivity
                view.startActivity(
                    DeeplinkUtils.resolveIntent(SafeIntent(view, Uri.parse("meli://instore/enable_camera")), view),
                )
                view.overridePendingTransition(R.anim.instore_right_to_left, R.anim.instore_no_change_animation)
                view.finish()
            }
        }
    }

    final override fun launchDeeplink(response: StoreResponse) {
        val uri = Uri.parse(response.deepLink)
        val intent = DeeplinkUtils.resolveIntent(SafeIntent(this, uri), this)
        // Extras are attached only when the resolved intent targets this app's own package. For
        // any other package, the mismatch is tracked instead.
        if (packageName == intent.`package`) {
            intent.putExtra("store_response", response)
            intent.putExtra("additional_info", response.additionalInfo)
        } else {
            val presenter = getPresenter()
            val appPackageName = packageName
            val intentPackageName = intent.`package`
            val tracking: MiddleTrackingManager = presenter.scannerTracking
            val data = ConcurrentHashMap<String, Any>()
            // `ConcurrentHashMap` rejects null values, so missing package names are stored as the
            // text "null".
            data["package_name"] = appPackageName ?: "null"
            data["intent_package_name"] = intentPackageName ?: "null"
            tracking.track(tracking.buildTrack("screen", "/instore/scan_qr", null, "deeplink_package_name", "mercadopago", data))
        }
        // Request code 8293 is matched in `onActivityResult` to finish the flow or the screen.
        startActivityForResult(intent, 8293)
        val keepOnStack = response.keepOnStack
        // Only an explicit false closes the scanner. A null `keepOnStack` leaves it on the back
        // stack.
        if (keepOnStack != null && !keepOnStack) {
            finish()
        }
        overridePendingTransition(0, 0)
    }

    final override fun onResolvingState(state: String?) {
        val presenter = getPresenter()
        // `onResume` reads `lastState` and restarts the resolve if it was "resolving" (any case).
        presenter.lastState = state
        if ("resolving".equals(state, ignoreCase = true)) {
            presenter.qrDataAux()
        }
    }

    /**
     * A URL that no activity can open is logged rather than thrown.
     */
    fun openUrl(url: String) {
        try {
            startActivity(SafeIntent(this, Uri.parse(url)))
            overridePendingTransition(R.anim.instore_right_to_left, R.anim.instore_no_change_animation)
        } catch (e: ActivityNotFoundException) {
            DeeplinkUtils.logActivityNotFound(url, e)
        }
    }

    final override fun setScannerMessage(message: Message?) {
        // Messages of other types are ignored, and the previously stored message stays.
        if (message is ScannerMessage) {
            getPresenter().scannerMessage = message
        }
    }

    fun setScannerPreviewActive(active: Boolean) {
        val proxy = getScannerProxy() as ScannerProxyImpl
        val currentView = proxy.scannerView
        // The torch visibility is set only when it differs from the actionable chip's visibility.
        // For example, with the chip visible and `active` true, nothing happens. When the proxy
        // has no view, the call does nothing.
        if (currentView == null || currentView.isActionableChipVisible() != active) {
            proxy.scannerView?.setTorchVisible(active)
        }
    }

    final override fun onHelpRequested() {
        val presenter = getPresenter()
        // Nothing happens for a detached view or when no message is stored.
        if (!presenter.isViewAttached()) return

        val message = presenter.scannerMessage ?: return
        if ("HELP" == message.type) {
            val tracking: MiddleTrackingManager = presenter.scannerTracking
            tracking.track(tracking.buildEvent("/instore/scan_qr/help", "event", null, true, null))
            (presenter.scannerDelegate as ScannerDelegate).requestHelp(PresenterCallback(presenter, 1))
        } else if ("HELP_CUSTOM" == presenter.scannerMessage!!.type) {
            val view = presenter.getView() as ScannerActivity
            val customMessages = view.getChipMessages()
            var helpMessage: ChipMessagesCustom? = null
            // If several entries have type "HELP_CUSTOM", the last one wins, because each match
            // overwrites the previous one.
            customMessages?.forEach {
                if (it.type == "HELP_CUSTOM") {
                    helpMessage = it
                }
            }
            val customMessage = helpMessage
            // Nothing opens when no custom entry exists or the entry has no link.
            if (customMessage != null && customMessage.link != null) {
                try {
                    view.startActivity(SafeIntent(view, Uri.parse(customMessage.link)))
                    view.overridePendingTransition(R.anim.instore_right_to_left, R.anim.instore_no_change_animation)
                } catch (e: ActivityNotFoundException) {
                    DeeplinkUtils.logActivityNotFound(customMessage.link, e)
                }
            }
        }
    }

    override fun onRequestPermissionRequested() {
    }

    override fun onPermissionNeverDialogDismissed() {
    }

    final override fun getMenuResId() = R.menu.instore_menu

    final override fun launchPaymentFlow(checkoutData: CheckoutData?, trackingInfo: TrackingInfo?, configuration: ExternalConfiguration?) {
        // The checkout data, tracking info and configuration are forwarded unchanged to the
        // registered `PXComponent`.
        getComponent(PXComponent::class.java).launchLazyPaymentFlow(checkoutData, trackingInfo, configuration)
    }

    final override fun getContextForView(): Context = this

    final override fun launchMobileAction(storeResponse: StoreResponse) {
        val mobileActionData = storeResponse.mobileAction
        // A response without a mobile action launches nothing.
        if (mobileActionData != null) {
            val deeplink = mobileActionData.deepLink
            val params = storeResponse.mobileAction.arguments
            val providesLoading = storeResponse.mobileAction.providesLoading
            MobileActionLauncher.launch(
                this,
                deeplink,
                params,
                providesLoading,
                lifecycleScope,
            )
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 102 behaves like a back press.
        if (requestCode == 102) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            // 8293 is the request code used when launching the resolved store response deeplink
            if (requestCode == 8293) {
                // The payment flow counts as successful for `RESULT_OK` or 666, but only while a
                // session is active.
                val isPxSuccessful = (resultCode == Activity.RESULT_OK || resultCode == 666) &&
                    (SessionManager2.getInstance().getSessionInfoProvider() as SessionInfoProvider).hasActiveSession()
                val entryFlowData = getEntryFlowData()
                // When the entry flow is complete, the flow is finished and required actions are
                // dispatched, and the scanner stays open. Otherwise, a "behaviour=proxy" launch
                // always finishes, passing OK or CANCELED to its caller. For any other launch, the
                // scanner finishes only on success. Example: `RESULT_OK` with an active session,
                // an incomplete flow and no proxy parameter finishes the screen.
                if ((DiContainerFactory.from(this) as DependencyContainer2).flowTracker.isFlowCompleted(resultCode, entryFlowData.flowId)) {
                    getPresenter().onFlowFinished()
                    ((DiContainerFactory.from(this) as DependencyContainer2).requiredActionsDispatcher as RequiredActionsDispatcher)
                        .dispatch(this)
                } else {
                    val intent = getIntent()
                    val dataResult = intent?.data
                    if ("proxy".equals(dataResult?.getQueryParameter("behaviour"), true)) {
                        setResult(if (isPxSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                        getPresenter().onFlowFinished()
                        finish()
                    } else if (isPxSuccessful) {
                        getPresenter().onFlowFinished()
                        finish()
                    }
                }
            } else if (requestCode == 3080) {
                // Expects `buyerQrFragment` to be attached. OK marks the sheet as
                // security-validated, and CANCELED or 1 marks it failed. Other result codes leave
                // the validation state unchanged.
                val fragment = getBuyerQrFragment()
                if (resultCode == Activity.RESULT_OK) {
                    getPresenter().scannerState.setBottomSheetSecurityValidation(true)
                    fragment!!.onSecurityValidationSuccess()
                } else if (resultCode == Activity.RESULT_CANCELED || resultCode == 1) {
                    getPresenter().scannerState.setBottomSheetSecurityValidation(false)
                    fragment!!.onSecurityValidationFailed()
                }
            } else if (requestCode == 3 && resultCode == 202) {
                // The biometric code defaults to 0 when the extra is absent.
                val errorCode = data!!.getIntExtra("extra_res_code", 0)
                getBuyerQrFragment()!!.onBiometricResult(errorCode)
            }
        }
    }

    fun getEntryFlowData(): EntryFlowData {
        // Built from the current intent's URI, which may be null, using the container's flow
        // config.
        val data = intent?.data
        val container = DiContainerFactory.from(this) as DependencyContainer2
        return FlowDataFactory(container.flowConfig).create(data)
    }

    fun getChipMessages(): List<ChipMessagesCustom>? {
        // Every failure path gives an empty list: no URI, no `config_chip_message` parameter, or
        // JSON that `Gson` cannot parse.
        val data = intent.data ?: return ArrayList()
        val configParam = data.getQueryParameter("config_chip_message")
        if (configParam != null) {
            try {
                val gson = (DiContainerFactory.from(this) as DependencyContainer2).gson
                // A `TypeToken` keeps the generic element type so `Gson` builds
                // `ChipMessagesCustom` items.
                val chipMessageListType = object : TypeToken<List<ChipMessagesCustom>>() {}.type
                return gson.fromJson(configParam, chipMessageListType)
            } catch (e: JsonParseException) {
                return ArrayList()
            }
        }

        return ArrayList()
    }

    /**
     * Re-read from the current intent on each access, so after `setIntent` in `onNewIntent` it
     * returns the new intent's value.
     */
    val qrDataParam: String?
        get() = intent.data?.getQueryParameter("qr_data")

    fun updateBottomSheetVisibility(show: Boolean, trigger: Boolean, bottomSheetState: Int?) {
        // A trigger applies `show` directly. Without a trigger, the real sheet changes only after
        // `showViewState` has shown it once. Either way, a null sheet is skipped.
        if (trigger) {
            buyerQrBottomSheet?.visibility = if (show) View.VISIBLE else View.GONE
        } else if (bottomSheetVisible) {
            buyerQrBottomSheet?.visibility = if (show) View.VISIBLE else View.GONE
        }
        // The requested sheet state is applied only when showing, and only if both the behavior
        // and the state are present.
        if (show) {
            val behavior = bottomSheetBehavior
            if (behavior != null && bottomSheetState != null) {
                behavior.state = bottomSheetState
            }
        }
    }

    fun updateFakeBottomSheet(show: Boolean, trigger: Boolean) {
        // Nothing happens until `setupFakeBottomSheet` has run. Without a trigger, the overlay
        // follows `show` only while the real sheet is VISIBLE.
        if (this.fakeBottomSheet != null) {
            if (trigger) {
                this.fakeBottomSheet?.visibility = if (show) View.VISIBLE else View.GONE
            } else if (buyerQrBottomSheet?.visibility == View.VISIBLE) {
                if (clickableFixEnabled) {
                    fakeBottomSheet?.isFocusable = show
                    fakeBottomSheet?.isClickable = show
                }
                fakeBottomSheet?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    fun setupFakeBottomSheet() {
        val container = DiContainerFactory.from(this) as DependencyContainer2
        if (container.clickableFixFlag == null) {
            container.clickableFixFlag = ClickableFixFlag(container.appModule.context, FeatureFlagChecker)
        }
        val flag: BaseFeatureFlag = container.clickableFixFlag!!
        // The flag is read once per setup and then drives the overlay's clickable handling in the
        // other sheet methods.
        clickableFixEnabled = flag.featureChecker.isFeatureEnabled(flag.context, "instore_bottom_sheet_clickable_fix_enabled", false)

        fakeBottomSheet = findViewById(R.id.buyer_qr_fake_bottom_sheet)
        // Requires the layout to contain `buyer_qr_fake_bottom_sheet`. Its clicks go to this
        // activity through `ClickListenerAdapter`.
        fakeBottomSheet!!.setOnClickListener(ClickListenerAdapter(this))
    }

    final override fun showViewState(viewState: String, error: Throwable?) {
        // Acts only once both sheets have been set up. "ready_to_show" shows them, "ready_to_draw"
        // makes both INVISIBLE, and any other state makes both GONE.
        fakeBottomSheet?.let { bottomSheet ->
            buyerQrBottomSheet?.let { sheet ->

                val state = when (viewState) {
                    "ready_to_show" -> View.VISIBLE
                    "ready_to_draw" -> View.INVISIBLE
                    else -> View.GONE
                }
                if (state == View.VISIBLE) {
                    // From here on, non-trigger calls to `updateBottomSheetVisibility` may change
                    // the real sheet.
                    bottomSheetVisible = true
                    // The fake sheet stays hidden while the real sheet is expanded
                    bottomSheet.visibility = if (clickableFixEnabled && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    sheet.visibility = View.VISIBLE
                } else {
                    bottomSheet.visibility = state
                    sheet.visibility = state
                }
            }
        }
    }

    fun setupBottomSheet() {
        // Requires `buyer_qr_bottom_sheet` in the layout. Its height is set to WRAP_CONTENT before
        // `BottomSheetBehavior` attaches to it.
        buyerQrBottomSheet = findViewById(R.id.buyer_qr_bottom_sheet)
        val bottomSheet = buyerQrBottomSheet!!
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // When the money-in QR fragment is present, state changes go to `ActivityCallback` mode 0
        // and the money-in dismiss hook is not set. Otherwise, mode 4 is registered as that
        // dismiss hook.
        if (supportFragmentManager.findFragmentByTag("moneyInQrFragment") != null) {
            bottomSheetBehavior?.setBottomSheetCallback(
                BottomSheetCallbackAdapter(ActivityCallback(this, 0), null, null),
            )
            return
        }
        (getPresenter().moneyInDelegate as MoneyInDelegate).setOnDismiss(ActivityCallback(this, 4))
    }

    /**
     * Null when no fragment with tag "buyerQrFragment" is added.
     */
    fun getBuyerQrFragment(): BuyerQrFragment? =
        supportFragmentManager.findFragmentByTag("buyerQrFragment") as BuyerQrFragment?

    override fun onDestroy() {
        // Clears the resolving flag so no resolve is treated as in progress while the activity is
        // gone.
        val presenter = getPresenter()
        presenter.isResolving = false

        // Cancel pending permission jobs and start over with a fresh scope
        val permissionChecker = presenter.permissionChecker as PermissionChecker
        // Pending permission coroutines are cancelled, and the checker gets a new `SupervisorJob`
        // and a scope rebuilt from it and its dispatcher, so a later instance can use it again.
        for (job in permissionChecker.job.children) {
            job.cancel()
        }
        permissionChecker.job = SupervisorJob()
        permissionChecker.scope = P4.a(permissionChecker.job, permissionChecker.dispatcher)

        ((presenter.scannerDelegate as ScannerDelegate).repository as ScannerRepository).callbackHolder.callback = null

        // Callbacks and click listeners are removed and the view references cleared, so the
        // behavior and views no longer point back to this activity.
        val behavior = bottomSheetBehavior
        if (behavior != null) {
            behavior.setBottomSheetCallback(null)
            bottomSheetBehavior = null
        }

        fakeBottomSheet?.setOnClickListener(null)

        if (scannerProxy != null) {
            scannerProxy = null
        }
        buyerQrBottomSheet = null
        fakeBottomSheet = null
        scannerView = null
        super.onDestroy()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced first, because `qrDataParam`, `getEntryFlowData` and
        // `resolveFromIntent` all read `getIntent()`.
        setIntent(intent)
        val presenter = getPresenter()
        val storedQrData = qrDataParam
        val shouldHideBottomSheet = getIntent().data?.getQueryParameter("hide_bottom_sheet")?.toBoolean() ?: false
        val newEntryFlowData = getEntryFlowData()
        // Incoming `qr_data` is queued for the next `onResume`, which Android runs after
        // `onNewIntent`. Without it, any earlier pending state is left as it was.
        if (storedQrData != null) {
            presenter.scannerState.isPendingIntentData = true
            presenter.pendingQrData = storedQrData
        }
        presenter.hideBottomSheet = shouldHideBottomSheet
        val flowTracker = presenter.flowTracker as FlowTracker
        // Entry flows reset additional tracking info and start a new flow for the new intent.
        if ((flowTracker.config as FlowConfig).isEntryFlow()) {
            (flowTracker.tracking as TrackingManager).getAdditionalInfo().resetData()
            flowTracker.startFlow(newEntryFlowData)
        }
        resolveFromIntent()
    }

    fun resolveFromIntent() {
        val scannerBehaviour = getComponent(ScannerBehaviour::class.java)
        val container = DiContainerFactory.from(this)
        val uri = intent?.data
        // Resolution needs both a URI and a registered `ScannerBehaviour`; otherwise nothing is
        // resolved.
        if (uri != null && scannerBehaviour != null) {
            val dependencies = container as DependencyContainer2
            val flowTracking = FlowDataFactory(dependencies.flowConfig)
            resolveParams = ScannerParamsResolver(dependencies.gson, flowTracking).resolve(uri)
            scannerBehaviour.setResolveParams(resolveParams)
            CodiScannerHelper.start(
                this,
                scannerBehaviour,
                resolveParams,
                (DiContainerFactory.from(this) as DependencyContainer2).codiDataSource,
            )
        }
    }

    final override fun onLightLevelChanged(level: Int) {
        val presenter = getPresenter()
        // Light changes are ignored until some scanner message is stored.
        if (presenter.scannerMessage == null) return
        // Levels below 5 count as dark. Example: level 3 with no TORCH message and the torch off
        // marks the hint as displayed and shows the torch. Level 7 with the torch off hides it
        // again and clears a TORCH hint.
        if (level < 5) {
            if (presenter.isViewAttached()) {
                val currentMessage = presenter.scannerMessage
                if ((currentMessage == null || "TORCH" !== currentMessage.type) && !presenter.scannerState.isTorchChecked) {
                    presenter.scannerState.isTorchMessageDisplayed = true
                    presenter.getView().onFlashHidden()
                    (presenter.getView() as ScannerActivity).setScannerPreviewActive(true)
                }
            }
        } else if (presenter.isViewAttached() && !presenter.scannerState.isTorchChecked) {
            (presenter.getView() as ScannerActivity).setScannerPreviewActive(false)
            val currentMessage = presenter.scannerMessage
            if (currentMessage != null && "TORCH" === currentMessage.type) {
                presenter.scannerState.isTorchMessageDisplayed = false
                presenter.getView().onTorchMessageHide()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isConfigurationV3Enabled(): Boolean {
            // The instore setting is only the default for the v3 flag, and the design flag must
            // also be on.
            val featureFlag = BuyerQrUtils.isInstoreEnabled()
            val experiment = FeatureFlagChecker.isFeatureEnabled("is_instore_configuration_v3_enabled", featureFlag)
            val experimentQrc = FeatureFlagChecker.isFeatureEnabled("is_instore_experiment_design_in_qrc_enabled", false)

            return experiment && experimentQrc
        }
    }

    fun applyFrameMargin() {
        // Returns early once the margin is applied or while v3 is off.
        if (!isFrameMarginPending || !isConfigurationV3Enabled()) return

        getScannerProxy()
        val behaviour = getBarcodeBehaviour()
        (behaviour as BarcodeScannerBehaviour).setFrameBottomMargin(150)
        isFrameMarginPending = false

        // Any running sheet animation is stopped and its offset reset, as in `onPause`.
        val animator = bottomSheetAnimator
        if (animator != null) {
            animator.cancel()
            bottomSheetAnimator = null
            buyerQrBottomSheet?.translationY = 0f
        }
    }

    override fun onScreenAttachTrackViews() {
    }
}
