/*
 * Runs a selfie liveness check: it reads transaction data from the launching intent, shows an
 * onboarding screen fed by LDOnboardingViewModel, asks for camera permission and then starts face
 * validation with a decoded session token. Face validation results come back through a callback
 * set in onCreate, which tracks events, uploads the selfie through LDSelfieViewModel and then
 * finishes, shows an error screen or redirects to a URL. LiveData observers connect the view
 * models to routing, the loading spinner and the permission request. LDSelfieStateViewModel and
 * the saved Bundle share the nonce and the launched flag, which decide whether a recreated
 * activity asks for permission again.
 */
package com.quanerex.android.liveness_detection.selfie

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import androidx.core.view.isVisible
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.facevalidation.api.FVCancellationStep
import com.quanerex.android.facevalidation.api.FVError
import com.quanerex.android.facevalidation.api.FaceValidationResult
import com.quanerex.android.liveness_detection.liveness.AnimResources
import com.quanerex.android.liveness_detection.liveness.databinding.LdSelfieActivityBinding
import com.quanerex.android.liveness_detection.liveness.utils.Base64Decoder
import com.quanerex.android.liveness_detection.selfie.onboarding.domain.model.LDOnboardingResponse
import com.quanerex.android.liveness_detection.selfie.onboarding.presentation.LDOnboardingViewModel
import com.quanerex.android.liveness_detection.selfie.selfie.presentation.LDSelfieViewModel
import com.quanerex.android.liveness_detection.selfie.shared.domain.SelfieTrackHolder
import com.quanerex.android.liveness_detection.selfie.shared.domain.WonderException
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won00Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won02Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won04Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won05Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won06Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won07Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won09Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won12Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won13Exception
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won15Exception
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.model.SelfieTrackInfo
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider.LDSelfieEventTracker
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider.LDSelfieViewTracker
import com.quanerex.android.liveness_detection.selfie.shared.provider.error_ux.ErrorUxDefaults
import com.quanerex.android.liveness_detection.selfie.shared.provider.google_services.GoogleServicesChecker
import com.quanerex.android.liveness_detection.selfie.shared.provider.google_services.MlKitProviders
import com.quanerex.android.liveness_detection.selfie.shared.provider.permission.PermissionConfig
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import java.util.Locale
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

class LDSelfieActivity : AbstractActivity(), AppLockIgnoreScreen {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Inflated on first access, so setContentView(binding.root) in onCreate and every later view
     * lookup share this one binding.
     */
    private val binding: LdSelfieActivityBinding by lazy { LdSelfieActivityBinding.inflate(layoutInflater) }
    private val onboardingViewModel: LDOnboardingViewModel by viewModels()
    private val selfieViewModel: LDSelfieViewModel by viewModels()
    /**
     * Created while the activity is being constructed, before onCreate; every permission outcome
     * is passed to onPermissionResult.
     */
    private val permissionManager =
        registerPermissionManager(this) { result ->
            onPermissionResult(result)
        }
    private val permissionProvider = PermissionConfig()
    private var googleServicesConfig: MlKitProviders? = null
    private val googleServicesChecker = GoogleServicesChecker()
    private val errorUxProvider = ErrorUxDefaults()
    private val site = SiteProvider.getInstance()

    private var callbackUrl: String? = null
    private var challenge: String? = null
    private val selfieStateViewModel: LDSelfieStateViewModel by viewModels()
    private var transactionId: String? = null
    private var initiativeId: String? = null
    /**
     * Starts from the intent extra, but viewRouter overwrites it from a failed onboarding result;
     * when true, most failure paths redirect instead of showing an error screen.
     */
    private var safeUser: Boolean = false
    /**
     * Set in onCreate; all the trackInfo!! calls below depend on that assignment having run first.
     */
    var trackInfo: SelfieTrackInfo? = null

    private val viewTracker = LDSelfieViewTracker()
    private val eventTracker = LDSelfieEventTracker()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When the behaviour collection holds a SessionLessComponent, it is told to skip login;
        // otherwise the safe call does nothing.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            AnimResources.fade_in,
            AnimResources.fade_out
        )
        // All four string extras may be null; they are kept as nullable and only appended to
        // redirect URLs when present.
        callbackUrl = intent.getStringExtra("callback_url")
        challenge = intent.getStringExtra("challenge")
        transactionId = intent.getStringExtra("transaction_id")
        initiativeId = intent.getStringExtra("initiative_id")
        safeUser = intent.getBooleanExtra("safe_user", false)
        trackInfo = SelfieTrackInfo(
            transactionId,
            challenge,
            initiativeId
        )
        // Published to SelfieTrackHolder so other components can read the same tracking fields,
        // and passed to the selfie view model as a map (empty if trackInfo were null).
        SelfieTrackHolder.trackInfo = trackInfo
        selfieViewModel.initializeTrackInfo(trackInfo?.toMap() ?: emptyMap())
        googleServicesConfig = MlKitProviders()
        // Google Play services availability; 0 means the services are ready to use
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val hasGoogleServices =
            googleApiAvailability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        // The availability result is tracked before acting on it, so the event is sent whether or
        // not the redirect follows.
        eventTracker.track(
            LDSelfieEventTracker.EventPath.WONDER_USER_HAS_GOOGLE_SERVICE,
            trackInfo!!.toMap() + mapOf("is_available" to hasGoogleServices)
        )
        if (!hasGoogleServices) {
            // redirectToWonder starts the callback intent and calls finish(), but onCreate does
            // not return here and continues with the remaining setup.
            redirectToWonder()
        }
        onboardingViewModel.prepareAttestationToken(baseContext)
        setContentView(binding.root)
        selfieViewModel.initFaceValidationModel(this)
        // Every face validation result first marks the flow as launched, so a later onResume hides
        // the spinner and a recreation does not ask for permission again.
        selfieViewModel.faceValidation?.setCaptureVideoSelfieCallback { selfieResult ->
            this.selfieStateViewModel.wonderWasLaunched = true
            when (selfieResult) {
                is FaceValidationResult.Success -> {
                    eventTracker.track(
                        LDSelfieEventTracker.EventPath.WONDER_LIVENESS_SUCCESS,
                        trackInfo!!.toMap()
                    )
                    // A successful capture uploads the selfie blob together with the nonce stored
                    // when validation was started in onPermissionResult.
                    selfieViewModel.uploadCompletedSelfie(
                        transactionId,
                        selfieResult.selfieBlob,
                        selfieStateViewModel.nonce,
                        initiativeId,
                        site?.siteId?.name,
                        baseContext
                    )
                }

                is FaceValidationResult.Cancel -> {
                    val stepKey = selfieResult.step
                    val byteArray = selfieResult.selfieBlob

                    eventTracker.track(
                        LDSelfieEventTracker.EventPath.WONDER_LIVENESS_CANCEL,
                        trackInfo!!.toMap() + mapOf("type" to stepKey.name.lowercase(Locale.getDefault()))
                    )

                    // A cancelled capture may have no blob; the partial upload is sent only when
                    // one exists, tagged "CANCEL" with the step name.
                    byteArray?.let {
                        selfieViewModel.uploadUncompletedSelfie(
                            transactionId,
                            it,
                            "CANCEL",
                            stepKey.name,
                            initiativeId,
                            site?.siteId?.name,
                            selfieStateViewModel.nonce,
                            baseContext
                        )
                    }
                    // TUTORIAL, CAPTURE and BACKGROUND cancellations all just close the activity;
                    // any other step redirects to the callback URL.
                    when (stepKey) {
                        FVCancellationStep.TUTORIAL, FVCancellationStep.CAPTURE -> {
                            finish()
                        }

                        FVCancellationStep.BACKGROUND -> {
                            finish()
                        }

                        else -> {
                            redirectToWonder()
                        }
                    }
                }

                is FaceValidationResult.Failure -> {
                    eventTracker.track(
                        LDSelfieEventTracker.EventPath.WONDER_LIVENESS_FAILURE,
                        trackInfo!!.toMap() + mapOf("error" to selfieResult.error.message)
                    )
                    // For a safe user every failure type leads to the redirect; otherwise each
                    // known FVError subtype maps to its own WonderException, with 0 as the second
                    // argument.
                    if (safeUser) {
                        redirectToWonder()
                    } else {
                        when (selfieResult.error) {
                            is FVError.FVCameraPermissionsNotAvailableError -> {
                                showWonderError(Won04Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVGooglePlayServicesNotAvailableError -> {
                                showWonderError(Won05Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVFaceDetectorNotAvailableError -> {
                                showWonderError(Won06Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVIqaQualityNotAvailableError -> {
                                showWonderError(Won07Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVCameraNotStartedCorrectlyError -> {
                                showWonderError(Won09Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVVideoNotStartedCorrectlyError -> {
                                showWonderError(Won12Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVGeneratedSelfieBlobError -> {
                                showWonderError(Won13Exception(selfieResult.error.message.toString(), 0))
                            }

                            is FVError.FVVideoNotFinishedCorrectlyError -> {
                                showWonderError(Won15Exception(selfieResult.error.message.toString(), 0))
                            }

                            else -> {
                                // Any FVError subtype not listed above falls back to
                                // Won00Exception.
                                showWonderError(Won00Exception(selfieResult.error.message.toString(), 0))
                            }
                        }
                    }
                }
            }
        }
        // googleServicesConfig was assigned just above, so this block runs on each onCreate; it
        // builds a face detector from the configured providers and asks the module install client
        // whether its modules are available.
        googleServicesConfig?.let { googleServicesConfig ->
            val moduleInstallClient = googleServicesConfig.moduleInstallClientProvider.invoke(this)
            // Face detector options builder with both of its modes set to 2
            val faceDetectorOptionsBuilder = com.google.mlkit.vision.face.d.a()
            faceDetectorOptionsBuilder.a = 2
            faceDetectorOptionsBuilder.b = 2
            val faceDetectorOptions = faceDetectorOptionsBuilder.a()
            val faceDetector = googleServicesConfig.faceDetectorProvider.invoke(faceDetectorOptions)

            // Checks the face detection module for the detector
            moduleInstallClient.areModulesAvailable(faceDetector)
                .h { Log.d("LivenessDetection", "ML Kit Initialized") }.e {
                    Log.e("LivenessDetection", "ML Kit Error", it)
                }
        }
        // Onboarding results route the screen, both view models drive the same spinner, and each
        // session emission starts the camera permission request.
        onboardingViewModel.onBoardingResult.observe(this,::viewRouter)
        onboardingViewModel.isViewLoading.observe(this, ::handleLoading)
        selfieViewModel.selfieResult.observe(this, ::handleSelfieFlow)
        selfieViewModel.isViewLoading.observe(this, ::handleLoading)
        selfieViewModel.sessionByteArray.observe(this, ::requestCameraPermission)

        // onRestoreInstanceState runs after onCreate, so this check reads the value kept by the
        // ViewModel across configuration changes, not the Bundle copy; when face validation was
        // not launched yet, permission is asked again, which needs onboardingViewModel.model to
        // hold a value or the !! throws.
        if (savedInstanceState != null && !selfieStateViewModel.wonderWasLaunched) {
            requestCameraPermission(onboardingViewModel.model.value!!)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Kotlin's toString() on a null String returns the text "null", so a Bundle without the
        // key gives that text as the nonce.
        selfieStateViewModel.nonce = savedInstanceState.getString("NONCE_FLAG").toString()
        selfieStateViewModel.wonderWasLaunched = savedInstanceState.getBoolean("WAIT_FLAG")
    }

    override fun onResume() {
        // Once face validation has been launched, returning to the activity hides the loading
        // spinner.
        if (selfieStateViewModel.wonderWasLaunched) binding.ldLoadingSpinnerWonder.isVisible = false

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The nonce and launched flag go into the Bundle so they survive process death, when the
        // ViewModel is recreated empty.
        outState.putString("NONCE_FLAG", selfieStateViewModel.nonce)
        outState.putBoolean("WAIT_FLAG", selfieStateViewModel.wonderWasLaunched)

        super.onSaveInstanceState(outState)
    }

    private fun handleSelfieFlow(sessionState: SelfieFlowState) {
        if (sessionState is SelfieFlowState.Success) {
            // The success URL is passed as wonderUrl, so redirectToWonder appends transaction_id,
            // initiative_id and callback_url to it and does not append the site id given as the
            // first argument.
            redirectToWonder(site?.siteId?.name, sessionState.url)
        } else if (sessionState is SelfieFlowState.Failure) {
            if (safeUser) {
                redirectToWonder()
            } else {
                showWonderError(sessionState.error)
            }
        }
    }

    private fun onPermissionResult(result: Map<Permission, Boolean>) {
        // A single denied permission in the result map is enough to track a denial and close the
        // activity; an empty map counts as granted.
        if (result.values.any { !it }) {
            eventTracker.track(
                LDSelfieEventTracker.EventPath.WONDER_PERMISSION_CAMERA_DENIED,
                trackInfo!!.toMap()
            )
            finish()
        } else {
            eventTracker.track(
                LDSelfieEventTracker.EventPath.WONDER_PERMISSION_CAMERA_SUCCESS,
                trackInfo!!.toMap()
            )
            val viewModelResponse = onboardingViewModel.model.value
            // With no onboarding model yet, a granted permission does nothing further.
            viewModelResponse?.let {
                val wonderToken = viewModelResponse.session
                val nonce = viewModelResponse.nonce
                try {
                    eventTracker.track(
                        LDSelfieEventTracker.EventPath.WONDER_LIVENESS_INIT,
                        trackInfo!!.toMap()
                    )
                    // The flag and nonce are stored before run so a recreation during the flow
                    // does not re-request permission and the upload later uses this nonce.
                    selfieStateViewModel.wonderWasLaunched = true
                    selfieStateViewModel.nonce = nonce
                    // The session string is Base64-decoded before being handed to face validation;
                    // a decode or run exception is shown as Won02Exception (or redirects for a
                    // safe user via showWonderError's callers).
                    selfieViewModel.faceValidation?.run(Base64Decoder.decodeBase64(wonderToken))
                } catch (e: Exception) {
                    showWonderError(Won02Exception(e.message.toString(), 0))
                }
            }
        }
    }

    private fun requestCameraPermission(viewModelResponse: LDOnboardingResponse) {
        val responseMap = viewModelResponse
        val cameraPermission = responseMap.cameraPermission
        val cameraPermissionForced = responseMap.cameraPermissionForced
        // Passes an explanatory and a forced modal built from the onboarding texts, both with the
        // same illustration, plus the projects from PermissionConfig and only the camera
        // permission; the outcome arrives in onPermissionResult.
        permissionManager.e(
            ExplanatoryModal(
                title = cameraPermission.title,
                description = cameraPermission.message,
                resource = Resource(
                    type = TypeResource.ILLUSTRATION,
                    name = "notification-permission"
                ),
                primaryActionTitle = cameraPermission.primaryActionTitle,
                secondaryActionTitle = cameraPermission.secondaryActionTitle
            ),
            ForcedModal(
                title = cameraPermissionForced.title,
                description = cameraPermissionForced.message,
                resource = Resource(
                    type = TypeResource.ILLUSTRATION,
                    name = "notification-permission"
                ),
                primaryActionTitle = cameraPermissionForced.primaryActionTitle,
                secondaryActionTitle = cameraPermissionForced.secondaryActionTitle
            ),
            permissionProvider.projects,
            arrayOf(Permission.Camera)
        )
    }

    private fun viewRouter(viewState: LDOnboardingState) {
        viewState.run {
            when (this) {
                is LDOnboardingState.Success -> showOnboardingView(onBoardingInfo, challenge)
                is LDOnboardingState.Failure -> {
                    // A failed onboarding result replaces the intent's safe_user value, so every
                    // later failure path follows this value.
                    safeUser = onboardingUser
                    if (safeUser) {
                        redirectToWonder()
                    } else {
                        showWonderError(error)
                    }
                }
            }
        }
    }

    private fun showOnboardingView(onboardingInfo: LDOnboardingResponse, challenge: String?) {
        viewTracker.track(
            LDSelfieViewTracker.ViewPath.READY,
            LDSelfieEventTracker.EventPath.VIEW_READY,
            trackInfo!!.toMap()
        )
        // Shows the content group and hides the error container, so a retry after an error screen
        // returns to the onboarding view.
        binding.grpContent.visibility = View.VISIBLE
        binding.btnContinue.startAnimation(
            AnimationUtils.loadAnimation(this, AnimResources.alpha).apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        // Click listeners for help and continue are attached only when the alpha
                        // animation ends, so taps during the animation do nothing.
                        override fun onAnimationEnd(animation: Animation) {
                            binding.txtHelp.setOnClickListener {
                                showFVOnboardingView(onboardingInfo, challenge)
                                eventTracker.track(
                                    LDSelfieEventTracker.EventPath.CLICK_HELP_SELFIE,
                                    trackInfo!!.toMap() + mapOf(
                                        "steps" to "voice-video"
                                    )
                                )
                            }
                            binding.btnContinue.setOnClickListener {
                                // Continue goes through the same permission request as the session
                                // emission and the recreation path in onCreate.
                                requestCameraPermission(onboardingInfo)
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) = Unit
                        override fun onAnimationStart(animation: Animation) = Unit
                    }
                )
            }
        )
        binding.containerError.visibility = View.GONE
    }

    private fun showFVOnboardingView(onboardingInfo: LDOnboardingResponse, challenge: String?) {
        // The face validation model is initialised again before the tutorial is shown.
        selfieViewModel.initFaceValidationModel(this)
        viewTracker.track(
            LDSelfieViewTracker.ViewPath.HELP_SELFIE,
            LDSelfieEventTracker.EventPath.VIEW_HELP_SELFIE,
            trackInfo!!.toMap()
        )
        selfieViewModel.faceValidation?.showTutorial()
    }

    private fun handleLoading(flag: Boolean) {
        binding.ldLoadingSpinnerWonder.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * Tracks the error and, unless the user is safe, creates an instance of exceptionClass by
     * reflection with the throwable's message and 0.
     */
    fun handleError(e: Throwable, exceptionClass: Class<*>) {
        eventTracker.track(
            LDSelfieEventTracker.EventPath.WONDER_GENERIC_ERROR,
            trackInfo!!.toMap() + mapOf(
                "error_type" to e.message,
                "error_cause" to "handleError " + e.cause
            )
        )
        if (safeUser) {
            redirectToWonder()
        } else {
            // Builds the given WonderException subclass through its (message, Int) constructor
            val exception = exceptionClass
                .getDeclaredConstructor(String::class.java, Int::class.java)
                .newInstance(e.message.toString(), 0)
            showWonderError(exception as WonderException)
        }
    }

    private fun showWonderError(exception: WonderException) {
        val wonderRoot = binding.root.rootView
        // The detail is the string form of a map holding the stack trace and message, for example
        // {stacktrace=..., message=...}.
        val exceptionDetail = mapOf(
            "stacktrace" to exception.stackTraceToString(),
            "message" to exception.message
        ).toString()
        // The error context uses the "WON" prefix with the exception's numeric error value, its
        // screen and status code.
        val errorContext = ErrorContextBuilder(
            "WON",
            exception.errorValue.toInt(),
            exception.screen
        )
            .setStatusCode(exception.statusCode)
            .setDetail(exceptionDetail)
            .build()
        // The error screen is drawn into the root view, and the empty ScreenAction passes no
        // action to it.
        ErrorHandler.showScreenErrorFor(
            wonderRoot as ViewGroup,
            exception,
            errorContext,
            ScreenAction(null, null)
        )
    }

    private fun redirectToWonder(id: String? = null, wonderUrl: String? = null) {
        // An explicit URL wins over the intent's callback URL; with neither, the builder below is
        // null and no query parameters are added.
        val url: String? = wonderUrl ?: callbackUrl
        eventTracker.track(
            LDSelfieEventTracker.EventPath.WONDER_REDIRECT,
            trackInfo!!.toMap() + mapOf("deeplink" to url)
        )
        val uriBuilder = url?.toUri()?.buildUpon()
        // Query parameters are only added for users who are not safe: a given wonderUrl gets the
        // transaction, initiative and callback values, and the callback URL gets transaction_code
        // from id. For example, with no arguments id is null, so callbackUrl is opened without
        // added parameters.
        if (!safeUser) {
            if (wonderUrl != null) {
                transactionId?.let { uriBuilder?.appendQueryParameter("transaction_id", it) }
                initiativeId?.let { uriBuilder?.appendQueryParameter("initiative_id", it) }
                callbackUrl?.let { uriBuilder?.appendQueryParameter("callback_url", it) }
            } else {
                id?.let { uriBuilder?.appendQueryParameter("transaction_code", it) }
            }
        }
        // The activity always closes after starting the redirect, whichever branch built the URI.
        startActivity(SafeIntent(baseContext, uriBuilder?.build()))
        finish()
    }
}
