/*
 * Runs the person-validation onboarding screen and sends tracking events at each step. When the
 * restyling flag is on, it shows a Compose host whose user actions reach handleAction; otherwise
 * it builds views from view-model LiveData. A primary or secondary click asks for camera
 * permission. When permission is granted, the flow does one of three things: it loads a vanilla
 * model if an id is pending, it waits for the TensorFlow Lite download through a DataDispatcher
 * subscription, or it goes straight to loadNextStep. Action handlers write shared fields (pending
 * vanilla id, start time, pending deeplink, error handler), and the permission callback, onResume
 * and deeplink handling read them later.
 */
package com.quanerex.android.personvalidation.onboarding.presentation

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.andesui.icons.AndesIconsHelper
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVOnboardingException
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVUnknownOnboardingException
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVUnsupportedFaqDeeplinkOnboardingException
import com.quanerex.android.personvalidation.onboarding.infrastructure.animationexecutor.ViewAnimations
import com.quanerex.android.personvalidation.onboarding.infrastructure.subscriber.CallbackEventSubscriber
import com.quanerex.android.personvalidation.onboarding.infrastructure.tracker.OnboardingTracker
import com.quanerex.android.personvalidation.onboarding.presentation.compose.PVOnboardingAction
import com.quanerex.android.personvalidation.onboarding.presentation.compose.PVOnboardingComposeHost
import com.quanerex.android.personvalidation.onboarding.presentation.view.OnboardingViewBinding
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.ModelDownloadState
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPermissionModal
import com.quanerex.android.personvalidation.shared.presentation.CanvasMediaHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.shared.presentation.PVTrackerHolder
import com.quanerex.android.personvalidation.shared.presentation.PVTracking
import com.quanerex.android.personvalidation.shared.presentation.SharedPresentationBase
import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags

internal class PVOnboardingActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

    private val viewModel: PVOnboardingViewModel by viewModels()
    private val canvasMediaHelper = CanvasMediaHelper()
    /**
     * Created as a property initializer, so it exists before onCreate runs. Every permission
     * outcome is delivered to onPermissionResult.
     */
    private val permissionManager = registerPermissionManager(this, ::onPermissionResult)

    private val permissionPresenter = PVTrackerHolder()
    private val iconsHelper = AndesIconsHelper(this)
    private val tracker = OnboardingTracker()
    private val timingHelper = SharedPresentationBase()
    private val errorPresenter = PVErrorDialogs()
    private val viewAnimations = ViewAnimations()
    private val restylingHelper = RestylingHelper()
    /**
     * Wraps openCamera as a DataDispatcher listener. It is subscribed only after a permission
     * grant while the model is still downloading, and it is removed in onPause.
     */
    private val tensorFlowModelDownloadSubscriber = CallbackEventSubscriber(::openCamera)
    private val lifecycleHelper = OnboardingViewFactory()
    /**
     * Lazy, so the view binding is built on first use. Its first use comes from a later step such
     * as loadNextStep, a permission result or an error, never during construction.
     */
    private val binding by lazy { OnboardingViewBinding(this) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    /**
     * Written only by SecondaryButtonClicked. When it is non-null at permission grant, the vanilla
     * model is fetched with this id instead of opening the camera.
     */
    private var pendingVanillaModelId: String? = null
    /**
     * Set when the ShowView state arrives. Every tracked "time" value is the current time minus
     * this field, so a click 4500 ms after ShowView reports 4500.
     */
    private var onboardingStartTime: Long = 0
    /**
     * Holds the last FAQ deeplink opened, so onResume can report that the FAQ was closed once the
     * user comes back.
     */
    private var pendingDeeplink: String? = null
    /**
     * Supplied by the Compose host through ErrorAction.ProvideErrorSetter. While it is null,
     * unsupported-deeplink errors in the restyled UI are not surfaced.
     */
    private var unsupportedDeeplinkHandler: ((PVUnsupportedFaqDeeplinkOnboardingException) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing data Uri or missing query becomes the literal "empty", so the tracked map
        // always carries the query_params key.
        val queryParams = intent.data?.encodedQuery ?: "empty"
        val info = mapOf("query_params" to queryParams)
        PVTracking.sendView("/person_validation/onboarding/create", tracker.getTrackInfo() + info)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, PVOnboardingBackCallback(this))
        // The flag picks the UI path. The Compose host routes every user action to handleAction,
        // while the view path builds screens through lifecycleHelper from LiveData emissions.
        if (RestylingMigrationFlags.isRestylingMigrationEnabled()) {
            setContent {
                GlobalTheme {
                    PVOnboardingComposeHost(
                        viewModel = viewModel,
                        onAction = ::handleAction
                    )
                }
            }
        } else {
            with(viewModel) {
                modelLiveData.observe(this@PVOnboardingActivity) { lifecycleHelper.createOnboardingView(this@PVOnboardingActivity, it) }
                // Null vanilla results are ignored, so no vanilla view is created for them.
                vanillaModelResult.observe(this@PVOnboardingActivity) { model ->
                    model?.let { lifecycleHelper.createVanillaOnboardingView(this@PVOnboardingActivity, model) }
                }
                isViewLoading.observe(this@PVOnboardingActivity) { isLoading ->
                }
            }
        }

        // Called on both UI paths to load the onboarding content. A RETRY from an error dialog
        // calls it again.
        viewModel.setupOnboarding()
    }

    override fun onPause() {
        super.onPause()
        // Stops listening for the download-finished event while paused, so openCamera is not
        // triggered from that event in the background.
        DataDispatcher.unsubscribe("tensor_flow_lite_model_download_finish", tensorFlowModelDownloadSubscriber)
    }

    override fun onResume() {
        super.onResume()
        // Non-null only after openFaqDeeplink has run. The close event carries the deeplink and
        // the time elapsed since onboarding started.
        val deeplink = pendingDeeplink
        if (deeplink != null) {
            PVTracking.sendAction(
                "/person_validation/onboarding/faq/close",
                tracker.getTrackInfo() +
                    mapOf(
                        "deeplink" to deeplink,
                        "time" to (System.currentTimeMillis() - onboardingStartTime)
                    )
            )
            // Cleared so that later resumes do not report the same FAQ close twice.
            pendingDeeplink = null
        }
    }

    private fun openCamera() {
        // runOnUiThread keeps loadNextStep's view work on the main thread, whichever thread
        // invokes openCamera, including the download-finished callback.
        runOnUiThread(::loadNextStep)
    }

    private fun loadNextStep() {
        // The action buttons and the waiting footer are hidden before the subscriber view is shown
        // in their place.
        binding.buttonContainer.hide()
        binding.footerContainer.hide()
        // Drawables on subscriberTime receive the transaction name before the view is shown and
        // loaded.
        binding.subscriberTime.setupTransaction()
        // The screen name and path constants identify this load for the subscriber view.
        val arguments = VerificationSubscriberArguments.Builder(SCREEN_SUBSCRIBE_NAME, SCREEN_SUBSCRIBE_PATH).build()

        binding
            .subscriberTime
            .show()
            .setupArguments(arguments)
            .showProgressBar(true)
            .load(timingHelper, assets = Assets(
                iconLoader = iconsHelper.withLoader(),
                canvasMediaPlayer = canvasMediaHelper
            ))
    }

    /**
     * compoundDrawables returns one slot per side, and a slot is null where no drawable is set.
     * filterNotNull skips those slots, so only real drawables get onTransaction.
     */
    private fun TextView.setupTransaction() {
        compoundDrawables
            .filterNotNull()
            .forEach { drawable -> drawable.onTransaction(SCREEN_SUBSCRIBE_NAME) }
    }

    private fun requestPermission(modal: PVPermissionModal) {
        PVTracking.sendView(
            "/person_validation/onboarding/permissions/request",
            tracker.getTrackInfo()
        )
        // Only the Camera permission is requested. The forced modal's title, description and
        // illustration come from the server-provided PVPermissionModal.
        permissionManager.requestPermissions(
            forcedModal = ForcedModal(
                title = modal.title,
                description = modal.message,
                resource = Resource(
                    type = TypeResource.ILLUSTRATION,
                    name = modal.resourceId
                ),
                secondaryActionTitle = modal.primaryActionTitle
            ),
            options = mapOf(OptionType.PROJECT to PV_PROJECT_NAME_FOR_PERMISSIONS),
            permissions = Permission.Camera
        )
    }

    /**
     * Only RETRY reloads the onboarding. Every other retry action goes to L4.a(this).
     */
    private fun handleRetryAction(action: ExceptionRetryActions) {
        when (action) {
            ExceptionRetryActions.RETRY -> viewModel.setupOnboarding()
            else -> L4.a(this)
        }
    }

    private fun onPermissionResult(permissions: Map<Permission, Boolean>) {
        val trackInfo = tracker.getTrackInfo()
        // A single false value means denied. For example, {Camera=false} takes the denied branch,
        // while an empty map takes the granted branch, because any() on an empty collection is
        // false.
        if (permissions.values.any { !it }) {
            PVTracking.sendAction(
                "/person_validation/onboarding/permissions/denied",
                trackInfo = trackInfo
            )
        } else {
            PVTracking.sendAction(
                "/person_validation/onboarding/permissions/granted",
                trackInfo = trackInfo
            )
            // The field is copied to a local so it can be smart-cast to non-null.
            val vanillaDocumentId = pendingVanillaModelId
            if (vanillaDocumentId != null) {
                viewModel.getVanillaModel(vanillaDocumentId)
            } else {
                // The camera opens once the model download has finished
                if (ModelDownloadState.downloadModelStatus == PVTensorFlowLiteDownloadModelStatus.DOWNLOADING) {
                    // While downloading, the listener is registered and the buttons fade out as
                    // the footer fades in. The camera opens when the finish event calls
                    // openCamera; for any other status, it opens immediately.
                    DataDispatcher.subscribe("tensor_flow_lite_model_download_finish", tensorFlowModelDownloadSubscriber)
                    with(binding){
                        viewAnimations.fadeOut(buttonContainer, resources)
                        viewAnimations.fadeIn(footerContainer, resources)
                    }
                }
                else openCamera()
            }
        }
    }

    private fun showError(error: Throwable) {
        // Any throwable that is not already a PVOnboardingException is wrapped, so the error
        // presenter always receives one.
        val cause = if (error is PVOnboardingException) error else PVUnknownOnboardingException(error)
        errorPresenter.showPVError(
            view = binding.root,
            actionClick = { errorAction ->
                handleRetryAction(action = errorAction)
            },
            retryAction = cause
        )
    }

    private fun openFaqDeeplink(deeplink: String) {
        // Measured from onboardingStartTime and sent with the FAQ open event.
        val onboardingTimeSpentMs = System.currentTimeMillis() - onboardingStartTime
        PVTracking.sendAction(
            "/person_validation/onboarding/faq/open",
            tracker.getTrackInfo() +
                mapOf(
                    "deeplink" to deeplink,
                    "time" to onboardingTimeSpentMs
                )
        )

        // Stored before the launch attempt, so it is set even when the deeplink cannot be
        // resolved. onResume reports the close and clears it.
        pendingDeeplink = deeplink

        val intent = SafeIntent(baseContext, Uri.parse(deeplink))
        // MATCH_DEFAULT_ONLY checks that some activity handles the Uri before startActivity is
        // called. This avoids launching an intent nobody can resolve.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            PVTracking.sendAction(
                "/person_validation/onboarding/faq/unsupported_deeplink",
                tracker.getTrackInfo() +
                    mapOf("deeplink" to deeplink)
            )
            val exception = PVUnsupportedFaqDeeplinkOnboardingException(deeplink)
            // The restyled UI gets the error through the handler the Compose host provided. The
            // legacy UI shows the shared error dialog on the binding root.
            if (RestylingMigrationFlags.isRestylingMigrationEnabled()) {
                unsupportedDeeplinkHandler?.invoke(exception)
            } else {
                errorPresenter.showPVError(
                    view = binding.root,
                    actionClick = { errorAction -> handleRetryAction(action = errorAction) },
                    retryAction = exception
                )
            }
        }
    }

    /**
     * Dispatches every Compose action: events get tracking plus navigation or permission requests,
     * state changes go to handleOnboardingState, and error actions register the
     * unsupported-deeplink handler.
     */
    private fun handleAction(action: PVOnboardingAction) {
        when (action) {
            // Events
            is PVOnboardingAction.OnboardingEvent.PrimaryButtonClicked -> {
                // Time spent on onboarding before continuing, measured from the last ShowView.
                val onboardingTimeSpentMs = System.currentTimeMillis() - onboardingStartTime
                PVTracking.sendAction(
                    "/person_validation/onboarding/continue",
                    tracker.getTrackInfo() +
                        mapOf("time" to onboardingTimeSpentMs)
                )
                requestPermission(action.model.permissionModal)
            }
            is PVOnboardingAction.OnboardingEvent.SecondaryButtonClicked -> {
                // Stored before the request, so that onPermissionResult fetches the vanilla model
                // for this document instead of opening the camera.
                pendingVanillaModelId = action.vanillaDocumentId
                requestPermission(action.model.permissionModal)
            }
            is PVOnboardingAction.OnboardingEvent.FaqClicked -> {
                openFaqDeeplink(action.deeplink)
            }
            is PVOnboardingAction.OnboardingEvent.VanillaFailure -> {
                PVTracking.sendEvent(
                    "/person_validation/onboarding/vanilla_failure",
                    tracker.getTrackInfo()
                )
                // Goes through showError, so a retry from the dialog reruns setupOnboarding.
                showError(action.throwable)
            }
            is PVOnboardingAction.OnboardingEvent.BackPressed -> {
                // Tracked with is_native false, marking that this back press came from the Compose
                // host rather than the registered back callback.
                PVTracking.sendAction(
                    "/person_validation/onboarding/on_back_pressed",
                    tracker.getTrackInfo() +
                        mapOf("is_native" to false)
                )
                L4.a(this)
            }
            is PVOnboardingAction.OnboardingEvent.CloseFlow -> {
                L4.a(this)
            }
            is PVOnboardingAction.OnboardingState -> {
                handleOnboardingState(action)
            }
            is PVOnboardingAction.ErrorAction -> {
                // An exhaustive inner when; ProvideErrorSetter is the only ErrorAction handled
                // here.
                when (action) {
                    is PVOnboardingAction.ErrorAction.ProvideErrorSetter -> {
                        unsupportedDeeplinkHandler = action.setter
                    }
                }
            }
        }
    }

    private fun handleOnboardingState(action: PVOnboardingAction.OnboardingState) {
        when (action) {
            is PVOnboardingAction.OnboardingState.ShowView -> {
                PVTracking.sendView(
                    "/person_validation/onboarding/on_view_onboarding_screen",
                    tracker.getTrackInfo()
                )
                // Reset on every ShowView, so later elapsed times are measured from the most
                // recent display.
                onboardingStartTime = System.currentTimeMillis()
            }
            is PVOnboardingAction.OnboardingState.NullModel -> {
                // Sent with an empty map instead of the tracker's info.
                PVTracking.sendView("/person_validation/onboarding/null_view", mapOf())
            }
            is PVOnboardingAction.OnboardingState.VanillaSuccess -> {
                PVTracking.sendEvent(
                    "/person_validation/onboarding/vanilla_success",
                    tracker.getTrackInfo()
                )
                // A successfully loaded vanilla model goes straight to loadNextStep, through the
                // UI thread.
                openCamera()
            }
            is PVOnboardingAction.OnboardingState.VanillaBottomSheetOpened -> {
                PVTracking.sendAction(
                    "/person_validation/onboarding/continue_vanilla",
                    tracker.getTrackInfo()
                )
            }
            is PVOnboardingAction.OnboardingState.VanillaBottomSheetClosed -> {
                PVTracking.sendAction(
                    "/person_validation/onboarding/close_vanilla",
                    tracker.getTrackInfo()
                )
            }
        }
    }

    companion object {
        /**
         * Passed as the PROJECT option in every camera permission request.
         */
        private const val PV_PROJECT_NAME_FOR_PERMISSIONS = "fury_person-validation-android"

        /**
         * Used both as the subscriber screen name and as the transaction name given to
         * subscriberTime's drawables.
         */
        private const val SCREEN_SUBSCRIBE_NAME = "liveness_detection_presentation"
        private const val SCREEN_SUBSCRIBE_PATH = "/person_validation/onboarding"
    }
}
