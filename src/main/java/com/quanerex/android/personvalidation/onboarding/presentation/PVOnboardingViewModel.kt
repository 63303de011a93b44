/*
 * Keeps the onboarding session alive across process recreation. At construction it copies the
 * session id, tracking values and document number between SessionStore and the SavedStateHandle,
 * restoring saved ones or saving current ones. setupOnboarding reads the lazily resolved model and
 * posts it, or a failure when it is null. getVanillaModel runs the use case in viewModelScope,
 * raises the loading flag, and stores a successful model in both saved state and SessionStore. It
 * then posts a true result and clears loading.
 */
package com.quanerex.android.personvalidation.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVNullViewConfigurationOnboardingException
import com.quanerex.android.personvalidation.onboarding.infrastructure.business.PVVanillaDocumentModelUseCase
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import kotlinx.coroutines.launch

internal class PVOnboardingViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _modelLiveData = MutableLiveData<Result<PVCameraResponse.Model>>()
    internal val modelLiveData: LiveData<Result<PVCameraResponse.Model>> = _modelLiveData

    private val vanillaDocumentModelUseCase = PVVanillaDocumentModelUseCase()

    private val _vanillaModelResult = MutableLiveData<Result<Boolean>>()
    internal val vanillaModelResult: LiveData<Result<Boolean>> = _vanillaModelResult

    private val _isViewLoading = MutableLiveData<Boolean>()
    internal val isViewLoading: LiveData<Boolean> = _isViewLoading

    init {
        // Restore each session value from the saved state, or save the current one when it is missing
        val transactionId = savedStateHandle.get<String>(TRANSACTION_ID_SAVE_STATE_KEY)
        if (transactionId != null) {
            SessionStore.sessionId = transactionId
        } else {
            savedStateHandle[TRANSACTION_ID_SAVE_STATE_KEY] = SessionStore.sessionId
        }

        val trackInfo = savedStateHandle.get<Map<String, Any>>(TRACK_INFO_SAVE_STATE_KEY)
        if (trackInfo != null) {
            SessionStore.cachedValues = trackInfo
        } else {
            savedStateHandle[TRACK_INFO_SAVE_STATE_KEY] = SessionStore.cachedValues
        }

        // The value kept under DEVICE_ID_SAVE_STATE_KEY is SessionStore.documentNumber.
        val deviceId = savedStateHandle.get<String>(DEVICE_ID_SAVE_STATE_KEY)
        if (deviceId != null) {
            SessionStore.documentNumber = deviceId
        } else {
            savedStateHandle[DEVICE_ID_SAVE_STATE_KEY] = SessionStore.documentNumber
        }
    }

    /**
     * Resolved once, on the first access. Later changes to saved state or
     * SessionStore.cameraResponse, such as those made by getVanillaModel, do not change this
     * value.
     */
    internal val model by lazy(::resolveModel)

    /**
     * Example: after process death the saved model is non-null, so it is copied into SessionStore
     * and returned. On a first launch the saved entry is null, so the session's model, possibly
     * null, is returned and saved.
     */
    private fun resolveModel(): PVCameraResponse.Model? = modelFromState()

    internal fun getVanillaModel(vanillaDocumentId: String?) {
        viewModelScope.launch {
            // postValue lets the use case's callbacks update state from any thread. Loading is
            // cleared in both branches.
            _isViewLoading.postValue(true)
            vanillaDocumentModelUseCase.invoke(vanillaDocumentId)
                .onSuccess { model ->
                    savedStateHandle[DOCUMENTATION_SHARE_SAVE_STATE_KEY] = model
                    SessionStore.cameraResponse = model
                    // Only true is posted; the model itself reaches the activity through
                    // SessionStore.
                    _vanillaModelResult.postValue(Result.success(true))
                    _isViewLoading.postValue(false)
                }
                .onFailure { error ->
                    _vanillaModelResult.postValue(Result.failure(error))
                    _isViewLoading.postValue(false)
                }
        }
    }

    internal fun setupOnboarding() {
        // A null model becomes a PVNullViewConfigurationOnboardingException failure, which
        // OnboardingResultHandler sends to showError.
        _modelLiveData.postValue(model?.let { Result.success(it) } ?: Result.failure(PVNullViewConfigurationOnboardingException()))
    }

    // Prefers the saved model; otherwise saves the session's model
    private fun modelFromState() = savedStateHandle
        .get<PVCameraResponse.Model>(DOCUMENTATION_SHARE_SAVE_STATE_KEY)
        .apply { SessionStore.cameraResponse = this ?: SessionStore.cameraResponse }
        ?: SessionStore.cameraResponse
            .also { savedStateHandle[DOCUMENTATION_SHARE_SAVE_STATE_KEY] = it }

    /**
     * These keys are shared by init, getVanillaModel and modelFromState. Renaming one breaks
     * restoring values saved before.
     */
    private companion object {
        const val DOCUMENTATION_SHARE_SAVE_STATE_KEY = "documentation_share"
        const val TRANSACTION_ID_SAVE_STATE_KEY = "transaction_id"
        const val TRACK_INFO_SAVE_STATE_KEY = "track_info"
        const val DEVICE_ID_SAVE_STATE_KEY = "device_id"
    }
}
