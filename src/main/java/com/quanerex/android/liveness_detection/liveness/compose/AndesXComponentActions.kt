/*
 * Maps named component actions to liveness REST calls. Initialization, customization and
 * validation go to the backend through Retrofit services built at construction, and their results
 * reach the presenter through LivenessApiCallback. start_liveness asks the AndesX presenter to
 * start FaceTec directly. Anything else, including a null action, falls back to ComponentActions.
 * The request parameter map is built once from the presenter and shared by every call; validation
 * writes into it, so entries added there stay in place for later requests.
 */
package com.quanerex.android.liveness_detection.liveness.compose

import com.quanerex.android.liveness_detection.liveness.compose.infrastructure.CustomizationInterceptor
import com.quanerex.android.liveness_detection.liveness.compose.manager.presenter.LivenessValidationAndesXPresenter
import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.presenters.LivenessPresenter
import com.quanerex.android.liveness_detection.liveness.remote.LivenessDetectionApi
import com.quanerex.android.liveness_detection.liveness.tracking.BiometricsFeatureSession
import com.quanerex.android.liveness_detection.liveness.utils.ComponentActions
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory

internal class AndesXComponentActions(presenter: LivenessPresenter) :
    ComponentActions(presenter) {
    /**
     * Built once and reused; the validation branch casts it to HashMap and writes into it, so at
     * runtime it must be a mutable HashMap or that cast fails.
     */
    private val requestParams = presenter.buildParameters()
    private val remoteApi: LivenessDetectionApi
    /**
     * Differs from remoteApi only by 15-second connect, read and write timeouts, and it is used
     * only for validation submissions.
     */
    private val remoteApiWithTimeout: LivenessDetectionApi

    init {
        // Both clients share the same interceptor instance
        val interceptor = CustomizationInterceptor()
        val builder = RestClient.createBuilder("https://frontend.example")
        builder.addInterceptor(interceptor)
        builder.addConverterFactory(GsonConverterFactory.create())
        remoteApi = builder.createService(LivenessDetectionApi::class.java)
        // The timeout service is built the same way as the first: same base URL, same interceptor
        // and a Gson converter, plus the three timeouts.
        val timeoutBuilder = RestClient.createBuilder("https://frontend.example")
        timeoutBuilder.addInterceptor(interceptor)
        timeoutBuilder.addConverterFactory(GsonConverterFactory.create())
        timeoutBuilder.setConnectTimeout(15, TimeUnit.SECONDS)
        timeoutBuilder.setReadTimeout(15, TimeUnit.SECONDS)
        timeoutBuilder.setWriteTimeout(15, TimeUnit.SECONDS)
        remoteApiWithTimeout = timeoutBuilder.createService(LivenessDetectionApi::class.java)
    }

    @Suppress("ComplexMethod")
    override fun executeAction(action: String?, actionParameters: String?) {
        when {
            // Non-null actions go to the local dispatcher, which still hands unknown names to the
            // base class.
            action != null -> performActionWithPresenter(action, remoteApi, actionParameters)
            else -> super.executeAction(action, actionParameters)
        }
    }

    @Suppress("ComplexMethod")
    private fun performActionWithPresenter(
        action: String,
        remoteApi: LivenessDetectionApi,
        actionParameters: String?
    ) {
        when (action) {
            "liveness_initialization" ->
                remoteApi
                    .fetchInitialization(requestParams)
                    .enqueue(LivenessApiCallback(ApiCall.LIVENESS_INITIALIZATION, this))

            "liveness_validation" -> {
                val livenessPresenter = (presenter as AbstractLivenessPresenter<*, *>)
                // deviceKey is asserted non-null, so a missing key throws on the caller's thread
                // before any coroutine is started.
                val content = livenessPresenter.parameters
                (requestParams as HashMap<String, String>)["X-Device-License-Key"] =
                    livenessPresenter.getDeviceInfo().deviceKey!!
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                // A scope left over from an earlier validation is cancelled before the new one is
                // stored, so an earlier attestation fetch still in progress is abandoned.
                livenessPresenter.coroutineScope?.cancel()
                livenessPresenter.coroutineScope = coroutineScope
                coroutineScope.launch {
                    try {
                        // The token is written only when one is returned; a null token leaves any
                        // token stored in the shared map by an earlier call.
                        livenessPresenter.fetchAttestationToken()?.let { requestParams["x-attestation-token"] = it }
                        remoteApiWithTimeout.submitValidation(content, requestParams)
                            .enqueue(
                                LivenessApiCallback(
                                    ApiCall.LIVENESS_VALIDATION_CONTENT, this@AndesXComponentActions
                                )
                            )
                    } catch (e: Exception) {
                        // Track that the attestation or the validation request did not go through
                        BiometricsFeatureSession(null, null).sendEvent(
                            "/liveness/attestation/cancelled",
                            mapOf("message" to e.message)
                        )
                    }
                }
            }
            "liveness_customization" -> {
                // Customization is fetched with the presenter's customization key on the service
                // that uses the default timeouts.
                val livenessPresenter = (presenter as AbstractLivenessPresenter<*, *>)
                remoteApi.fetchCustomization(livenessPresenter.customizationKey, requestParams)
                    .enqueue(LivenessApiCallback(ApiCall.LIVENESS_CUSTOMIZATION_CONTENT, this))
            }

            "start_liveness" -> {
                (presenter as? LivenessValidationAndesXPresenter)?.startFaceTecDirectly()
                    ?: super.executeAction(action, actionParameters)
            }
            else -> super.executeAction(action, actionParameters)
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
