/*
 * Holds the state of the documentation number screen: it persists session values in
 * SavedStateHandle, provides the screen configuration and submits the entered number through
 * DocumentationNumberUseCase. Results reach the screen only through LiveData: modelLiveData after
 * setupDocumentationNumber, onLoading around each submission, then onRedirect, onShowErrorModal or
 * a failure on documentationNumberResponse. Every emission uses postValue, so these methods can be
 * called from any thread. Kotlin runs the init blocks and property initializers in declaration
 * order, which fixes when session values are restored, when the feature flag is read and when the
 * use case is created.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import com.quanerex.android.personvalidation.documentationnumber.domain.PVErrorModal
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVNullViewConfigurationDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVUnknownDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.business.DocumentationNumberUseCase
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.infrastructure.featureflag.FeatureFlagDefaults
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

internal class PVDocumentationNumberViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each pair below either restores a SessionStore value after the process is recreated or
     * records the current value so that a later recreation can restore it; whenever the handle
     * holds a value, it wins.
     */
    init {
        // Restore the transaction id from the saved state, or save the current one.
        val transactionId = savedStateHandle.get<String>(TRANSACTION_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY)
        if (transactionId != null) {
            SessionStore.sessionId = transactionId
        } else {
            savedStateHandle[TRANSACTION_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY] = SessionStore.sessionId
        }

        // Restore the tracking values from the saved state, or save the current ones.
        val cachedValues = savedStateHandle.get<Map<String, Any>>(TRACK_INFO_DOCUMENTATION_NUMBER_SAVE_STATE_KEY)
        if (cachedValues != null) {
            // Both casts on the map are unchecked because its type arguments are erased at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            SessionStore.cachedValues = cachedValues as Map<String, String>
        } else {
            @Suppress("UNCHECKED_CAST")
            savedStateHandle[TRACK_INFO_DOCUMENTATION_NUMBER_SAVE_STATE_KEY] = SessionStore.cachedValues as Map<String, Any>
        }

        // Restore the device id from the saved state, or save the current one.
        val deviceId = savedStateHandle.get<String>(DEVICE_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY)
        if (deviceId != null) {
            SessionStore.documentNumber = deviceId
        } else {
            savedStateHandle[DEVICE_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY] = SessionStore.documentNumber
        }
    }

    /**
     * This class posts only failures here: use-case errors and error responses that carry no
     * modal.
     */
    private val _documentationNumberResponse = MutableLiveData<Result<PVDocumentationNumberResponse>>()
    internal val documentationNumberResponse: LiveData<Result<PVDocumentationNumberResponse>> get() = _documentationNumberResponse
    private val _modelLiveData = MutableLiveData<Result<PVDocumentationNumber>>()
    internal val modelLiveData: LiveData<Result<PVDocumentationNumber>> get() = _modelLiveData
    private val _onLoading = MutableLiveData<Boolean>()
    internal val onLoading: LiveData<Boolean> get() = _onLoading
    private val _onRedirect = MutableLiveData<String>()
    internal val onRedirect: LiveData<String> get() = _onRedirect
    private val _onShowErrorModal = MutableLiveData<PVErrorModal>()
    internal val onShowErrorModal: LiveData<PVErrorModal> get() = _onShowErrorModal
    private val documentationNumberUseCase = DocumentationNumberUseCase()

    /**
     * Constructed after the LiveData fields and the use case and before the flag check below,
     * following declaration order.
     */
    init {
        FeatureFlagDefaults()
    }

    // Feature flag that selects the orchestrator redirect deeplink over the plain one.
    internal val useOrchestratorRedirectDeeplink = FeatureFlagChecker.isFeatureEnabled("pv_use_orchestrator_redirect_deeplink", false)

    /**
     * Resolved once, on first access: the saved-state copy is preferred, otherwise SessionStore's
     * value is stored in the handle. Either way the result is written back to SessionStore so that
     * both agree, and it is null only when neither source has a model.
     */
    private val currentDocumentationNumberModel: PVDocumentationNumber? by lazy {
        (savedStateHandle.get<PVDocumentationNumber>(DOCUMENTATION_NUMBER_SHARE_SAVE_STATE_KEY) ?: SessionStore
            .documentationNumber.also {
                savedStateHandle[DOCUMENTATION_NUMBER_SHARE_SAVE_STATE_KEY] = it
            }).apply {
            SessionStore.documentationNumber = this
        }
    }

    /**
     * Turns a successful use-case call into a LiveData emission chosen by the response subtype.
     */
    private fun processOnSuccessResponse(documentationNumberResponse: PVDocumentationNumberResponse) {
        when (documentationNumberResponse) {
            is PVDocumentationNumberResponse.ErrorResponse -> {
                documentationNumberResponse.errorModal?.let {
                    _onShowErrorModal.postValue(it)
                } ?: kotlin.run {
                    // An error response without a modal is reported like a failed call, so the
                    // screen handles it through documentationNumberResponse.
                    _documentationNumberResponse.postValue(Result.failure(PVUnknownDocumentationNumberException()))
                }
            }

            is PVDocumentationNumberResponse.Redirect -> {
                // The screen reads this same flag to decide whether to wrap the posted string, so
                // both sides stay consistent.
                if (useOrchestratorRedirectDeeplink) {
                    _onRedirect.postValue(documentationNumberResponse.orchestratorRedirectDeeplink)
                } else {
                    _onRedirect.postValue(documentationNumberResponse.redirectDeeplink)
                }
            }
        }
    }

    internal fun setDocumentationNumber(documentationNumberInformation: String) {
        viewModelScope.launch {
            // Loading is raised before the request and cleared in both branches before the result
            // is posted.
            _onLoading.postValue(true)
            // The flow entry is null when no model was found; for input 123 and flowId f1 the map
            // holds number=123 and flow=f1.
            val queryRequestParams = mapOf(
                NUMBER_PARAM to documentationNumberInformation,
                FLOW_PARAM to currentDocumentationNumberModel?.flowId
            )
            documentationNumberUseCase.execute(queryRequestParams).onSuccess { documentationNumberResponse ->
                _onLoading.postValue(false)
                processOnSuccessResponse(documentationNumberResponse)
            }.onFailure {
                _onLoading.postValue(false)
                _documentationNumberResponse.postValue(Result.failure(it))
            }
        }
    }

    /**
     * Posts the cached model as a success, or a
     * PVNullViewConfigurationDocumentationNumberException failure when neither saved state nor
     * SessionStore holds one; the first call triggers the lazy lookup.
     */
    internal fun setupDocumentationNumber() {
        _modelLiveData.postValue(
            currentDocumentationNumberModel?.let { documentationNumber ->
                Result.success(documentationNumber)
            } ?: Result.failure(PVNullViewConfigurationDocumentationNumberException())
        )
    }

    /**
     * Keys for the SavedStateHandle entries and for the query parameters of a submission.
     */
    companion object {
        private const val DOCUMENTATION_NUMBER_SHARE_SAVE_STATE_KEY = "documentation_number_share"
        private const val TRANSACTION_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY = "transaction_id"
        private const val TRACK_INFO_DOCUMENTATION_NUMBER_SAVE_STATE_KEY = "track_info"
        private const val DEVICE_ID_DOCUMENTATION_NUMBER_SAVE_STATE_KEY = "device_id"
        private const val NUMBER_PARAM = "number"
        private const val FLOW_PARAM = "flow"
    }
}
