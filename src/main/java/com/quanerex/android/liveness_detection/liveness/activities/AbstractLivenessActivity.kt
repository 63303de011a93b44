/*
 * Runs a liveness-check screen on the FaceTec SDK. The activity inflates its layout and attaches
 * itself to a presenter as the view. It then reacts to presenter calls by filling containers,
 * opening helper screens, asking for the camera permission and initializing the SDK. The presenter
 * holds the flow state (INIT, WAITING, FALLBACK) and the models, which the activity reads to
 * choose between fallback pages, deeplink exits and retries. The compatibility, camera-issue and
 * lock-user screens all report back through one request code handled in onActivityResult. The
 * customization model, initialization model and a retry flag are saved so onRestoreInstanceState
 * and onResume can rebuild the layout and resume after recreation.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.camera.camera2.internal.B0
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.facetec.sdk.FaceTecSDK
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.liveness_detection.liveness.LivenessColors
import com.quanerex.android.liveness_detection.liveness.LivenessStrings
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.provider.CameraIssueProvider
import com.quanerex.android.liveness_detection.liveness.cameraissue.presentation.LdCameraIssueActivity
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.provider.ExitLivenessProviderDefaults
import com.quanerex.android.liveness_detection.liveness.compatibility.presentation.LdCameraCompatibilityActivity
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.FeatureFlagProvider
import com.quanerex.android.liveness_detection.liveness.infrastructure.provider.LivenessProvider
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel
import com.quanerex.android.liveness_detection.liveness.models.dto.Asset
import com.quanerex.android.liveness_detection.liveness.models.dto.ButtonActionModel
import com.quanerex.android.liveness_detection.liveness.models.dto.InitializationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.processors.LivenessFaceScanProcessor
import com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.provider.RetryLimitProvider
import com.quanerex.android.liveness_detection.liveness.retrylimit.presenter.LdLockUserActivity
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.utils.AnimationsUtils
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils
import com.quanerex.android.liveness_detection.liveness.utils.DrawAssetUtils
import com.quanerex.android.liveness_detection.liveness.utils.ErrorTracker
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecActivityLifecycleCallback
import com.quanerex.android.liveness_detection.liveness.utils.LivenessEmptyUtils
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import com.quanerex.android.liveness_detection.liveness.databinding.LdLivenessActivityBinding
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.uicomponents.mvp.MvpView

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * V and P are declared, but the superclass is bound to LivenessView and AbstractLivenessPresenter
 * directly, so presenter is typed as the base presenter throughout this class.
 */
abstract class AbstractLivenessActivity<V : LivenessView, P : AbstractLivenessPresenter> :
    AbstractActivity<LdLivenessActivityBinding, LivenessView, AbstractLivenessPresenter, InitializationTracker>(),
    LivenessView,
    AppLockIgnoreScreen {

    /**
     * Protected so subclasses can set it; while it is null, onActivityResult returns before
     * calling presenter.onRetryResult.
     */
    protected var livenessProcessor: LivenessFaceScanProcessor? = null
    /**
     * Default handler that was active before onResume installed the liveness one; onPause puts it
     * back and onUncaughtException forwards to it.
     */
    private var previousExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Set when the app settings page is opened; onResume then re-enables the action buttons and
     * rechecks the permission, clearing the flag only once the camera permission is granted.
     */
    private var returningFromSettings = false
    /**
     * Only one player is kept: playRawSound stops the previous one before creating the next.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created only when the frustration config is enabled; it is registered with the application
     * for activity lifecycle events and unregistered in onDestroy.
     */
    private var lifecycleCallback: FaceTecActivityLifecycleCallback? = null
    /**
     * Set in initLayout to the wall-clock time at which the screen was built.
     */
    protected var startTime: Long = 0L
    /**
     * Paired with url: when url is non-null at onResume, a FAQ close event is sent with the
     * milliseconds elapsed since this time, and url is then cleared so the event goes out once per
     * opening.
     */
    protected var urlOpenedTime: Long = 0L
    protected var url: String? = null
    protected var flowStep = 0
    /**
     * Restored from saved state; when true, onResume rebuilds the layout if the presenter isn't
     * initialized, and onActivityResult skips the FaceTec retry.
     */
    private var isRetryFromCompatibility = false

    protected val activityName = "liveness_activity"

    override val mvpView: MvpView
        get() = this

    // Posts the frustration fallback page when it applies, otherwise the regular screen update
    override fun setViewContent(timeInMostMs: Long) {
        val screenUpdater = LivenessScreenUpdater(this, 2)
        val mainHandler = Handler(Looper.getMainLooper())
        // The fallback runnable is chosen only when the presenter is in FALLBACK and the fallback
        // has at least one page; an empty page list, a missing fallback or any other state falls
        // through to the regular updater.
        val runnable = presenter.getCustomizationModel()
            ?.frustrationPagesFallback
            ?.takeIf { presenter.state == AbstractLivenessPresenter.State.FALLBACK && it.pages.isNotEmpty() }
            ?.let {
                DescriptionFadeInListener(
                    this,
                    frustrationDescription = it,
                    timeInMostMs
                )
            }

        // Both runnables get the same delay on the main thread; for example, 500 posts the update
        // half a second later.
        mainHandler.postDelayed(runnable ?: screenUpdater, timeInMostMs)
    }

    /**
     * With no callback this returns Unit and does nothing, which is the case whenever the
     * frustration config was disabled.
     */
    override fun releaseLifecycleCallback() = lifecycleCallback?.finishFaceTecSession() ?: Unit

    override fun enableFullscreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    protected val faceTecHelper = LivenessEmptyUtils()

    override fun registerLifecycleCallback() {
        // Nothing is registered when the frustration config is disabled, which leaves
        // lifecycleCallback null and turns every finishFaceTecSession call in this class into a
        // no-op.
        if (presenter.getFrustrationConfig().enabled) {
            lifecycleCallback = FaceTecActivityLifecycleCallback(
                resources,
                packageName,
                presenter.getFrustrationConfig().interval
            )
            // The retry-screen LiveData is observed with this activity as lifecycle owner, so
            // delivery stops once the activity is destroyed.
            lifecycleCallback?.viewModel?.isRetryScreenLiveData()?.observe(this, Observer(CallbackDispatcher(this, 1)))
            application.registerActivityLifecycleCallbacks(lifecycleCallback)
        }
    }

    protected val assetUtils = ErrorTracker()

    override fun openAppSettings() {
        // Must be set before leaving so that onResume knows to recheck the permission on return.
        returningFromSettings = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens the details page of this app rather than the general settings
        // list.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * A null challenge model gives a null deeplink, which exitWithDeeplink handles as a back
     * press.
     */
    override fun navigateToChallenge() = exitWithDeeplink(presenter.getSelfieChallengeModel()?.getModelDeeplink())

    /**
     * Returns the application context, not the activity itself.
     */
    override fun getContext(): Context = applicationContext

    protected val infrastructureProvider = LivenessProvider()

    protected val compatibilityProvider = ExitLivenessProviderDefaults()

    override fun openCameraCompatibility() {
        // Does nothing when the customization model or its mobileCompatibility is null.
        presenter.getCustomizationModel()
            ?.mobileCompatibility
            ?.let { mobileCompatibility ->
                lifecycleCallback?.finishFaceTecSession()

                val firstPage = mobileCompatibility.pageOne
                val secondPage = mobileCompatibility.pageTwo
                // The cast assumes the presenter's tracker is an InitializationTracker; any other
                // type throws ClassCastException, and the same holds for every such cast below.
                val trackInfo = (presenter.getTracker() as InitializationTracker).getCommonData()

                val intent = Intent(this, LdCameraCompatibilityActivity::class.java).apply {
                    putExtra("extra_camera_compatibility_page", firstPage)
                    putExtra("extra_camera_compatibility_exit_page", secondPage)
                    putExtra("extra_track_info", trackInfo)
                }
                // Shares RESULT_FROM_COMPATIBILITY_RC with the camera-issue and lock-user screens,
                // so onActivityResult reads the same result extras for all three.
                startActivityForResult(intent, RESULT_FROM_COMPATIBILITY_RC)
            }
    }

    protected val cameraIssueProvider = CameraIssueProvider()

    override fun openCameraIssueScreen() {
        presenter.getCustomizationModel()
            ?.cameraIssueView
            ?.let {
                lifecycleCallback?.finishFaceTecSession()
                val trackInfo = (presenter.getTracker() as InitializationTracker).getCommonData()
                val intent = Intent(this, LdCameraIssueActivity::class.java).apply {
                    putExtra("extra_camera_issue_page", it)
                    putExtra("extra_camera_issue_track_info", trackInfo)
                }
                startActivityForResult(intent, RESULT_FROM_COMPATIBILITY_RC)
            }
    }

    protected val retryLimitProvider = RetryLimitProvider()

    override fun openLockUserScreen() {
        presenter.getCustomizationModel()
            ?.lockUserView
            ?.let {
                // Unlike the other two helper screens, this one is opened without ending the
                // FaceTec session first.
                val trackInfo = (presenter.getTracker() as InitializationTracker).getCommonData()
                val intent = Intent(this, LdLockUserActivity::class.java).apply {
                    putExtra("extra_lock_user_page", it)
                    putExtra("extra_lock_user_track_info", trackInfo)
                }
                startActivityForResult(intent, RESULT_FROM_COMPATIBILITY_RC)
            }
    }

    override fun getFlowName(): String = activityName

    protected val permissionManager: PermissionManager = registerPermissionManager(this, ::onEvent)

    override suspend fun awaitCameraPermission(): Boolean = checkPermission()

    protected val featureFlagProvider = FeatureFlagProvider()

    /**
     * Suspends until the permission manager reports; a missing Camera entry and a false entry both
     * yield false.
     */
    private suspend fun checkPermission(): Boolean {
        var cameraPermissionsAccepted = false
        val optionMap = mapOf(OptionType.PROJECT to "fury_liveness-detection-android")
        val result = permissionManager.checkPermissions(optionMap, arrayOf(Permission.Camera))
        if (result[Permission.Camera] == true) {
            cameraPermissionsAccepted = true
        }

        return cameraPermissionsAccepted
    }

    /**
     * Tracks the action as a non-button action, passes it to the presenter's handleError as an
     * action name, then plays the sound.
     */
    fun playSoundAndTrack(action: String, sound: String?) {
        (presenter.getTracker() as InitializationTracker).trackAction(action, false)
        presenter.handleError(action, null)
        playRawSound(sound)
    }

    protected fun playRawSound(soundResName: String?) {
        // A null name plays nothing; otherwise the raw resource is looked up by name at runtime in
        // this package.
        soundResName?.let { resName ->
            val soundResId = applicationContext.resources.getIdentifier(resName, "raw", packageName)
            mediaPlayer?.stop()
            mediaPlayer = MediaPlayer.create(applicationContext, soundResId)
            mediaPlayer?.apply {
                stop()
                setOnPreparedListener(PlayerPreparedListener(0))
                prepareAsync()
            }
        }
    }

    override fun requestCameraPermission() {
        val optionMap = mapOf(OptionType.PROJECT to "fury_liveness-detection-android")
        // The result is not awaited here; it arrives later through onEvent, while the ask event is
        // tracked immediately.
        permissionManager.requestPermissions(optionMap, arrayOf(Permission.Camera))
        val tracker = presenter.getTracker() as InitializationTracker
        tracker.sendEvent(tracker.permissionsCameraAskPath, HashMap())
    }

    /**
     * Maps the asset's container name to a layout region; any unrecognized value falls back to the
     * step container.
     */
    protected fun getContainerView(asset: Asset): RelativeLayout = when (asset.container) {
        "header" -> binding.ldHeaderContainer
        "body" -> binding.ldBodyContainer
        "footer" -> binding.ldFooterFigureContainer
        else -> binding.ldStepContainer
    }

    fun reportFaceTecStatus(isManualProcessing: Boolean) {
        // The SDK status is tracked by ordinal and name together with the initialization model,
        // and the outcome is then handed to the UI thread.
        val status = FaceTecSDK.getStatus(getApplicationContext())
        (presenter.getTracker() as InitializationTracker).trackInitialization(
            status.ordinal,
            status.name,
            isManualProcessing,
            presenter.getInitializationModel(),
        )
        runOnUiThread(B0(isManualProcessing, this, status, 4))
    }

    /**
     * Hides every button and container by zero alpha and empties the containers, so each step
     * starts from a blank screen; the footer buttons container is hidden but not emptied, and the
     * footer loading container is emptied but its alpha is left as is.
     */
    private fun resetContainers() {
        binding.apply {
            ldCloseImageButton.alpha = 0.0F
            ldBackImageButton.alpha = 0.0F
            ldFaqImageButton.alpha = 0.0F
            ldStepContainer.alpha = 0.0F
            ldHeaderContainer.alpha = 0.0F
            ldBodyContainer.alpha = 0.0F
            ldFooterFigureContainer.alpha = 0.0F
            ldFooterButtonsContainer.alpha = 0.0F
            ldStepContainer.removeAllViews()
            ldHeaderContainer.removeAllViews()
            ldBodyContainer.removeAllViews()
            ldFooterFigureContainer.removeAllViews()
            ldFooterLoadingContainer.removeAllViews()
            verticalActionsContainer.removeAllViews()
            horizontalActionsContainer.removeAllViews()
        }
    }

    /**
     * Sizes the container as a percentage of the screen's Y side: a 2000 px side with 25 gives 500
     * px, while a zero or negative percent collapses the container to 0.
     */
    protected fun setLayoutHeight(container: RelativeLayout, percentHeight: Int) {
        val screenHeight = DimensionUtils.getSideSize(this, DrawAssetUtils.Side.Y)
        val containerLayoutParams = container.layoutParams
        containerLayoutParams.height = if (percentHeight > 0) {
            (screenHeight * percentHeight) / 100
        } else {
            0
        }
        container.layoutParams = containerLayoutParams
    }

    /**
     * The binding must exist before resetContainers, and attachView precedes initializeState and
     * handleIntent, so view calls the presenter makes during those steps find the view attached.
     */
    protected fun initLayout() {
        binding = LdLivenessActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentRoot.setBackgroundColor(resources.getColor(LivenessColors.ld_background))
        resetContainers()
        presenter.attachView(this)
        presenter.initializeState()
        presenter.handleIntent(intent)
        startTime = System.currentTimeMillis()
    }

    /**
     * Results from the permission manager registered at construction are passed unchanged to the
     * presenter.
     */
    fun onEvent(result: Map<Permission, Boolean>) {
        presenter.onPermissionsResult(result)
    }

    /**
     * Tracked as a button action; a null model tracks and forwards a null action name.
     */
    fun executeButtonAction(action: ButtonActionModel?) {
        (presenter.getTracker() as InitializationTracker).trackAction(action?.action, true)
        presenter.handleError(action?.action, null)
    }

    override fun exitWithDeeplink(deeplink: String?) {
        (presenter.getTracker() as InitializationTracker).trackDeeplink(deeplink)
        // A null or empty deeplink falls back to onBackPressed, which also tracks a back or close
        // action.
        if (deeplink?.isNotEmpty() == true) {
            val intent = SafeIntent(baseContext, Uri.parse(deeplink))
            // Extra params are copied from the presenter's map; keys missing from the map become
            // null extras.
            intent.putExtra("callback_url", presenter.getExtraParams()["callback_url"])
            intent.putExtra("initiative_id", presenter.getExtraParams()["initiative_id"])
            intent.putExtra("challenge", presenter.getSelfieChallengeModel()?.getSelfieChallenge())
            intent.putExtra("transaction_id", presenter.getExtraParams()["transaction_id"])
            intent.putExtra("safe_user", presenter.getSelfieChallengeModel()?.getSafeUser())
            // CLEAR_TOP with SINGLE_TOP reuses a target activity already in the task instead of
            // stacking a new one, and this screen then finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        } else {
            onBackPressed()
        }
    }

    override fun setDarkBackground(isDark: Boolean) {
        if (isDark) {
            binding.contentRoot.setBackgroundColor(resources.getColor(LivenessColors.ld_background))
        } else {
            binding.contentRoot.setBackgroundColor(resources.getColor(LivenessColors.andes_white))
        }
    }

    override fun animateContainers() {
        binding.apply {
            // Each view is positioned by its named anchor (center, top or bottom) ahead of the
            // entry animations.
            AnimationsUtils.applyPosition(ldCloseImageButton, "center")
            AnimationsUtils.applyPosition(ldBackImageButton, "center")
            AnimationsUtils.applyPosition(ldFaqImageButton, "center")
            AnimationsUtils.applyPosition(ldStepContainer, "center")
            AnimationsUtils.applyPosition(ldHeaderContainer, "top")
            AnimationsUtils.applyPosition(ldBodyContainer, "center")
            AnimationsUtils.applyPosition(ldFooterFigureContainer, "bottom")
            AnimationsUtils.applyPosition(ldFooterLoadingContainer, "bottom")
            AnimationsUtils.applyPosition(ldFooterButtonsContainer, "bottom")
        }
    }

    override fun startWhenReady() {
        val stepViewModel = presenter.getStepViewModel()
        // When the step asks to start on ready, its action runs only in WAITING state, and nothing
        // happens in any other state; otherwise the footer is brought in and a screen update is
        // posted after 250 ms.
        if (stepViewModel != null && stepViewModel.startOnReady) {
            if (presenter.state == AbstractLivenessPresenter.State.WAITING) {
                executeButtonAction(stepViewModel.startOnReadyAction)
            }
        } else {
            // Only a GONE footer is animated in, so repeated calls don't replay the animation on a
            // visible one.
            if (binding.ldFooterButtonsContainer.visibility == View.GONE) {
                AnimationsUtils.applyPosition(binding.ldFooterLoadingContainer, "bottom")
                AnimationsUtils.animateIn(container = binding.ldFooterButtonsContainer)
            }
            Handler(Looper.getMainLooper())
                .postDelayed(LivenessScreenUpdater(this, 0), 250)
        }
    }

    //Activity interface
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_FROM_COMPATIBILITY_RC && resultCode == Activity.RESULT_OK) {
            val exitAll = data?.getBooleanExtra("result_exit_all_liveness", false) ?: false
            val retryFacetec = data?.getBooleanExtra("result_retry_facetec", false) ?: false
            // The retry wins over exitAll when both are set; a restored retry flag blocks the
            // retry and leaves only the exitAll path.
            if (retryFacetec && !isRetryFromCompatibility) {
                (presenter.getTracker() as InitializationTracker).trackAction("start_liveness", false)
                presenter.handleError("start_liveness", null)
                initializeFaceTec()
            } else {
                if (exitAll) {
                    presenter.exitAllLiveness()
                }
            }
        }
        // Runs for every request and result code, not only the helper screens: whenever a
        // processor exists, the presenter is told a retry result arrived.
        if (livenessProcessor == null) {
            return
        }
        presenter.onRetryResult()
    }

    override fun onBackPressed() {
        // Close is tracked while the fallback pages are showing, back otherwise; the default back
        // handling then runs in both cases.
        val action = if (presenter.getCustomizationModel()?.frustrationPagesFallback?.let {
                presenter.state == AbstractLivenessPresenter.State.FALLBACK && it.pages.isNotEmpty()
            } == true
        ) {
            "close"
        } else {
            "back"
        }
        (presenter.getTracker() as InitializationTracker).trackAction(action, false)
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Both components are optional lookups; a missing one is skipped by the safe call.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the layout isn't built here; onRestoreInstanceState and onResume take over
        // using the saved retry flag.
        if (savedInstanceState != null) {
            return
        }
        val extra = intent.extras
        // An exit deeplink or a true close flag in the launch extras makes this screen a
        // pass-through: it opens the deeplink if one is given and finishes without building the
        // layout.
        if (extra?.run { getString(EXIT_DEEPLINK) != null || getBoolean(CLOSE_ACTION) } == true) {
            if (extra.getString(EXIT_DEEPLINK) != null) {
                val intent = SafeIntent(baseContext, Uri.parse(extra.getString(EXIT_DEEPLINK)))

                // Only deeplinks containing the callback string get CLEAR_TOP and SINGLE_TOP;
                // other deeplinks start with default flags.
                if (intent.data?.toString()?.contains(getString(LivenessStrings.ld_callback_kyc_deeplink)) == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
            finish()
        } else {
            initLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the callback was registered, then drops the reference.
        if (presenter.getFrustrationConfig().enabled && lifecycleCallback != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
            lifecycleCallback = null
        }
        // Cancels the presenter's coroutine scope when it has one, stopping its pending work with
        // the screen.
        presenter.scope?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Restores the saved handler, so the liveness handler is installed only between onResume
        // and onPause.
        Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The presenter gets the saved customization model, null if none was saved, before its
        // state is reinitialized; the initialization model is set only when one was saved.
        presenter.setModel(savedInstanceState.getParcelable<AbstractModel>(KEY_CUSTOMIZATION_MODEL))
        presenter.initializeState()
        savedInstanceState.getParcelable<InitializationModel>(KEY_INITIALIZATION_MODEL)?.let {
            presenter.setInitializationModel(it)
        }
        isRetryFromCompatibility = savedInstanceState.getBoolean(KEY_IS_RETRY_FROM_COMPATIBILITY)
    }

    override fun onResume() {
        super.onResume()
        // After recreation with the retry flag, the layout is rebuilt and the flow resumed only
        // when the presenter reports it isn't initialized.
        if (isRetryFromCompatibility && !presenter.isInitialized()) {
            initLayout()
            presenter.resumeLiveness()
        }
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(LivenessExceptionHandler(this))
        if (returningFromSettings) {
            // Back from the app settings: re-enable the action buttons and check the permission again
            (0..binding.verticalActionsContainer.childCount).forEach { index ->
                binding.verticalActionsContainer.getChildAt(index)?.isClickable = true
            }
            (0..binding.horizontalActionsContainer.childCount).forEach { index ->
                binding.horizontalActionsContainer.getChildAt(index)?.isClickable = true
            }
            // The check suspends in the lifecycle scope; if the permission is still denied, the
            // flag stays set and the check repeats on the next resume.
            lifecycleScope.launch {
                if (checkPermission()) {
                    returningFromSettings = false
                    animateContainers()
                    // DELAY_NEXT is 800 ms.
                    presenter.scheduleNext(DELAY_NEXT)
                }
            }
        }
        url?.let {
            // close_time is in milliseconds: opened at 10000 and resumed at 13500 gives 3500.
            val time = System.currentTimeMillis() - urlOpenedTime
            val tracker = presenter.getTracker() as InitializationTracker
            val columns = mapOf("url" to it, "close_time" to time)
            tracker.sendEvent(tracker.faqClosePath, columns)
            url = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.getCustomizationModel()?.let {
            outState.putParcelable(KEY_CUSTOMIZATION_MODEL, it)
        }
        // The property is checked before the getter is called, so nothing is saved when no
        // initialization model exists.
        val initializationModel = if (presenter.initializationModel != null) {
            presenter.getInitializationModel()
        } else {
            null
        }
        initializationModel?.let {
            outState.putParcelable(KEY_INITIALIZATION_MODEL, it)
        }
        // The retry flag is saved as true on every save, so any recreation goes through the retry
        // path in onResume and onActivityResult.
        outState.putBoolean(KEY_IS_RETRY_FROM_COMPATIBILITY, true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Each start while the presenter is still in INIT sends the liveness_initialization action
        // to the presenter.
        if (presenter.state == AbstractLivenessPresenter.State.INIT) {
            presenter.handleError("liveness_initialization", null)
        }
    }

    override fun onUncaughtException(thread: Thread, exception: Throwable) {
        // Forwards to the handler that was active before ours; when none was saved, the exception
        // goes no further here.
        previousExceptionHandler?.uncaughtException(thread, exception)
    }

    override fun initializeFaceTec() {
        // Runs only when the presenter allows it. The keys are force-unwrapped, so a null key
        // throws NullPointerException, and production mode also needs productionKey.
        if (presenter.shouldInitializeFaceTec()) {
            val deviceKey = presenter.getInitializationModel().deviceKey
            val encryptionKey = presenter.getInitializationModel().encryptionKey

            if (presenter.getInitializationModel().useForProduction) {
                val productionKeyText = presenter.getInitializationModel().productionKey

                // Initialize in Production Mode
                FaceTecSDK.initializeInProductionMode(
                    this,
                    productionKeyText!!,
                    deviceKey!!,
                    encryptionKey!!,
                    ActivityInitCallback(this, 0),
                )
            } else {
                // Initialize in Development Mode
                FaceTecSDK.initializeInDevelopmentMode(
                    this,
                    deviceKey!!,
                    encryptionKey!!,
                    ActivityInitCallback(this, 1),
                )
            }
        }
    }

    /**
     * Intent extra keys, saved-state keys, the post-settings delay and the single request code
     * shared by the helper screens.
     */
    companion object {
        private const val EXIT_DEEPLINK = "exit_deeplink"
        private const val CLOSE_ACTION = "close_action_param"
        private const val DELAY_NEXT = 800L
        private const val KEY_INITIALIZATION_MODEL = "key_initialization_model"
        private const val KEY_CUSTOMIZATION_MODEL = "key_customization_model"
        private const val KEY_IS_RETRY_FROM_COMPATIBILITY = "key_is_retry_from_compatibility"

        private const val RESULT_FROM_COMPATIBILITY_RC = 1001
    }
}
