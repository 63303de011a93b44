/*
 * Runs the upload step of a person-validation camera flow. It sends a captured bitmap or a picked
 * digital document through use cases, then turns the server's response into LiveData events for
 * the screen. A Model response replaces the current model and either reports an error or plays the
 * success, swap-animation and next-step sequence. An ImagePolling response waits and then polls
 * again. A Redirect response picks a deeplink and redirects, possibly after an exit action.
 * Session values and the current model are mirrored between SessionStore and the SavedStateHandle
 * so that they survive process recreation.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVUnexpectedUploadResponseCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.business.RequestPollingUseCase
import com.quanerex.android.personvalidation.camera.infrastructure.business.UploadDigitalDocumentUseCase
import com.quanerex.android.personvalidation.camera.infrastructure.business.UploadImageUseCase
import com.quanerex.android.personvalidation.camera.infrastructure.dispatcher.DispatcherConfig
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse.ImagePolling
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse.Model
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse.Redirect
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVNotificationToDevice
import com.quanerex.android.personvalidation.camera.infrastructure.security.AttestationResultCallback
import com.quanerex.android.personvalidation.camera.infrastructure.security.SecurityProvider
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.infrastructure.featureflag.FeatureFlagDefaults
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The SavedStateHandle holds both the restored session values and the Compose file-selection
 * state, so everything written here outlives a process restart.
 */
internal class PVUploadViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {

        /**
         * How long, in milliseconds, the success result stays on screen before the swap animation
         * or the redirect is posted.
         */
        private const val SUCCESS_ANIMATION_DELAY = 3000L

        private const val TRANSACTION_ID_CAMERA_SAVE_STATE_KEY = "transaction_id"

        private const val TRACK_INFO_CAMERA_SAVE_STATE_KEY = "track_info"

        private const val DEVICE_ID_CAMERA_SAVE_STATE_KEY = "device_id"

        private const val DOCUMENTATION_SHARE_CAMERA_SAVE_STATE_KEY =
            "documentation_share_camera"

        /**
         * Wait in the digital-document redirect path between posting the immediate redirect and
         * collapsing the bottom sheet.
         */
        private const val SUCCESS_BUTTON_DELAY = 500L

        private const val SELECTED_FILE_URI_KEY = "compose_selected_file_uri"

        private const val SELECTED_FILE_NAME_KEY = "compose_selected_file_name"

        private const val SELECTED_FILE_SIZE_KEY = "compose_selected_file_size"

        private const val FILE_ERROR_MESSAGE_KEY = "compose_file_error_message"
    }

    /**
     * Set by the upload that succeeded last: false after an image upload and true after a
     * digital-document upload. processOnSuccessResponse reads it to choose between
     * progress-indicator events and title changes.
     */
    internal var isDigitalDocumentFlow = false

    /**
     * Prefers a Model saved in the handle, which is present after recreation. Otherwise it takes
     * SessionStore.cameraResponse and writes it into the handle, so the next restore finds it.
     */
    private val currentModel by lazy {
        savedStateHandle.get<Model>(DOCUMENTATION_SHARE_CAMERA_SAVE_STATE_KEY)
            ?: SessionStore.cameraResponse.also {
                savedStateHandle[DOCUMENTATION_SHARE_CAMERA_SAVE_STATE_KEY] = it
            }
    }

    /**
     * Chooses which deeplink field of a Redirect response is used. It is read once in init, so
     * flag changes made later do not affect this instance.
     */
    internal val useOrchestratorRedirectDeeplink: Boolean

    /**
     * Starts as the saved or session model. processOnSuccessResponse replaces it on every Model
     * response, and every later upload, poll and attestation call reads its configuration.
     */
    internal var model: Model

    init {
        // Each pair below restores a SessionStore value from the handle when one was saved.
        // Otherwise it stores the current SessionStore value, so a first launch snapshots the
        // session and a recreated process gets it back.
        savedStateHandle.get<String>(TRANSACTION_ID_CAMERA_SAVE_STATE_KEY)?.let {
            SessionStore.sessionId = it
        } ?: savedStateHandle.set(TRANSACTION_ID_CAMERA_SAVE_STATE_KEY, SessionStore.sessionId)

        savedStateHandle.get<Map<String, Any>>(TRACK_INFO_CAMERA_SAVE_STATE_KEY)?.let {
            SessionStore.cachedValues = it
        } ?: savedStateHandle.set(TRACK_INFO_CAMERA_SAVE_STATE_KEY, SessionStore.cachedValues)

        // This key stores SessionStore.documentNumber.
        savedStateHandle.get<String>(DEVICE_ID_CAMERA_SAVE_STATE_KEY)?.let {
            SessionStore.documentNumber = it
        }
            ?: savedStateHandle.set(
                DEVICE_ID_CAMERA_SAVE_STATE_KEY,
                SessionStore.documentNumber
            )

        FeatureFlagDefaults()
        // With the default false, a Redirect uses redirectDeeplink unless the flag is enabled.
        useOrchestratorRedirectDeeplink =
            FeatureFlagChecker.isFeatureEnabled("pv_use_orchestrator_redirect_deeplink", false)

        // Model() is only used when neither the handle nor SessionStore supplied a model.
        model = currentModel ?: Model()
    }

    /**
     * These initializers run after the init block, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    internal val uploadImageUseCase = UploadImageUseCase()

    internal val uploadDigitalDocumentUseCase = UploadDigitalDocumentUseCase()

    internal val requestPollingUseCase = RequestPollingUseCase()

    private val _onTitleChange = MutableLiveData<String>()

    private val _isClickableButtons = MutableLiveData<Boolean>()

    private val _increaseProgressIndicator = MutableLiveData<Boolean>()

    private val _resetProgressIndicator = MutableLiveData<Boolean>()

    private val _endProgressIndicator = MutableLiveData<Boolean>()

    private val _collapseDigitalDocumentBottomSheet = MutableLiveData<Boolean>()

    private val _onNextStepWithErrorModel = MutableLiveData<PVErrorModel>()

    private val _uploadResult = MutableLiveData<Result<Boolean>>()

    private val _showSwapAnimation = MutableLiveData<Boolean>()

    private val _startNextStep = MutableLiveData<Boolean>()

    /**
     * Carries an action deeplink together with a suspend callback. The observer is expected to
     * invoke the callback to finish the redirect after handling the action.
     */
    private val _onExitPreloadingDeeplinkAction =
        MutableLiveData<Pair<String, suspend () -> Unit>>()

    private val _onRedirect = MutableLiveData<String>()

    private val challengeDispatcher = DispatcherConfig()

    private val _digitalDocumentUploadResult = MutableLiveData<Result<Boolean>>()

    private val _immediateDigitalDocumentRedirect = MutableLiveData<String>()

    internal val onTitleChange: LiveData<String>
        get() = _onTitleChange

    internal val isClickableButtons: LiveData<Boolean>
        get() = _isClickableButtons

    internal val increaseProgressIndicator: LiveData<Boolean>
        get() = _increaseProgressIndicator

    internal val resetProgressIndicator: LiveData<Boolean>
        get() = _resetProgressIndicator

    internal val endProgressIndicator: LiveData<Boolean>
        get() = _endProgressIndicator

    internal val collapseDigitalDocumentBottomSheet: LiveData<Boolean>
        get() = _collapseDigitalDocumentBottomSheet

    internal val onNextStepWithErrorModel: LiveData<PVErrorModel>
        get() = _onNextStepWithErrorModel

    internal val uploadResult: LiveData<Result<Boolean>>
        get() = _uploadResult

    internal val showSwapAnimation: LiveData<Boolean>
        get() = _showSwapAnimation

    internal val startNextStep: LiveData<Boolean>
        get() = _startNextStep

    internal val onExitPreloadingDeeplinkAction: LiveData<Pair<String, suspend () -> Unit>>
        get() = _onExitPreloadingDeeplinkAction

    internal val onRedirect: LiveData<String>
        get() = _onRedirect

    internal val digitalDocumentUploadResult: LiveData<Result<Boolean>>
        get() = _digitalDocumentUploadResult

    internal val immediateDigitalDocumentRedirect: LiveData<String>
        get() = _immediateDigitalDocumentRedirect

    // region Compose-specific state

    internal val selectedFileUri: LiveData<String?> = savedStateHandle.getLiveData(SELECTED_FILE_URI_KEY)

    /**
     * Backed by the handle key, so these values update whenever onFileSelected or the clear
     * methods write to it.
     */
    internal val selectedFileName: LiveData<String?> = savedStateHandle.getLiveData(SELECTED_FILE_NAME_KEY)

    /**
     * The default 0f matches the value clearFileSelection writes back.
     */
    internal val selectedFileSize: LiveData<Float> =
        savedStateHandle.getLiveData(SELECTED_FILE_SIZE_KEY, 0f)

    internal val fileErrorMessage: LiveData<String?> = savedStateHandle.getLiveData(FILE_ERROR_MESSAGE_KEY)

    // endregion

    private val securityProvider = SecurityProvider()

    /**
     * Returns null when the camera configuration turns the device profile off. Otherwise it
     * serialises a fresh MobileDeviceProfileSession to JSON with snake_case field names.
     */
    private fun getDeviceProfileSession(context: Context): String? {
        return if (model.cameraConfiguration.sendDeviceProfileSession) {
            val deviceProfileSession = MobileDeviceProfileSession(context)
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().toJson(deviceProfileSession)
        } else {
            null
        }
    }

    /**
     * Nothing is dispatched when no notification is configured. Otherwise the transaction id and
     * the challenge type go out as one event bundle.
     */
    private fun notifyDocumentUploaded(notificationToDevice: PVNotificationToDevice?) {
        notificationToDevice?.let {
            val dataDispatcherBundle = Bundle()
            dataDispatcherBundle.putString("transaction_id", it.transactionId.toString())
            dataDispatcherBundle.putString("section", it.challengeType.toString())

            DataDispatcher.dispatch("registration_validation_step_event", dataDispatcherBundle)
        }
    }

    // region file selection

    internal fun onFileSelected(uri: String, name: String, size: Float) {
        // A new selection also clears any earlier error message.
        savedStateHandle[SELECTED_FILE_URI_KEY] = uri
        savedStateHandle[SELECTED_FILE_NAME_KEY] = name
        savedStateHandle[SELECTED_FILE_SIZE_KEY] = size
        savedStateHandle[FILE_ERROR_MESSAGE_KEY] = null
    }

    internal fun onFileSelectionError(message: String) {
        savedStateHandle[FILE_ERROR_MESSAGE_KEY] = message
    }

    internal fun clearFileError() {
        savedStateHandle[FILE_ERROR_MESSAGE_KEY] = null
    }

    /**
     * Resets all four keys, so selectedFileSize goes back to its default of 0f rather than null.
     */
    internal fun clearFileSelection() {
        savedStateHandle[SELECTED_FILE_URI_KEY] = null
        savedStateHandle[SELECTED_FILE_NAME_KEY] = null
        savedStateHandle[SELECTED_FILE_SIZE_KEY] = 0f
        savedStateHandle[FILE_ERROR_MESSAGE_KEY] = null
    }

    // endregion

    private suspend fun processOnSuccessResponse(response: PVCameraResponse) {

        // Called from both upload paths and from polling, so every response type, including later
        // poll results, ends up here.
        when (response) {
            is ImagePolling -> {
                // Waits the server-given interval, then launches the next poll in its own
                // coroutine. The progress or title update below is posted right after launching
                // and does not wait for that poll's result.
                delay(response.interval)
                requestPolling(response.requestId)

                if (isDigitalDocumentFlow) {
                    _increaseProgressIndicator.postValue(true)
                } else {
                    response.message?.let { _onTitleChange.postValue(it) }
                }
            }

            is Model -> {
                // The model is stored in SessionStore, in the handle and in the model field, so
                // that a restore and every later request see the latest configuration.
                SessionStore.cameraResponse = response
                savedStateHandle[DOCUMENTATION_SHARE_CAMERA_SAVE_STATE_KEY] = response

                val notificationToDevice = response.cameraStepView.notificationToDevice

                model = response

                // An error model ends this branch without the success sequence. In the
                // digital-document flow the progress is reset and the buttons are re-enabled so
                // that the user can retry.
                response.errorModel?.let {
                    _onNextStepWithErrorModel.postValue(it)

                    if (isDigitalDocumentFlow) {
                        _increaseProgressIndicator.postValue(false)
                        _resetProgressIndicator.postValue(true)
                        _isClickableButtons.postValue(true)
                    }
                } ?: run {
                    // Success sequence: notify, show success, wait SUCCESS_ANIMATION_DELAY (3000
                    // ms), start the swap animation, wait the model's swapAnimationDuration, then
                    // start the next step. The total wait is 3000 ms plus that duration.
                    notifyDocumentUploaded(notificationToDevice)
                    _uploadResult.postValue(Result.success(true))
                    delay(SUCCESS_ANIMATION_DELAY)
                    _showSwapAnimation.postValue(true)
                    delay(model.cameraStepView.swapAnimationDuration)
                    _startNextStep.postValue(true)
                }
            }

            is Redirect -> {
                // A Redirect carries no model of its own, so the notification comes from the model
                // kept from earlier responses.
                notifyDocumentUploaded(model.cameraStepView.notificationToDevice)

                val redirectDeeplink = if (useOrchestratorRedirectDeeplink) {
                    response.orchestratorRedirectDeeplink
                } else {
                    response.redirectDeeplink
                }

                // In the digital-document flow the bottom sheet gets the redirect at once. The
                // sheet is collapsed 500 ms later, before the general redirect handling below.
                if (isDigitalDocumentFlow) {
                    _increaseProgressIndicator.postValue(false)
                    _endProgressIndicator.postValue(true)
                    _immediateDigitalDocumentRedirect.postValue(redirectDeeplink)
                    delay(SUCCESS_BUTTON_DELAY)
                    _collapseDigitalDocumentBottomSheet.postValue(true)
                }

                // A null or empty actionDeeplink leads straight to the success-and-redirect
                // sequence. Otherwise that sequence is handed to the observer as a deferred
                // callback paired with the action deeplink.
                response.actionDeeplink.takeIf { !it.isNullOrEmpty() }?.let { actionDeeplink ->
                    _onExitPreloadingDeeplinkAction.postValue(
                        actionDeeplink to { showSuccessResultAndRedirect(redirectDeeplink) }
                    )
                } ?: run {
                    showSuccessResultAndRedirect(redirectDeeplink)
                }
            }

            else -> {
                // Any response type not handled above is reported as an unexpected upload
                // response.
                _uploadResult.postValue(Result.failure(PVUnexpectedUploadResponseCameraException()))
            }
        }
    }

    /**
     * Posts success first, then waits 3000 ms before posting the redirect, so the success state
     * stays visible before navigation.
     */
    private suspend fun showSuccessResultAndRedirect(redirectDeeplink: String) {
        _uploadResult.postValue(Result.success(true))
        delay(SUCCESS_ANIMATION_DELAY)
        _onRedirect.postValue(redirectDeeplink)
    }

    /**
     * Returns null, with no tracking, when the configuration has no attestation source. Otherwise
     * it tracks a prepare event and returns the result of AttestationServiceImpl.prepareToken.
     */
    internal fun prepareAttestationToken(context: Context) =
        model.cameraConfiguration.attestationSource?.let { attestationSource ->
            val challengeType = model.flowConfiguration.challengeType
            val attestationTracking = securityProvider.attestationTracking
            val trackingData = attestationTracking.defaultTrackingData + mapOf(
                "source" to attestationSource,
                "challenge_name" to "documentation",
                "challenge_type" to challengeType,
            )
            attestationTracking.tracker.track("/person_validation/camera/attestation/prepare", trackingData)
            AttestationServiceImpl.prepareToken(context, attestationSource)
        }

    /**
     * Each call launches an independent coroutine. A successful poll goes back into
     * processOnSuccessResponse, which may schedule the next poll, so polling repeats until a
     * non-polling response or a failure arrives.
     */
    internal fun requestPolling(requestId: String) {
        viewModelScope.launch {
            val pollingResult = requestPollingUseCase.execute(
                identityId = model.flowConfiguration.identityId,
                requestId = requestId,
            )

            pollingResult.onSuccess { cameraResponse ->
                processOnSuccessResponse(cameraResponse)
            }

            // Poll failures share the uploadResult channel with upload failures, so the screen
            // handles them the same way.
            pollingResult.onFailure { cameraException ->
                _uploadResult.postValue(Result.failure(cameraException))
            }
        }
    }

    /**
     * Yields null at once when no attestation source is configured. Otherwise the calling upload
     * coroutine waits here before the request is sent, and it is cancelled with viewModelScope.
     */
    internal suspend fun retrieveAttestationToken(context: Context): String? {
        return model.cameraConfiguration.attestationSource?.let { attestationSource ->
            val challengeType = model.flowConfiguration.challengeType
            val attestationTracking = securityProvider.attestationTracking
            val trackingData = attestationTracking.defaultTrackingData + mapOf(
                "source" to attestationSource,
                "challenge_name" to "documentation",
                "challenge_type" to challengeType,
            )
            attestationTracking.tracker.track("/person_validation/camera/attestation/retrieve", trackingData)
            // Suspends until the attestation callback resumes with the token
            suspendCancellableCoroutine { continuation ->
                AttestationServiceImpl.requestToken(
                    context,
                    attestationSource,
                    AttestationResultCallback(securityProvider, attestationSource, challengeType, continuation),
                )
            }
        }
    }

    /**
     * The device profile session and the attestation token are produced while the arguments are
     * evaluated, so the upload starts only after the token callback has resumed.
     */
    internal fun uploadImage(bitmapImage: Bitmap, metadata: Map<String, String>, context: Context) {

        viewModelScope.launch {
            val uploadResult = uploadImageUseCase.execute(
                identityId = model.flowConfiguration.identityId,
                challengeType = model.flowConfiguration.challengeType,
                flow = model.flowConfiguration.flow,
                deviceProfileSession = getDeviceProfileSession(context),
                attestationToken = retrieveAttestationToken(context),
                vanillaDocumentId = model.flowConfiguration.vanillaDocumentId,
                bitmapImage = bitmapImage,
                metadata = metadata,
            )

            // The flag is cleared before the response is processed, so the image path posts title
            // changes instead of progress-indicator events.
            uploadResult
                .onSuccess { isDigitalDocumentFlow = false }
                .onSuccess { processOnSuccessResponse(it) }
                .onFailure { _uploadResult.postValue(Result.failure(it)) }
        }
    }

    /**
     * Buttons are disabled for the whole request. They are enabled again on failure here, or on an
     * error model or a redirect in processOnSuccessResponse.
     */
    internal fun uploadDigitalDocument(inputStream: InputStream, fileName: String, context: Context) {

        viewModelScope.launch {
            _isClickableButtons.postValue(false)

            val uploadResult = uploadDigitalDocumentUseCase.execute(
                flow = model.flowConfiguration.flow,
                inputStream = inputStream,
                fileName = fileName,
                metadata = emptyMap(),
                deviceProfileSession = getDeviceProfileSession(context),
                attestationToken = retrieveAttestationToken(context),
            )

            // The flag is set and digital success is posted before the response is processed, so
            // any later error model or redirect uses the digital-document branches.
            uploadResult
                .onSuccess { isDigitalDocumentFlow = true }
                .onSuccess { _digitalDocumentUploadResult.postValue(Result.success(true)) }
                .onSuccess { processOnSuccessResponse(it) }
                .onFailure {
                    // Failures are posted to both result channels, so both the digital-document UI
                    // and the general upload observers see them.
                    _isClickableButtons.postValue(true)
                    _digitalDocumentUploadResult.postValue(Result.failure(it))
                    _uploadResult.postValue(Result.failure(it))
                }
        }
    }
}
