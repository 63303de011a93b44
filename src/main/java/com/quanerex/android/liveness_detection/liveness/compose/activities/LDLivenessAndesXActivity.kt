/*
 * Runs a liveness-detection screen. On launch it reads the intent. It either leaves at once for an
 * exit deeplink or close flag, or it inflates the layout, builds a presenter and hands it the
 * intent. The presenter then calls back through the LivenessView methods, and the activity shows
 * landing, permission, frustration-fallback, compatibility, lock-user or camera-issue content,
 * initializes FaceTecSDK and starts a session processor. Presenter and binding are lateinit, so
 * several callbacks check isInitialized first. While resumed, the activity installs its own
 * default uncaught exception handler. It releases the media player, lifecycle callbacks and
 * presenter scope on destroy.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.camera.camera2.internal.B0
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.facetec.sdk.FaceTecSDK
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.liveness_detection.liveness.R
import com.quanerex.android.liveness_detection.liveness.activities.PlayerPreparedListener
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCameraCompatibilityModel
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.ViewPath
import com.quanerex.android.liveness_detection.liveness.compose.LDAndesXCustomizationModel
import com.quanerex.android.liveness_detection.liveness.compose.cameraissue.CameraIssueScreen
import com.quanerex.android.liveness_detection.liveness.compose.compatibility.CameraCompatibilityScreen
import com.quanerex.android.liveness_detection.liveness.compose.compatibility.CompatibilityActionCallback
import com.quanerex.android.liveness_detection.liveness.compose.feedback.FeedbackComposer
import com.quanerex.android.liveness_detection.liveness.compose.feedback.FeedbackModelFactory
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackData
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackIconType
import com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.FrustrationIndex
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.auth.LDAndesXAuthStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.DeprecatedLandingComponent
import com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LandingIvComponent
import com.quanerex.android.liveness_detection.liveness.compose.landing.reauth.LDAndesXReauthStrategy
import com.quanerex.android.liveness_detection.liveness.compose.lockuser.LockUserConfig
import com.quanerex.android.liveness_detection.liveness.compose.manager.presenter.LivenessValidationAndesXPresenter
import com.quanerex.android.liveness_detection.liveness.compose.manager.processors.FaceTecSessionProcessor
import com.quanerex.android.liveness_detection.liveness.databinding.LdLivenessActivityBinding
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.FeatureFlagRepository
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.InitializationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker
import com.quanerex.android.liveness_detection.liveness.tracking.BaseTracker
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.utils.AnimationsUtils
import com.quanerex.android.liveness_detection.liveness.utils.ErrorHandlerUtils
import com.quanerex.android.liveness_detection.liveness.utils.ErrorTracker
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecActivityLifecycleCallback
import com.quanerex.android.liveness_detection.liveness.utils.LivenessEmptyUtils
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implements LivenessView, so the presenter drives it. The presenter is only created in initViews,
 * so anything reaching an unguarded presenter access before handleIntent has built it throws
 * UninitializedPropertyAccessException.
 */
@Suppress("TooManyFunctions")
class LDLivenessAndesXActivity :
    AbstractActivity(),
    LivenessView,
    IgnoreScreenLockEnrollment,
    AppLockIgnoreScreen {

    /**
     * Assigned in initViews and replaced each time initViews runs, both from handleIntent and from
     * the compatibility-retry path in onResume.
     */
    @VisibleForTesting
    lateinit var presenter: LivenessValidationAndesXPresenter
    /**
     * Inflated in initViews. Each new inflation replaces the content view, so views held from an
     * earlier binding are no longer on screen.
     */
    private lateinit var binding: LdLivenessActivityBinding

    /**
     * Created only in startLivenessProcess when a session id exists. onActivityResult treats a
     * non-null value as the sign that results must reach the presenter.
     */
    private var livenessProcessor: FaceTecSessionProcessor? = null

    /**
     * Registered with the application at most once, because of the null check in
     * registerFaceTecCallbacks. It is unregistered and cleared in onDestroy.
     */
    @VisibleForTesting
    var faceTecCallback: FaceTecActivityLifecycleCallback? = null
    /**
     * Captured in onResume just before the default handler is replaced. It is restored in onPause
     * and receives forwarded crashes from handleUncaughtException.
     */
    private var previousUncaughtHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Replaced on every playSound call and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set just before the settings screen is launched. onResume checks it to make the action views
     * clickable again and to run onResumeRoutine.
     */
    private var openedAppSettings = false
    private val sessionHelper = LivenessEmptyUtils()
    private val deviceHelper = ErrorHandlerUtils()
    private val featureHelper = ErrorTracker()
    private val featureFlagRepository = FeatureFlagRepository()
    private val frustrationIndex = FrustrationIndex()
    /**
     * Read from saved state in onRestoreInstanceState. When true and the presenter has not
     * started, onResume rebuilds the views and resumes the flow. It also turns off the retry
     * branch in onActivityResult.
     */
    private var isRetryFromCompatibility = false
    private var retryCount = 0
    /**
     * Created in a property initializer, so the permission manager exists before any lifecycle
     * callback requests the camera. It reports results to PermissionManagerCallback.
     */
    private val permissionManager: PermissionManager = registerPermissionManager(this, PermissionManagerCallback(this))
    /**
     * Gives LivenessView readers the application context rather than this activity.
     */
    override val context: Context
        get() = applicationContext

    /**
     * Reset to the current time on every initViews call.
     */
    private var startTimeMillis: Long = 0L
    /**
     * Used by onResume as the start of the interval tracked for pendingCloseUrl. Example: a pause
     * recorded at 1000 ms and a resume at 4500 ms give a close_time of 3500.
     */
    private var pauseTimeMillis: Long = 0L
    /**
     * When set, the next onResume tracks a close event for this url once and then clears it.
     */
    private var pendingCloseUrl: String? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is registered as a property at construction. openAppSettings uses it, and
     * AppSettingsResultCallback handles the return.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AppSettingsResultCallback(this)
    )

    companion object

    /**
     * On restore, handleIntent is skipped, so neither binding nor presenter is built here.
     * onRestoreInstanceState only fills the presenter if one already exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is being restored by the system, we do nothing.
        if (savedInstanceState != null) return
        // A fresh launch goes through the same handleIntent path that onNewIntent uses.
        val intent = this.intent
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so initViews passes this new intent, not the launch intent,
        // to processIntent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Either finishes right away, or builds the screen, tracks the launch parameters and puts the
     * presenter in INIT. Because it is reachable from onNewIntent, a later intent rebuilds the
     * views and presenter from scratch.
     */
    fun handleIntent(intent: Intent) {
        // An exit deeplink or a close action finishes this screen
        val extras = intent.extras
        if (extras != null &&
            (extras.getString("exit_deeplink") != null || extras.getBoolean("close_action_param", false))
        ) {
            if (extras.getString("exit_deeplink") != null) {
                // The deeplink is started before finish, so the target opens as this screen
                // closes.
                val deeplink = SafeIntent(baseContext, Uri.parse(extras.getString("exit_deeplink")))

                // If the deeplink is the flow finished deeplink, clear the activities above its target
                if (deeplink.data?.toString()?.contains(getString(R.string.ld_callback_kyc_deeplink)) == true) {
                    deeplink.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(deeplink)
            }
            // Also reached with close_action_param and no deeplink. For example, an intent
            // carrying close_action_param, as closeToDeeplink builds, finishes here without
            // starting anything.
            finish()
            return
        }

        // Must run before the tracker calls below, because it is what creates the presenter.
        this.initViews()

        // The cast throws ClassCastException if the presenter returns a tracker of another type.
        // The same cast appears throughout this class.
        val tracker = presenter.getTracker() as InitializationTracker
        val parameters = presenter.parameters
        val trackData = HashMap<String, Any>()
        // The whole parameter map is sent as one string from its toString under paramsKey, for
        // example {initiative_id=iv} rather than separate fields.
        trackData[tracker.paramsKey] = parameters.toString()
        tracker.trackEvent(tracker.livenessValidationPath, trackData)
        // The state is set to INIT before the presenter receives the liveness_initialization step
        // with a null error.
        presenter.changeState(AbstractLivenessPresenter.State.INIT)
        presenter.handleError("liveness_initialization", null)
    }

    /**
     * Starts the screen from nothing: a new binding, empty transparent containers and a new
     * presenter. Nothing from an earlier presenter is carried over.
     */
    fun initViews() {
        binding = LdLivenessActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts on ld_background. setBackgroundForState later switches between this color and
        // andes_white.
        binding.contentRoot.setBackgroundColor(resources.getColor(R.color.ld_background))
        // Containers stay empty and transparent until animateViews brings them in.
        this.hideAllViews()

        // attachView runs first, so prepareValidation and processIntent run with this activity
        // already attached as the view.
        presenter = LivenessValidationAndesXPresenter().apply {
            attachView(this@LDLivenessAndesXActivity)
            prepareValidation()
            processIntent(
                intent = this@LDLivenessAndesXActivity.intent
            )
        }

        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Sets alpha to 0 on the buttons and most containers and empties the content holders.
     * ldFooterButtonsContainer is made transparent but keeps its children.
     * ldFooterLoadingContainer and both action containers are emptied but keep their alpha.
     */
    fun hideAllViews() {
        with(binding) {
            ldCloseImageButton.alpha = 0f
            ldBackImageButton.alpha = 0f
            ldFaqImageButton.alpha = 0f
            ldStepContainer.alpha = 0f
            ldHeaderContainer.alpha = 0f
            ldBodyContainer.alpha = 0f
            ldFooterFigureContainer.alpha = 0f
            ldFooterButtonsContainer.alpha = 0f
            with(ldStepContainer) {
                removeAllViews()
            }
            with(ldHeaderContainer) {
                removeAllViews()
            }
            with(ldBodyContainer) {
                removeAllViews()
            }
            with(ldFooterFigureContainer) {
                removeAllViews()
            }
            with(ldFooterLoadingContainer) {
                removeAllViews()
            }
            with(verticalActionsContainer) {
                removeAllViews()
            }
            with(horizontalActionsContainer) {
                removeAllViews()
            }
        }
    }

    /**
     * Acts only when a presenter already exists. It puts back the saved customization model,
     * reruns prepareValidation on it, and overwrites the initialization model only if one was
     * saved.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (::presenter.isInitialized) {
            val currentModel = savedInstanceState.getParcelable<AbstractModel>("key_customization_model")
            presenter.model = currentModel
            presenter.prepareValidation()

            val initializationModel = savedInstanceState.getParcelable<InitializationModel>("key_initialization_model")

            if (initializationModel != null) {
                presenter.initializationModel = initializationModel
            }
        }

        // Read whether or not a presenter exists. A missing key gives false.
        isRetryFromCompatibility = savedInstanceState.getBoolean("key_is_retry_from_compatibility")
    }

    /**
     * The customization is saved only when non-null. The initialization model is asked for only
     * when the presenter already holds one, so currentInitializationModel is not called on an
     * empty presenter.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::presenter.isInitialized) {
            val currentModel: CustomizationModel? = presenter.currentCustomization()
            if (currentModel != null) {
                outState.putParcelable("key_customization_model", currentModel)
            }
            val initializationModel: InitializationModel? = if (presenter.initializationModel != null) {
                presenter.currentInitializationModel()
            } else {
                null
            }
            if (initializationModel != null) {
                outState.putParcelable("key_initialization_model", initializationModel)
            }
        }
        // Written as true on every save, so any instance rebuilt from saved state reads
        // isRetryFromCompatibility as true.
        outState.putBoolean("key_is_retry_from_compatibility", true)
        super.onSaveInstanceState(outState)
    }

    override fun onViewsRefreshed() {
    }

    /**
     * Tracks the target first. An empty or null url is handled like a back press. Any other url
     * opens with the landing parameters and challenge data attached, and this screen finishes.
     */
    override fun navigateToCallback(url: String?) {
        (presenter.getTracker() as InitializationTracker).trackDeeplink(
            deeplink = url
        )
        if (url.isNullOrEmpty()) {
            onBackPressed()
        } else {
            // Add parameters from the landing to the next screen
            val deeplink = SafeIntent(baseContext, Uri.parse(url)).apply {
                // Each extra is copied as is. A parameter missing from the map, or a null
                // selfieChallengeModel, puts a null extra under that key.
                putExtra(
                    "callback_url",
                    presenter.parameters["callback_url"]
                )
                putExtra(
                    "initiative_id",
                    presenter.parameters["initiative_id"]
                )
                putExtra(
                    "challenge",
                    presenter.selfieChallengeModel?.selfieChallenge
                )
                putExtra(
                    "transaction_id",
                    presenter.parameters["transaction_id"]
                )
                putExtra(
                    "safe_user",
                    presenter.selfieChallengeModel?.safeUser
                )
                // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is
                // reused and the activities above it are cleared.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(deeplink)
            finish()
        }
    }

    /**
     * Guarded because the presenter may call it before initViews has inflated the binding.
     */
    override fun setBackgroundForState(isLandingActive: Boolean) {
        if (::binding.isInitialized) {
            val colorResId = if (isLandingActive) {
                R.color.ld_background
            } else {
                R.color.andes_white
            }
            binding.contentRoot.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    colorResId
                )
            )
        }
    }

    /**
     * Each view is animated toward a named position: center for buttons, step and body, top for
     * the header, bottom for the footers. ldFooterLoadingContainer is animated even though
     * hideAllViews never changed its alpha.
     */
    override fun animateViews() {
        if (::binding.isInitialized) {
            AnimationsUtils.animateTo(binding.ldCloseImageButton, "center")
            AnimationsUtils.animateTo(binding.ldBackImageButton, "center")
            AnimationsUtils.animateTo(binding.ldFaqImageButton, "center")
            AnimationsUtils.animateTo(binding.ldStepContainer, "center")
            AnimationsUtils.animateTo(binding.ldHeaderContainer, "top")
            AnimationsUtils.animateTo(binding.ldBodyContainer, "center")
            AnimationsUtils.animateTo(binding.ldFooterFigureContainer, "bottom")
            AnimationsUtils.animateTo(binding.ldFooterLoadingContainer, "bottom")
            AnimationsUtils.animateTo(binding.ldFooterButtonsContainer, "bottom")
        }
    }

    /**
     * Picks content by presenter state. LANDING renders the landing through a strategy, PERMISSION
     * runs the permission routine, and every other state shows the frustration fallback or the
     * timeout action.
     */
    override fun setViewContent(timeoutToLoadLandingMs: Long) {
        if (presenter.state == AbstractLivenessPresenter.State.LANDING) {
            val initiativeId: String? = presenter.parameters["initiative_id"]
            val landingViewModel = presenter.landingViewModel
            // Without a landing model there is nothing to render. The error is tracked and nothing
            // else happens, so the screen keeps its current content.
            if (landingViewModel == null) {
                (presenter.getTracker() as InitializationTracker).trackLDError(
                    method = "setViewContent",
                    error = "Null model landing"
                )
                return
            }
            val isAudioEanbled = presenter.audioEnabled
            val isUnsupportedDevice = landingViewModel.unsupportedStatus

            val backCallback = ActivityActionHandler(this, 8)
            val faqCallback = ActivityActionHandler(this, 0)
            val onBackActionCallback = RedirectViewAction(this, landingViewModel, 0)
            val onAudioCallback = SwitchingFunction1(this, landingViewModel, 15)

            // Pick the landing strategy for the initiative
            var availableStrategy: LandingStrategy = LDAndesXReauthStrategy()

            // An unsupported device takes precedence over the initiative. Otherwise initiative ids
            // are compared lowercased with Locale.ROOT, so IV and iv both select
            // LandingIvComponent. Any other id, null included, keeps the reauth default.
            if (isUnsupportedDevice) {
                availableStrategy = DeprecatedLandingComponent(backCallback, onBackActionCallback)
            } else if (initiativeId?.lowercase(Locale.ROOT) == "iv") {
                availableStrategy = LandingIvComponent(
                    backCallback,
                    faqCallback,
                    onAudioCallback,
                    isAudioEanbled
                )
            } else if (initiativeId?.lowercase(Locale.ROOT) == "auth") {
                availableStrategy = LDAndesXAuthStrategy()
            }

            // setViewContentRoutine is launched only when the strategy reports itself available
            // and accessibility is off. With accessibility on, only the showUI or launchAuth step
            // below runs.
            if (availableStrategy.isAvailable()) {
                if (!UiUtils.isAccessibilityEnabled(applicationContext)) {
                    lifecycleScope.launch {
                        setViewContentRoutine(
                            timeoutToLoadLandingMs = timeoutToLoadLandingMs,
                            landingViewModel = landingViewModel,
                            context = this@LDLivenessAndesXActivity
                        )
                    }
                }
            }

            // Any of these makes the landing show through showUI: a ready configuration, or a
            // missing title, action or redirect deeplink. Only a model with all three and no ready
            // configuration goes to launchAuth.
            if (landingViewModel.startOnReadyConfiguration != null || landingViewModel.title == null ||
                landingViewModel.action == null || landingViewModel.action.redirectDeeplink == null
            ) {
                // This check is case-sensitive, unlike the strategy choice above. For example, IV
                // picks LandingIvComponent but then falls to the error branch and loading. Reauth
                // is accepted here even though it was never matched above.
                if (initiativeId == "iv" || initiativeId == "reauth" || initiativeId == "auth") {
                    availableStrategy.showUI(
                        context = this@LDLivenessAndesXActivity,
                        viewModel = landingViewModel,
                        action = LandingActionClick(landingViewModel, availableStrategy, this)
                    )
                } else {
                    (presenter.getTracker() as InitializationTracker).trackLDError(
                        method = "setViewContent",
                        error = "Not model landing"
                    )
                    presenter.showLoading()
                }
            } else {
                // The condition above guarantees that title, action and its redirectDeeplink are
                // all non-null at this point.
                availableStrategy.launchAuth(
                    context = this@LDLivenessAndesXActivity,
                    title = landingViewModel.title,
                    ctaAction = landingViewModel.action,
                    action = RedirectViewAction(this@LDLivenessAndesXActivity, landingViewModel, 1)
                )
            }
        } else if (presenter.state == AbstractLivenessPresenter.State.PERMISSION) {
            lifecycleScope.launch {
                showPermissionContentRoutine(
                    timeoutToLoadLandingMs = timeoutToLoadLandingMs,
                    context = this@LDLivenessAndesXActivity
                )
            }
        } else {
            // The fallback handler keeps the same timeout, so either path receives the value
            // passed in.
            val onFallback: (fallback: LdFrustrationPagesFallbackModel) -> Unit = FrustrationFallbackHandler(
                this@LDLivenessAndesXActivity,
                timeoutToLoadLandingMs
            )

            showFrustrationFallbackOrElse(ViewContentTimeoutAction(this, timeoutToLoadLandingMs), onFallback)
        }
    }

    /**
     * Posted with runOnUiThread, so the presenter may report the exception from any thread.
     */
    override fun showBioException(bioException: BioException) {
        runOnUiThread(
            UiActionRunnable(
                this,
                bioException,
                16
            )
        )
    }

    /**
     * Does nothing when no callback was registered.
     */
    override fun finishFaceTecSession() {
        faceTecCallback?.finishFaceTecSession()
    }

    /**
     * Chains to the handler captured in onResume. When none was captured, the exception goes no
     * further from here.
     */
    override fun handleUncaughtException(thread: Thread, exception: Throwable) {
        previousUncaughtHandler?.uncaughtException(thread, exception)
    }

    /**
     * Registers at most one callback per activity, and only when the presenter's FaceTec settings
     * are enabled. The retry-screen observer is bound to this activity's lifecycle and is skipped
     * when the callback has no viewModel.
     */
    override fun registerFaceTecCallbacks() {
        if (presenter.faceTecSettings().enabled && faceTecCallback == null) {
            faceTecCallback = FaceTecActivityLifecycleCallback(
                resources,
                packageName,
                presenter.faceTecSettings().interval
            ).also {
                it.viewModel?.isRetryScreenLiveData?.observe(
                    this,
                    Observer(ActivityCallbackHandler(this, 1))
                )
            }
            application.registerActivityLifecycleCallbacks(faceTecCallback)
        }
    }

    /**
     * The request does not wait for an answer. The outcome arrives through
     * PermissionManagerCallback, and the ask event is tracked right away with an empty payload
     * whatever the user chooses.
     */
    override fun requestCameraPermission() {
        val permissionManagerMap = mapOf(OptionType.PROJECT to "fury_liveness-detection-android")
        permissionManager.requestPermissions(permissionManagerMap, arrayOf<Permission>(Permission.Camera))
        val tracker: BaseTracker = presenter.getTracker() as InitializationTracker
        tracker.trackEvent(tracker.permissionsAskPath, HashMap())
    }

    /**
     * A null url is ignored.
     */
    override fun openDeeplink(url: String?) {
        url?.let {
            startActivity(SafeIntent(baseContext, Uri.parse(it)))
        }
    }

    /**
     * With a landing model, it switches to LANDING and renders at once with a zero timeout.
     * Otherwise it brings in the loading footer and button container when the buttons are GONE,
     * then runs postInitSdkRoutine.
     */
    override fun postInitSDK() {
        if (presenter.landingViewModel != null) {
            presenter.changeState(AbstractLivenessPresenter.State.LANDING)
            setViewContent(0L)
        } else {
            if (binding.ldFooterButtonsContainer.visibility == View.GONE) {
                AnimationsUtils.animateTo(binding.ldFooterLoadingContainer, "bottom")
                AnimationsUtils.fadeIn(0L, binding.ldFooterButtonsContainer)
            }

            lifecycleScope.launch {
                postInitSdkRoutine(this@LDLivenessAndesXActivity)
            }
        }
    }

    /**
     * Does nothing unless the customization carries a compatibility model. When it does, the
     * FaceTec session is ended before the first compatibility page is tracked and shown.
     */
    override fun showCompatibilityPage() {
        val mobileCompatibility: LdCameraCompatibilityModel? = presenter.customizationModel?.mobileCompatibility

        mobileCompatibility?.let { compatibility ->
            faceTecCallback?.finishFaceTecSession()

            val onCloseClick = ActivityActionHandler(this, 3)
            val onPrimaryAction = ActivityActionHandler(this, 4)

            val compatibilityScreen = CameraCompatibilityScreen(
                compatibility,
                onCloseClick,
                onPrimaryAction,
                (presenter.getTracker() as InitializationTracker).getCommonData()
            )

            // Track the first page and show it as a feedback screen
            compatibilityScreen.tracker.trackView(ViewPath.FIRST_VIEW, compatibilityScreen.trackInfo)
            // Only pageOne is turned into feedback here, and it always uses the CAUTION icon.
            val feedbackData = FeedbackModelFactory.fromPage(
                compatibilityScreen.model.pageOne,
                LDFeedbackIconType.CAUTION
            )
            FeedbackComposer(
                feedbackData,
                SwitchingFunction1(compatibilityScreen, this, 16),
                CompatibilityActionCallback(compatibilityScreen, 0)
            ).show(this)
        }
    }

    /**
     * A missing challenge model gives a null deeplink, which navigateToCallback treats as a back
     * press.
     */
    override fun navigateWithChallengeToken() {
        val selfieChallengeModel = presenter.selfieChallengeModel
        val modelDeeplink = selfieChallengeModel?.modelDeeplink
        navigateToCallback(modelDeeplink)
    }

    /**
     * Always clears the frustration modal, even when the user is blocked and nothing else runs.
     */
    override fun startLivenessProcess() {
        binding.frustrationModalContainer.removeAllViews()

        if (presenter.state == AbstractLivenessPresenter.State.USER_BLOCKED) return

        // The session id comes from either customization type. Any other model, or none at all,
        // counts as no session.
        val sessionId = when (val model = presenter.model) {
            is LDAndesXCustomizationModel -> model.sessionId
            is CustomizationModel -> model.sessionId
            else -> null
        }

        // Without a session id the error is tracked and the presenter shows loading instead of
        // starting FaceTec.
        if (sessionId == null) {
            (presenter.getTracker() as InitializationTracker).trackLDError(
                method = "startLivenessProcess",
                error = "SessionId is null"
            )
            presenter.showLoading()
        } else {
            // Callbacks are registered before the processor is created and the routine launched,
            // so the session starts with the lifecycle callback already active.
            registerFaceTecCallbacks()

            livenessProcessor = FaceTecSessionProcessor(this, presenter, sessionId)

            lifecycleScope.launch {
                startLivenessProcessRoutine(
                    context = this@LDLivenessAndesXActivity
                )
            }
        }
    }

    /**
     * Suspends until the permission manager returns a result map. Only an explicit true for Camera
     * counts as granted, so a missing entry gives false.
     */
    override suspend fun checkPermission(): Boolean {
        val permissionManagerMap = mapOf(OptionType.PROJECT to "fury_liveness-detection-android")
        val permissionResult = permissionManager.requestPermissionsAsync(
            permissionManagerMap,
            arrayOf<Permission>(Permission.Camera)
        )

        return permissionResult[Permission.Camera] == true
    }

    /**
     * Resolves the sound by name among raw resources of this package. A null name plays nothing.
     */
    fun playSound(soundName: String?) {
        if (soundName != null) {
            val soundRes = applicationContext.resources.getIdentifier(
                soundName,
                "raw",
                packageName
            )

            // Any earlier player is stopped before its reference is replaced.
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
            }

            mediaPlayer = MediaPlayer.create(applicationContext, soundRes)

            if (mediaPlayer != null) {
                // MediaPlayer.create returns a player that is already prepared, so it is stopped
                // first. prepareAsync is only legal from the Initialized or Stopped states. The
                // prepared listener then runs once async preparation completes.
                mediaPlayer?.stop()
                mediaPlayer?.setOnPreparedListener(PlayerPreparedListener(1))
                mediaPlayer?.prepareAsync()
            }
        }
    }

    /**
     * Opens the presenter's validation URL on ld_scheme with close_action_param set. An instance
     * of this activity that receives it finishes in handleIntent. CLEAR_TOP clears the activities
     * above the target. This method does not finish the current instance.
     */
    override fun closeToDeeplink() {
        val deeplink = SafeIntent(
            baseContext,
            Uri.parse(presenter.buildValidationUrl(getString(R.string.ld_scheme)))
        ).apply {
            putExtra("close_action_param", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(deeplink)
    }

    /**
     * The flag is set before launching, so onResume after returning from settings knows to
     * re-enable actions and run onResumeRoutine.
     */
    override fun openAppSettings() {
        openedAppSettings = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        permissionLauncher.launch(intent)
    }

    /**
     * Does nothing without a lockUserView. Unlike the camera-issue page, it does not end the
     * FaceTec session first.
     */
    override fun showLockUserPage() {
        presenter.customizationModel?.lockUserView?.let { lockUserView ->
            val onPrimaryAction = ActivityActionHandler(this, 7)
            val lockUserConfig = LockUserConfig(
                lockUserView,
                onPrimaryAction,
                (presenter.getTracker() as InitializationTracker).getCommonData()
            )

            // Track the page and show it as a feedback screen
            val lockUserModel = lockUserConfig.model
            LivenessEventTracker.trackView(lockUserModel.trackView, lockUserConfig.trackInfo)
            // The secondary action is optional. When changeAuthenticationMethod is null, that
            // feedback slot is null and only the go-out action remains.
            val changeAuthenticationMethod = lockUserModel.changeAuthenticationMethod
            val feedbackData = LDFeedbackData(
                lockUserModel.title,
                lockUserModel.message,
                lockUserModel.trackView,
                changeAuthenticationMethod?.let { FeedbackModelFactory.fromAction(it) },
                FeedbackModelFactory.fromAction(lockUserModel.goOutAction),
                null,
                LDFeedbackIconType.CAUTION
            )
            FeedbackComposer(
                feedbackData,
                CallbackDispatcher(lockUserConfig, 5),
                ComponentProvider(lockUserConfig, 28)
            ).show(this)
        }
    }

    /**
     * Does nothing without a cameraIssueView. Otherwise it ends the FaceTec session and shows
     * retry and go-out actions with the NEGATIVE icon.
     */
    override fun showCameraIssuePage() {
        presenter.customizationModel?.cameraIssueView?.let { cameraIssueView ->
            finishFaceTecSession()

            val onRetryAction = ActivityActionHandler(this, 1)
            val onGoOutAction = ActivityActionHandler(this, 2)

            val cameraIssueScreen = CameraIssueScreen(
                cameraIssueView,
                onRetryAction,
                onGoOutAction,
                (presenter.getTracker() as InitializationTracker).getCommonData()
            )

            // Track the page and show it as a feedback screen
            val cameraIssueModel = cameraIssueScreen.model
            LivenessEventTracker.trackView(cameraIssueModel.trackView, cameraIssueScreen.trackInfo)
            val feedbackData = LDFeedbackData(
                cameraIssueModel.title,
                cameraIssueModel.message,
                cameraIssueModel.trackView,
                FeedbackModelFactory.fromAction(cameraIssueModel.retryAction),
                FeedbackModelFactory.fromAction(cameraIssueModel.goOutAction),
                null,
                LDFeedbackIconType.NEGATIVE
            )
            FeedbackComposer(
                feedbackData,
                CallbackDispatcher(cameraIssueScreen, 3),
                ComponentProvider(cameraIssueScreen, 27)
            ).show(this)
        }
    }

    /**
     * Returns early when the presenter reports FaceTec as unsupported. Production mode needs the
     * production, device and encryption keys. Development mode needs only the device and
     * encryption keys. A missing required key throws NullPointerException through the non-null
     * assertions.
     */
    override fun initFaceTecSdk() {
        if (!presenter.isFaceTecSupported()) {
            return
        }

        val faceTecInitializationModel = presenter.currentInitializationModel()

        if (faceTecInitializationModel.useForProduction) {
            FaceTecSDK.initializeInProductionMode(
                this,
                faceTecInitializationModel.productionKey!!,
                faceTecInitializationModel.deviceKey!!,
                faceTecInitializationModel.encryptionKey!!,
                LDLivenessInitCallback(this, 0)
            )
        } else {
            FaceTecSDK.initializeInDevelopmentMode(
                this,
                faceTecInitializationModel.deviceKey!!,
                faceTecInitializationModel.encryptionKey!!,
                LDLivenessInitCallback(this, 1)
            )
        }
    }

    /**
     * Reads the SDK status and tracks its ordinal and name with the success flag and the current
     * initialization model. It then hands the success flag, this activity and the status to B0,
     * run on the UI thread.
     */
    fun onFaceTecStatusChanged(isSuccess: Boolean) {
        val faceTecInitializationStatus = FaceTecSDK.getStatus(applicationContext)
        (presenter.getTracker() as InitializationTracker).trackLivenessSdkInitialization(
            statusInt = faceTecInitializationStatus.ordinal,
            statusName = faceTecInitializationStatus.name,
            isSuccess = isSuccess,
            currentInitializationModel = presenter.currentInitializationModel()
        )

        runOnUiThread(
            B0(
                isSuccess,
                this,
                faceTecInitializationStatus,
                5
            )
        )
    }

    /**
     * Posted to the UI thread, so the SDK may report dismissal from any thread.
     */
    override fun onSdkDismissed() {
        runOnUiThread(LayoutHideRunnable(this))
    }

    override fun enableFullscreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * The compatibility-retry path rebuilds views and resumes the flow only while the presenter
     * has not started. The crash handler swap and the settings-return handling run on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (isRetryFromCompatibility && !presenter.hasStarted) {
            initViews()
            presenter.resumeFlow()
        }
        // Captured before the replacement, so PresenterExceptionHandler can chain through
        // handleUncaughtException and onPause can put it back.
        previousUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(PresenterExceptionHandler(this))
        if (openedAppSettings) {
            // The binding check keeps the children of both action containers from being touched
            // before any layout exists.
            if (::binding.isInitialized) {
                // Change clickable for all views inside the vertical actions
                binding.verticalActionsContainer.forEach { childView ->
                    childView?.isClickable = true
                }
                // Change clickable for all views inside the horizontal actions
                binding.horizontalActionsContainer.forEach { childView ->
                    childView?.isClickable = true
                }
            }
            lifecycleScope.launch {
                onResumeRoutine(this@LDLivenessAndesXActivity)
            }
        }

        pendingCloseUrl?.let { url ->
            val duration = System.currentTimeMillis() - pauseTimeMillis
            val tracker: BaseTracker = presenter.getTracker() as InitializationTracker
            tracker.trackEvent(
                tracker.closeFaqPath,
                mapOf("url" to url, "close_time" to duration)
            )
            // Cleared after tracking, so each pending close is reported once.
            pendingCloseUrl = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Gives back the handler that was in place before onResume, so this activity's handler is
        // only active while resumed.
        Thread.setDefaultUncaughtExceptionHandler(previousUncaughtHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (faceTecCallback != null) {
            application.unregisterActivityLifecycleCallbacks(faceTecCallback)
            faceTecCallback = null
        }

        // Released here so the native player does not outlive the activity.
        mediaPlayer?.release()
        mediaPlayer = null

        if (::presenter.isInitialized) {
            // Cancels the presenter's coroutine scope when one exists. A null scope is skipped.
            presenter.scope?.cancel()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Both components are looked up safely, so a missing one is skipped.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()

        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for request code 1001 is read. A retry is honored only when this is not a
        // compatibility retry: it tracks a new start, hands the presenter start_liveness and
        // reinitializes the SDK. Otherwise exitAll makes the presenter show loading.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // A null intent or a missing extra counts as false.
            val retry = data?.getBooleanExtra("result_retry_facetec", false) ?: false
            val exitAll = data?.getBooleanExtra("result_exit_all_liveness", false) ?: false
            if (retry && !isRetryFromCompatibility) {
                (presenter.getTracker() as InitializationTracker).startLivenessProcess("start_liveness", false)
                presenter.handleError("start_liveness", null)
                initFaceTecSdk()
            } else {
                if (exitAll) {
                    presenter.showLoading()
                }
            }
        }

        // Runs for every result, whatever the request or result code.
        faceTecCallback?.finishFaceTecSession()

        // Only after a processor was created does a result reach the presenter. Without a
        // presenter, the screen finishes instead.
        livenessProcessor?.let {
            if (this::presenter.isInitialized) {
                presenter.onSdkResultReceived()
            } else {
                finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Exactly one of the two handlers runs, chosen by showFrustrationFallbackOrElse.
        // super.onBackPressed still runs afterwards in either case.
        showFrustrationFallbackOrElse(
            onNoFallback = ActivityActionHandler(this, 6),
            onFallback = ActivityCallbackHandler(this, 0)
        )
        super.onBackPressed()
    }

    // Shows the frustration fallback pages when in fallback state and there are pages, otherwise runs onNoFallback
    fun showFrustrationFallbackOrElse(
        onNoFallback: () -> Unit,
        onFallback: (fallback: LdFrustrationPagesFallbackModel) -> Unit
    ) {
        // Without a presenter there is no state to check, so onNoFallback runs.
        if (!this::presenter.isInitialized) {
            onNoFallback.invoke()
            return
        }

        presenter.customizationModel?.frustrationPagesFallback?.let {
            // Both conditions are needed. For example, the FALLBACK state with zero pages, or five
            // pages in any other state, falls through to onNoFallback.
            if (presenter.state == AbstractLivenessPresenter.State.FALLBACK && it.pages.isNotEmpty()) {
                onFallback.invoke(it)
                return
            }
        }
        onNoFallback.invoke()
    }
}
