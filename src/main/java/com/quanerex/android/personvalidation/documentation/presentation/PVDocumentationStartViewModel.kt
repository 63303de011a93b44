/*
 * Starts the person validation documentation flow from a deep link URI and exposes its outcome and
 * a loading flag to the UI. execute first sends a tracking action, then in viewModelScope builds
 * params from the URI, stores the device id and any transaction id in SessionStore, and runs
 * DocumentationStartUseCase. On success the response's track info, model and documentation number
 * are cached in SessionStore before the result is posted. On failure the exception details are
 * tracked and posted as a failed Result.
 */
package com.quanerex.android.personvalidation.documentation.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse
import com.quanerex.android.personvalidation.documentation.infrastructure.business.DocumentationStartUseCase
import com.quanerex.android.personvalidation.documentation.infrastructure.devices.DeviceInfoProvider
import com.quanerex.android.personvalidation.documentation.infrastructure.tracker.ModelDownloadTracker
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import kotlinx.coroutines.launch

public class PVDocumentationStartViewModel : ViewModel() {

    internal val tracker = ModelDownloadTracker()
    private val deviceInfoProvider = DeviceInfoProvider()
    /**
     * Carries either the response or the exception, one value for each finished execute call.
     */
    private val _documentationStartResponse = MutableLiveData<Result<PVPersonValidationResponse>>()
    internal val documentationStartResponse: LiveData<Result<PVPersonValidationResponse>>
        get() = _documentationStartResponse

    private val _showLoading = MutableLiveData(false)
    internal val showLoading: LiveData<Boolean>
        get() = _showLoading

    private val useCase = DocumentationStartUseCase()

    internal fun execute(uri: Uri?) {
        // ======== (track) ========
        val trackData = mapOf("query_params" to uri?.encodedQuery)
        // Map plus keeps the right-hand entry on a key clash, so query_params overrides any same
        // key in tracker attributes; a null URI sends a null value.
        val trackingData = tracker.attributes + trackData
        tracker.tracking.sendAction("/person_validation/documentation_start/execute", trackingData)

        viewModelScope.launch {
            // Genera el map de parámetros a partir del query del deep link
            val params = Q4.d(uri)

            setupDeviceId()
            checkTransactionId(params)
            // The use case reports loading changes through this callback; postValue may be called
            // from any thread.
            val result = useCase.execute(params) { isLoading -> _showLoading.postValue(isLoading) }

            result
                .onSuccess { response ->
                    // ======== (track) ========
                    SessionStore.cachedValues = response.trackInfo
                    SessionStore.cameraResponse = response.model
                    SessionStore.documentationNumber = response.documentationNumber
                    val trackData = mapOf("deeplink" to response.redirectDeeplink)
                    val data = SessionStore.cachedValues + trackData
                    tracker.tracking.sendAction("/person_validation/documentation_start/on_success", data)
                    _documentationStartResponse.postValue(Result.success(response))
                }

            // Non-null only for a failed Result, so exactly one of the two branches runs.
            result.exceptionOrNull()?.let { exception ->
                // ======== (track) ========
                val trackData = mapOf(
                    "type" to exception.javaClass.simpleName,
                    "message" to exception.message,
                    "stacktrace" to exception.stackTraceToString(),
                )
                val trackingData = tracker.attributes + trackData
                tracker.tracking.sendAction("/person_validation/documentation_start/on_exception", trackingData)
                _documentationStartResponse.postValue(Result.failure(exception))
            }
        }
    }

    private fun checkTransactionId(params: Map<String, String>) {
        // A missing or empty transaction_id, such as "transaction_id=", leaves the current
        // sessionId unchanged.
        params[TRANSACTION_ID_PARAMS_KEY]?.takeIf { it.isNotEmpty() }
            ?.let { SessionStore.sessionId = it }
    }

    private suspend fun setupDeviceId() {
        // Suspends inside the launched coroutine, so the device id is stored before the use case
        // runs.
        val deviceId = deviceInfoProvider.deviceIdSource.getDeviceId()
        SessionStore.documentNumber = deviceId
    }

    companion object {
        private const val TRANSACTION_ID_PARAMS_KEY = "transaction_id"
    }
}
