/*
 * Runs the presenter side of a liveness (face scan) flow: it routes API results by model type,
 * turns a finished FaceTec session into upload parameters for the subclass's `uploadLiveness`, and
 * sends errors to the view. A `CustomizationModel` response sets `model`, rebuilds the trackers
 * and opens the landing step. A `ResultModel` response then either advances the FaceTec scan
 * through the stored `faceScanResultCallback` or cancels it. The `state` field picks the step
 * model that the view renders through `currentStepViewModel`. `model`, `tracker`,
 * `faceScanResultCallback` and the timing fields are state shared across calls, so a session
 * result must arrive before its upload result can act on the callback.
 */
package com.quanerex.android.liveness_detection.liveness.presenters

import android.content.Intent
import android.os.Bundle
import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSessionStatus
import com.facetec.sdk.FaceTecVocalGuidanceCustomization
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import com.quanerex.android.liveness_detection.liveness.exceptions.FaceTecKnownException
import com.quanerex.android.liveness_detection.liveness.exceptions.FaceTecSuccessException
import com.quanerex.android.liveness_detection.liveness.infrastructure.dispatcher.DispatcherHolder
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.ForbiddenApiCallsFeatureFlag
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.featureflag.FeatureFlags
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import com.quanerex.android.liveness_detection.liveness.models.LivenessConfig
import com.quanerex.android.liveness_detection.liveness.models.SelfieChallengeModel
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.ErrorModel
import com.quanerex.android.liveness_detection.liveness.models.dto.FaceTecActivityWatcherModel
import com.quanerex.android.liveness_detection.liveness.models.dto.InitializationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.LivenessStepViewModel
import com.quanerex.android.liveness_detection.liveness.models.dto.NotificationToDevice
import com.quanerex.android.liveness_detection.liveness.models.dto.ResultModel
import com.quanerex.android.liveness_detection.liveness.models.dto.UnsupportedModel
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.tracking.SessionTracker
import com.quanerex.android.liveness_detection.liveness.utils.AttestationCallback
import com.quanerex.android.liveness_detection.liveness.utils.DesignCustomizationMapper
import com.quanerex.android.liveness_detection.liveness.utils.ErrorTracker
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecClassNames
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecErrorMessages
import com.quanerex.android.liveness_detection.liveness.utils.LivenessEmptyUtils
import com.quanerex.android.liveness_detection.liveness.utils.TrackerHolder
import com.quanerex.android.liveness_detection.liveness.views.AbstractLivenessView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap

/**
 * Subclasses supply only `uploadLiveness`. Every other step of the flow, along with the
 * per-session state, lives here.
 */
internal abstract class AbstractLivenessPresenter :
    BaseLivenessPresenter() {

    companion object {
        /**
         * Starting value for `fallbackCount` and `cameraIssueCount`.
         */
        const val initialCount = 0
    }

    private val emptyUtils: LivenessEmptyUtils = LivenessEmptyUtils()
    private val dispatcherHolder: DispatcherHolder = DispatcherHolder()
    private val forbiddenApiCallsFeatureFlag: ForbiddenApiCallsFeatureFlag = ForbiddenApiCallsFeatureFlag()
    private val featureFlags: FeatureFlags = FeatureFlags()
    /**
     * Holds the three FaceTec customizations (default, low light, dynamic dimming) that
     * `setVoiceGuidance` updates and pushes to the SDK.
     */
    private val designCustomizationMapper: DesignCustomizationMapper = DesignCustomizationMapper()

    /**
     * Supplies the `site_id` that `handleIntent` adds to the parameters.
     */
    private val siteProvider: SiteProvider = SiteProvider.getInstance()
    private val errorTracker : ErrorTracker =  ErrorTracker()


    /**
     * Assigned only when an `InitializationModel` response arrives. `hasValidEncryptionKeys` reads
     * it, so calling that earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var initializationModel: InitializationModel
    internal var selfieChallengeModel: SelfieChallengeModel? = null

    /**
     * Taken from a completed or camera-issue session result. Upload results use it to proceed or
     * cancel, and `reportError` and `onApiFailure` also cancel it.
     */
    internal var faceScanResultCallback: FaceTecFaceScanResultCallback? = null

    /**
     * Start times for the duration events. While a start time is still 0, a duration measured
     * against it equals the full current epoch millis.
     */
    internal var ovalStartTime: Long = 0
    internal var retryStartTime: Long = 0
    internal var challengeStartTime: Long = 0
    internal var sessionStartTime: Long = 0
    internal var uploadStartTime: Long = 0

    /**
     * The latest upload result. `showResultIfSuccess` passes its `callbackUrl` to the view.
     */
    internal var resultModel: ResultModel? = null
    /**
     * Called by `handleFaceTecSessionResult` only after `uploadParams` is filled,
     * `uploadStartTime` is stamped and the state is `UPLOADING`.
     */
    abstract fun uploadLiveness()

    /**
     * Set from the upload result; `showResultIfSuccess` does nothing while it is false.
     */
    internal var livenessSuccess = false
    internal var pendingRetry = false


    /**
     * Current step of the flow. `currentStepViewModel` maps it to the step model that the view
     * renders.
     */
    enum class State {
        INIT,
        WAITING,
        PERMISSION,
        LANDING,
        FALLBACK,
        DEVICE_NOT_SUPPORTED,
        FACE_TEC,
        UPLOADING,
        UNSUPPORTED,
        USER_BLOCKED
    }

    var scope: CoroutineScope? = null
    /**
     * Collects the upload fields for `uploadLiveness`. This class only adds or overwrites entries
     * in it.
     */
    val uploadParams: HashMap<String, String> = HashMap()
    /**
     * Null until `initTracking` runs. While it is null, `retrieveAttestationToken` returns null
     * and no device profile session is added to the upload.
     */
    internal var trackerHolder: TrackerHolder? = null
    /**
     * Base time for the completion duration in `trackUploadResult`.
     */
    private val createdAt = System.currentTimeMillis()

    /**
     * Incremented once per session that ends in any status other than success or camera issue.
     */
    internal var fallbackCount = initialCount
    /**
     * Counts camera-issue retries. Once it reaches 3, the next camera issue stops retrying.
     */
    internal var cameraIssueCount = initialCount
    internal var fallbackTriggered = false

    var state = State.INIT
    /**
     * Stays "not_init" until `setVoiceGuidance` runs. `initTracking` copies it into each new
     * tracker so the value survives tracker replacement.
     */
    private var voiceGuidanceStatus = "not_init"

    /**
     * LANDING and WAITING both use the landing step. The casts require `model` to be a
     * CustomizationModel for those states, or an UnsupportedModel for UNSUPPORTED, or they throw.
     * INIT, FACE_TEC, UPLOADING and USER_BLOCKED yield null. For example, FALLBACK returns
     * `fallback` of the customization.
     */
    val currentStepViewModel: LivenessStepViewModel?
        get() {
            return when (state) {
                State.LANDING -> {
                    (model as CustomizationModel).landing
                }

                State.WAITING -> {
                    (model as CustomizationModel).landing
                }

                State.FALLBACK -> {
                    (model as CustomizationModel).fallback
                }

                State.PERMISSION -> {
                    (model as CustomizationModel).permission
                }

                State.DEVICE_NOT_SUPPORTED -> {
                    (model as CustomizationModel).deviceNotSupported
                }

                State.UNSUPPORTED -> {
                    (model as UnsupportedModel).stepViewModel
                }

                else -> {
                    null
                }
            }
        }

    /**
     * Null whenever `model` is not a CustomizationModel.
     */
    val customizationModel: CustomizationModel?
        get() {
            return if (model is CustomizationModel) model as CustomizationModel else null
        }

    /**
     * Falls back to a freshly built default watcher when no customization has loaded.
     */
    val faceTecActivityWatcher: FaceTecActivityWatcherModel
        get() {
            if (model is CustomizationModel) {
                return (model as CustomizationModel).faceTecActivityWatcher
            }
            return FaceTecActivityWatcherModel()
        }

    /**
     * `tracker` starts as an InitializationTracker so the casts to that type throughout this class
     * hold before `initTracking` replaces it.
     */
    init {
        tracker = InitializationTracker((this.view as AbstractLivenessView?)?.context)
        // Built once on creation; the instance itself is not kept
        FaceTecCustomization()
    }

    /**
     * Tells the view that a request has finished.
     */
    override fun onComplete() {
        (this.view as AbstractLivenessView?)?.onRequestFinished()
    }

    /**
     * Dispatches on the type of `apiResult.model`. An error message on the result takes precedence
     * over any model it carries.
     */
    override fun onResponse(
        apiResult: APIResult?,
        identifier: ApiCall,
        taskId: Int,
        response: ResponseBody?
    ) {

        // Responses that arrive while no view is attached are dropped without tracking.
        if (!this.isViewAttached) return
        val currentView = this.view as AbstractLivenessView
        // Set to Unit once the incompatible screen is shown, which skips the success-message
        // override below.
        var currentResponse: Any? = null

        if (apiResult != null) {
            if (apiResult.hasErrorMessage()) {
                trackAndReportError(
                    createException(
                        "ApiResult error ${identifier.name}: ${apiResult.errorMessage}",
                        taskId,
                        identifier
                    )
                )
            } else if (apiResult.model is ErrorModel) {
                // Combines the model's own error message with the result's error message into one
                // report.
                val message =
                    "ErrorModel (${identifier.name}): ${(apiResult.model as ErrorModel).errorMessage} - ${apiResult.errorMessage}"
                trackAndReportError(createException(message, taskId, identifier))
            } else if (apiResult.model is InitializationModel) {
                // Stores the keys and other data that `hasValidEncryptionKeys` checks, then calls
                // `handleError` with "liveness_customization".
                this.initializationModel = apiResult.model as InitializationModel
                handleError("liveness_customization", null)
            } else if (apiResult.model is CustomizationModel) {
                // `model` must be set before `initTracking`, which reads its track path and info.
                // The session id is set afterwards because `initTracking` replaces `tracker`.
                this.model = apiResult.model
                initTracking()

                (tracker as InitializationTracker).sessionId =
                    (apiResult.model as CustomizationModel).sessionId
                // Renders the landing step with no delay.
                goToLanding(0L)
                currentView.onLivenessReady()
            } else if (apiResult.model is ResultModel) {
                // `livenessResult` is tracked as the upload result, with success meaning exactly
                // 0. For example, 0 tracks success=true, while 999 tracks success=false even
                // though the branch below treats 999 as a success.
                val resultModelResult = apiResult.model as ResultModel

                val uploadResult = resultModelResult.livenessResult

                trackUploadResult(resultModelResult.livenessResult, uploadResult == 0)

                this.resultModel = resultModelResult

                // When the result is not compatible, the SDK is shut down, the scan is cancelled
                // and the view shows the incompatible screen.
                if (!resultModelResult.compatible) {
                    FaceTecSDK.deinitialize()
                    this.faceScanResultCallback?.cancel()
                    val view = this.view as AbstractLivenessView?
                    if (view != null) {
                        view.showIncompatibleResult()
                        currentResponse = Unit
                    }
                }

                // Replaces FaceTec's success text with the server message, except when the
                // incompatible screen was already shown.
                if (currentResponse == null && resultModelResult.livenessSuccess) {
                    FaceTecCustomization.overrideResultScreenSuccessMessage =
                        resultModelResult.livenessResultMessage
                }

                // For a successful result other than 999, `livenessSuccess` becomes the return of
                // `proceedToNextStep` with the result blob. It is false when no callback is
                // stored.
                if (resultModelResult.livenessSuccess) {
                    // 999 counts as success without going on to a further FaceTec step
                    if (resultModelResult.livenessResult == 999) {
                        this.livenessSuccess = true
                        this.faceScanResultCallback?.cancel()
                    } else {
                        // Tell the FaceTec SDK to continue to its next step
                        this.livenessSuccess =
                            this.faceScanResultCallback
                                ?.proceedToNextStep(resultModelResult.livenessResultBlob) == true
                    }

                    // The challenge metadata goes out only when the result carries a notification
                    // and the success check above passed.
                    this.resultModel?.let { resultModel ->
                        resultModel.notificationToDevice?.let { notification ->
                            if (this.livenessSuccess) {
                                dispatchChallengeMetadata(notification)
                            }
                        }
                    }
                } else {
                    // A failed result ends the FaceTec scan.
                    this.faceScanResultCallback?.cancel()
                }
            } else if (apiResult.model is SelfieChallengeModel) {
                // The view reads the stored challenge after this notification.
                this.selfieChallengeModel = apiResult.model as SelfieChallengeModel
                currentView.onSelfieChallengeReceived()
            } else if (apiResult.model is UnsupportedModel) {
                // Follows the same setup as a customization response, but shows the unsupported
                // step and tracks its view.
                this.model = apiResult.model
                initTracking()
                this.state = State.UNSUPPORTED
                (this.view as AbstractLivenessView?)?.renderState(0)
                val initializationTracker = tracker as InitializationTracker
                initializationTracker.trackView(initializationTracker.unsupportedPath)
            }

        } else {
            // A missing ApiResult is tracked as "failure_api_call" and reported through
            // `reportError`, so no `errorPath` event is sent here.
            val errorMessage = "Result api call not instance of API RESULT (${identifier.name})"
            val errorBody = response?.x()

            val message =
                errorMessage + ": $errorBody"

            (tracker as InitializationTracker).trackError(
                "failure_api_call",
                message
            )
            reportError(createException(message, taskId, identifier))
        }
    }

    /**
     * Example: with sessionStartTime 1000, challengeStartTime 4000 and a current time of 10000,
     * the duration is 9000 and the step duration 6000. `timeoutSeconds` is sent as the session
     * result and `sessionToken` as the status.
     */
    private fun fireTrackChallengeResult(
        faceTecSessionResultData: LivenessConfig
    ) {
        val faceTecSessionResult = faceTecSessionResultData.timeoutSeconds
        val sessionStatus = faceTecSessionResultData.sessionToken
        val currentTime = System.currentTimeMillis()
        val totalTime = currentTime - sessionStartTime
        val elapsedTime = currentTime - challengeStartTime
        val initializationTracker = tracker as InitializationTracker
        val data = HashMap<String, Any?>()
        data[initializationTracker.durationKey] = totalTime
        data[initializationTracker.stepDurationKey] = elapsedTime
        data[initializationTracker.sessionResultKey] = faceTecSessionResult
        data[initializationTracker.sessionStatusKey] = sessionStatus
        initializationTracker.trackEvent(initializationTracker.challengeResultPath, data)
    }

    /**
     * Only the initiative "iv" tracks "start_liveness" and calls `handleError`. Every initiative
     * then moves to WAITING and notifies the view, so for "iv" `onLivenessReady` runs twice.
     */
    internal fun handleInitiative() {
        val initiativeId = parameters["initiative_id"]

        initiativeId?.let {
            if (it == "iv") {
                (tracker as InitializationTracker).trackAction("start_liveness", false)
                handleError("start_liveness", null)
                (this.view as AbstractLivenessView?)?.onLivenessReady()
            }
        }
        this.state = State.WAITING
        (this.view as AbstractLivenessView?)?.onLivenessReady()
    }

    /**
     * Only a successful status leads to an upload. A camera issue retries or shows an error, and
     * every other status moves to the fallback step.
     */
    internal fun handleFaceTecSessionResult(
        faceTecSessionResultData: LivenessConfig
    ) {
        fireTrackChallengeResult(faceTecSessionResultData)

        val faceTecSessionResult = faceTecSessionResultData.timeoutSeconds

        // The value for faceTecSessionResult is the ordinal of a FaceTecSessionStatus
        when (faceTecSessionResult) {
            // The callback is kept so that the later ResultModel can proceed or cancel this scan.
            FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY.ordinal -> {
                this.faceScanResultCallback = faceTecSessionResultData.scanResultCallback

                val parameters = uploadParams

                (this.model as? CustomizationModel)?.sessionId?.let { sessionId ->
                    parameters["session_id"] = sessionId

                    val userAgent =
                        FaceTecSDK.createFaceTecAPIUserAgentString(sessionId)
                    parameters["facetec_user_agent"] = userAgent
                }

                faceTecSessionResultData.transactionId?.let {
                    parameters["face_map"] = it
                }

                // Only the first entry of the list is sent.
                if (faceTecSessionResultData.requiredPermissions != null &&
                    faceTecSessionResultData.requiredPermissions?.isNotEmpty() == true
                ) {
                    parameters["audit_trail_image"] =
                        faceTecSessionResultData.requiredPermissions!![0]
                }

                if (faceTecSessionResultData.optionalPermissions != null &&
                    faceTecSessionResultData.optionalPermissions?.isNotEmpty() == true
                ) {
                    parameters["low_quality_audit_trail_image"] =
                        faceTecSessionResultData.optionalPermissions!![0]
                }

                // Added only when the customization asks for it, a context exists and
                // `trackerHolder` is set. The profile is serialized with snake_case field names.
                if ((this.model as? CustomizationModel)?.sendDeviceProfileSession == true) {
                    (this.view as AbstractLivenessView?)?.context?.let { context ->
                        trackerHolder?.let {
                            MobileDeviceProfileSession(context)
                        }?.let {
                            parameters["device_profile_session"] =
                                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                    .create()
                                    .toJson(it)
                        }
                    }
                }

                // Carries the intent's linking token into the upload.
                this.parameters["linking_token"]?.let {
                    parameters["linking_token"] = it
                }

                // Stamped before the upload so that `trackUploadResult` measures the upload time
                // from here.
                uploadStartTime = System.currentTimeMillis()
                state = State.UPLOADING
                uploadLiveness()
            }
            // The SDK is deinitialized on every camera issue. Counts 0, 1 and 2 retry through
            // `handleError("liveness_initialization")` and rise to 3, so the fourth issue shows
            // the camera issue screen or the error instead.
            FaceTecSessionStatus.CAMERA_INITIALIZATION_ISSUE.ordinal -> {
                this.faceScanResultCallback = faceTecSessionResultData.scanResultCallback
                val exception: FaceTecKnownException =
                    FaceTecKnownException(
                        "face_tec - ${faceTecSessionResultData.sessionToken}",
                        ErrorUXCode.INITIALIZATION_CAMERA_ERROR_CODE.value
                    )

                FaceTecSDK.deinitialize()

                if(cameraIssueCount >=  3 ){

                    // The flag defaults to off. Only the camera issue screen branch cancels the
                    // scan callback.
                    if (FeatureFlagChecker.isFeatureEnabled(
                            "liveness_show_camera_issue", false
                        )
                    ) {

                        this.faceScanResultCallback?.cancel()

                        (this.view as AbstractLivenessView?)?.showCameraIssue()
                    } else {
                        (this.view as AbstractLivenessView?)?.showError(exception)
                    }
                } else {
                    cameraIssueCount += 1
                    handleError("liveness_initialization", null)
                }

            }
            else -> {
                // Any other session status, such as the user cancelling or a timeout, moves to the
                // fallback step immediately.
                fallbackTriggered = true
                fallbackCount += 1
                this.state = State.FALLBACK
                this.faceScanResultCallback?.cancel()
                (this.view as AbstractLivenessView?)?.renderState(0L)
            }
        }
    }


    /**
     * A success without a stored result is reported as FaceTecSuccessException rather than
     * finishing.
     */
    internal fun showResultIfSuccess() {
        if (!livenessSuccess) {
            return
        }

        if (this.resultModel != null) {
            (this.view as AbstractLivenessView?)?.finishWithResult(this.resultModel?.callbackUrl)
        } else {
            reportError(FaceTecSuccessException())
        }
    }

    /**
     * Matching uses the exact simple class name. Subclasses such as IllegalStateException
     * therefore go to `handleOtherException`, not to the RuntimeException branch.
     */
    fun handleUncaughtException(thread: Thread, exception: Throwable) {

        when (exception.javaClass.simpleName) {
            "RuntimeException" ->
                handleKnownException(
                    thread,
                    exception,
                    FaceTecErrorMessages.MESSAGES,
                    ErrorUXCode.UNHANDLED_RUNTIME_EXCEPTION_CUSTOM_ERROR_CODE
                )

            "UnsatisfiedLinkError" ->
                handleKnownException(
                    thread,
                    exception,
                    FaceTecClassNames.NAMES,
                    ErrorUXCode.UNHANDLED_UNSATISFIED_LINK_ERROR_CUSTOM_ERROR_CODE
                )

            else ->
                handleOtherException(thread, exception)
        }
    }

    /**
     * The map is ignored unless it has a Camera entry. A grant starts the liveness process. A
     * denial is always tracked, but the view is updated only on the first move into PERMISSION.
     */
    internal fun handlePermissionResult(result: Map<Permission, Boolean>) {
        val cameraAccepted = result[Permission.Camera] == true

        if (result.containsKey(Permission.Camera)) {
            if (cameraAccepted) {
                val initializationTracker = tracker as InitializationTracker
                initializationTracker.trackEvent(
                    initializationTracker.permissionGrantedPath,
                    HashMap<String, Any?>()
                )
                startLivenessProcess()
            } else {
                val initializationTracker = tracker as InitializationTracker
                initializationTracker.trackEvent(
                    initializationTracker.permissionDeniedPath,
                    HashMap<String, Any?>()
                )
                // Stops a repeated denial from re-rendering and re-tracking the permission view.
                if (this.state == State.PERMISSION) return

                this.state = State.PERMISSION
                (this.view as AbstractLivenessView?)?.onPermissionDenied()
                (this.view as AbstractLivenessView?)?.renderState(800L)

                val permissionTracker = tracker as InitializationTracker
                permissionTracker.trackView(permissionTracker.permissionPath)
            }
        }
    }

    /**
     * The first known message found as a substring of the exception message is tracked, sent to
     * error monitoring and reported with the given UX code. No match, or a null message, falls
     * through to `handleOtherException`.
     */
    private fun handleKnownException(
        thread: Thread,
        exception: Throwable,
        messages: Array<String>,
        errorUXCode: ErrorUXCode
    ) {
        exception.message?.let { exceptionMessage ->
            for (knownMessage in messages) {
                if (exceptionMessage.contains(knownMessage)) {
                    val message =
                        "new_uncaught_exceptions - [${exception.javaClass.simpleName}] ${exception.message} - [Cause]: ${exception.cause}"

                    (tracker as InitializationTracker).trackError("face_tec", message)

                    AppMonitoring.errorTracking.addCustomError(exception)

                    reportError(
                        FaceTecKnownException(
                            "face_tec - $message",
                            errorUXCode.value
                        )
                    )
                    return
                }
            }
            handleOtherException(thread, exception)
        } ?: handleOtherException(thread, exception)
    }

    /**
     * Tracks the exception and forwards it to the view. It skips `reportError`, so the scan
     * callback is not cancelled here.
     */
    private fun handleOtherException(thread: Thread, exception: Throwable) {
        val message =
            "other_uncaught_exceptions - [${exception.javaClass.simpleName}] ${exception.message} - [Cause]: ${exception.cause}"

        (tracker as InitializationTracker).trackError("face_tec", message)

        (this.view as AbstractLivenessView?)?.onUncaughtException(thread, exception)
    }

    /**
     * Both keys must be non-null and non-empty; an empty string counts as missing.
     */
    fun hasValidEncryptionKeys(): Boolean {
        if (initializationModel.deviceKey.isNullOrEmpty() || initializationModel.encryptionKey.isNullOrEmpty()) {
            return false
        }

        return true
    }



    /**
     * Returns null without tracking when there is no customization, no attestation source or no
     * `trackerHolder`. Otherwise it suspends until `AttestationCallback` resumes the continuation
     * with the token.
     */
    internal suspend fun retrieveAttestationToken(): String? {
        val customization = model as? CustomizationModel ?: return null
        val source = customization.attestationSource ?: return null

        val tracker = trackerHolder ?: return null

        val context = (view as AbstractLivenessView?)?.context

        tracker.tracker.trackEvent("/liveness/attestation/retrieve", mapOf("source" to source))
        return suspendCancellableCoroutine { continuation ->
            if (context != null) {
                AttestationServiceImpl.retrieveAttestationSignatureAsync(
                    context,
                    source,
                    AttestationCallback(
                        tracker,
                        source,
                        continuation
                    )
                )
            }
        }
    }


    /**
     * Sends an `errorPath` event carrying the exception message before reporting it.
     */
    internal fun trackAndReportError(exception: BioException) {
        val initializationTracker = tracker as InitializationTracker
        val data = HashMap<String, Any?>()
        data["error_message"] = exception.message
        initializationTracker.trackEvent(initializationTracker.errorPath, data)

        reportError(exception)
    }

    /**
     * Any stored scan is cancelled and tracked as upload result 2 with success=false. A 403 with
     * the flag on empties the fallback actions, shows that step and a snackbar. Any other error
     * goes to `showError`.
     */
    private fun reportError(bioException: BioException) {
        this.faceScanResultCallback?.let {
            it.cancel()
            trackUploadResult(2, false)
        }

        if (FeatureFlagChecker.isFeatureEnabled(
                "show_snackbar_on_forbidden_api_calls_enabled", false
            )
            && bioException.statusCode == 403
        ) {
            (this.model as? CustomizationModel)?.let { customization ->
                customization.fallback?.actions = ArrayList()

                state = State.FALLBACK

                (this.view as AbstractLivenessView?)?.renderState(0)
            }

            (this.view as AbstractLivenessView?)?.showForbiddenSnackbar()
        } else {
            // Errors whose message names ArrayIndexOutOfBoundsException or NullPointerException
            // and whose errorValue is "01" are dropped without any view update.
            if (bioException.message?.contains("ArrayIndexOutOfBoundsException") == true ||
                bioException.message?.contains("NullPointerException") == true) {
                if (bioException.errorValue == "01"){
                    return
                }
            }
            (this.view as AbstractLivenessView?)?.showError(bioException)
        }
    }

    /**
     * Publishes the transaction id and challenge type under "transaction_id" and "section" for
     * other modules listening on the dispatcher.
     */
    private fun dispatchChallengeMetadata(notificationToDevice: NotificationToDevice) {
        val transactionId = notificationToDevice.transactionId
        val challengeType = notificationToDevice.challengeType

        val bundle = Bundle().apply {
            putString("transaction_id", transactionId)
            putString("section", challengeType)
        }

        DataDispatcher.publish("registration_validation_step_event", bundle)
    }

    /**
     * A URI without data yields an empty map. `site_id` is written after the query values, so it
     * replaces any `site_id` passed in the query.
     */
    fun handleIntent(intent: Intent) {
        val parameters = intent.data?.let { uri ->
            HashMap<String, String?>().apply {
                uri.queryParameterNames?.forEach { name ->
                    this[name] = uri.getQueryParameter(name)
                }
                val site = siteProvider.siteId
                if (site != null) {
                    site.name?.let { this["site_id"] = it }
                }
            }
        } ?: HashMap()

        this.parameters = parameters
        // Called after `parameters` is replaced, so it works on the intent values.
        buildParameters()

        (this.view as AbstractLivenessView?)?.setDarkMode(
            if (this.parameters.containsKey("dark_mode")) {
                // `toBoolean` is true only for "true" in any letter case. For example, "TRUE"
                // gives true, and "1" or "yes" gives false.
                this.parameters["dark_mode"]?.toBoolean()!!
            } else {
                false
            }
        )

        if (this.parameters.containsKey("hidden_navigation_header")) {
            this.parameters["hidden_navigation_header"]?.toBoolean()!!
        } else {
            false
        }.let { hiddenNavigationHeader  ->
            if(hiddenNavigationHeader) {
                (this.view as AbstractLivenessView?)?.hideNavigationHeader()
            }
        }

    }

    /**
     * Renders the landing step after `delay` and tracks the landing view.
     */
    private fun goToLanding(delay: Long) {
        this.state = State.LANDING
        (this.view as AbstractLivenessView?)?.renderState(delay)
        val initializationTracker = tracker as InitializationTracker
        initializationTracker.trackView(initializationTracker.landingPath)
    }

    /**
     * The status is written into the current tracker's extra info. The same mode is applied to all
     * three customizations, which are then pushed to the SDK.
     */
    internal fun setVoiceGuidance(enable: Boolean) {
        voiceGuidanceStatus = if (enable) {
            "activated"
        } else {
            "deactivated"
        }

        val initializationTracker = tracker as InitializationTracker
        initializationTracker.extraInfo?.put(initializationTracker.voiceGuidanceKey, voiceGuidanceStatus)

        val mode = if (enable) {
            FaceTecVocalGuidanceCustomization.VocalGuidanceMode.FULL_VOCAL_GUIDANCE
        } else {
            FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
        }

        val customization = designCustomizationMapper.defaultCustomization
        customization.vocalGuidanceCustomization.mode = mode

        val lowLightCustomization: FaceTecCustomization =
            designCustomizationMapper.secondaryCustomization
        lowLightCustomization.vocalGuidanceCustomization.mode = mode

        val dynamicDimmingCustomization: FaceTecCustomization =
            designCustomizationMapper.tertiaryCustomization
        dynamicDimmingCustomization.vocalGuidanceCustomization.mode = mode

        FaceTecSDK.setCustomization(customization)
        FaceTecSDK.setLowLightCustomization(lowLightCustomization)
        FaceTecSDK.setDynamicDimmingCustomization(dynamicDimmingCustomization)
    }

    /**
     * Does nothing when the view is detached. Otherwise it runs the suspending overload on a new
     * Main-thread scope, not on the `scope` field.
     */
    internal fun startLivenessProcess() {
        if (!isViewAttached) return

        val view = this.view as AbstractLivenessView

        CoroutineScope(Dispatchers.Main).launch {
            startLivenessProcess(this@AbstractLivenessPresenter, view)
        }
    }

    /**
     * Example: with uploadStartTime 5000 and a current time of 8000, the upload time is 3000. The
     * completion time is measured from `createdAt`. The failure paths pass result 2.
     */
    private fun trackUploadResult(result: Int, success: Boolean) {
        val initializationTracker = tracker as InitializationTracker
        val uploadTime = System.currentTimeMillis() - uploadStartTime
        val livenessCompletedTime = System.currentTimeMillis() - createdAt
        val data = HashMap<String, Any?>()
        data[initializationTracker.successKey] = success
        data[initializationTracker.resultKey] = result
        data[initializationTracker.uploadTimeKey] = uploadTime
        data[initializationTracker.completionTimeKey] = livenessCompletedTime
        initializationTracker.trackEvent(initializationTracker.uploadResultPath, data)
    }

    /**
     * Ends the oval step and starts the retry and challenge timers at the same instant.
     */
    internal fun trackOvalTime() {
        val currentTime = System.currentTimeMillis()
        val ovalTime = currentTime - ovalStartTime
        val initializationTracker = tracker as InitializationTracker
        val data = HashMap<String, Any?>()
        data[initializationTracker.durationKey] = ovalTime
        initializationTracker.trackEvent(initializationTracker.ovalTimePath, data)
        retryStartTime = currentTime
        challengeStartTime = currentTime
    }

    /**
     * Reports time since the session start and since the last oval, then restarts the oval timer.
     * This forms the oval → retry → oval cycle with `trackOvalTime`.
     */
    internal fun trackRetryTime() {
        val currentTime = System.currentTimeMillis()
        val totalTime = currentTime - sessionStartTime
        val retryTime = currentTime - retryStartTime
        val initializationTracker = tracker as InitializationTracker
        val data = HashMap<String, Any?>()
        data[initializationTracker.durationKey] = totalTime
        data[initializationTracker.stepDurationKey] = retryTime
        initializationTracker.trackEvent(initializationTracker.retryTimePath, data)
        ovalStartTime = currentTime
    }

    /**
     * Replaces `tracker` and builds the session tracker from the same track path and info of the
     * current model. It then copies the voice guidance status into the new tracker.
     */
    private fun initTracking() {
        tracker = InitializationTracker(
            (this.view as AbstractLivenessView?)?.context,
            (model as? AbstractModel)?.data?.trackPath,
            (model as? AbstractModel)?.data?.trackInfo as HashMap<String, Any>?
        )

        val sessionTracker = SessionTracker(
            (model as? AbstractModel)?.data?.trackPath,
            model?.data?.trackInfo as HashMap<String, Any>?
        )
        this.trackerHolder = TrackerHolder(sessionTracker)
        val initializationTracker = tracker as InitializationTracker
        initializationTracker.extraInfo?.put(initializationTracker.voiceGuidanceKey, voiceGuidanceStatus)
    }

    /**
     * Cancels any stored scan and tracks upload result 2 before the base handling, and subclasses
     * cannot override this step.
     */
    final override fun onApiFailure(throwable: Throwable?, identifier: ApiCall) {
        this.faceScanResultCallback?.apply {
            cancel()
            trackUploadResult(2, false)
        }
        super.onApiFailure(throwable, identifier)
    }
}
