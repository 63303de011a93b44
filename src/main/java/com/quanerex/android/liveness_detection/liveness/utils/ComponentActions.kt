/*
 * Turns action names from the liveness flow into presenter calls, view calls or REST requests.
 * Simple actions go straight to the presenter or its view. The initialization, customization and
 * validation actions each build a Retrofit call. Each call is then enqueued with a plain
 * CallbackWrapper, or, when the matching feature flag is on, through enqueueWithRetry and
 * RetryCallback, which calls enqueueWithRetry again for each retry. All requests share the one
 * params map built from the presenter at construction, so headers added during validation stay in
 * it for later requests. Validation runs in a coroutine scope stored on the presenter, and a new
 * validation cancels the earlier scope.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.RetryFeatureFlags
import com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag.TimeoutFeatureFlags
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.presenters.LivenessPresenter
import com.quanerex.android.liveness_detection.liveness.remote.LivenessDetectionApi
import com.quanerex.android.liveness_detection.liveness.share.networking.infrastructure.NetworkingConstants
import com.quanerex.android.liveness_detection.liveness.tracking.SessionTracker
import com.quanerex.android.liveness_detection.liveness.views.LivenessRedirectView
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import java.util.concurrent.TimeUnit

/**
 * Open so executeAction can be overridden; presenter is public because RetryCallback reads it to
 * deliver results.
 */
internal open class ComponentActions(val presenter: LivenessPresenter) {
    companion object {
        private const val REST_ENDPOINT = "https://api.marketplace.example"
        private const val KEEPNITE_LIVENESS_REST_TIMEOUT = 15L

        private const val ACTION_START_LIVENESS = "start_liveness"
        private const val ACTION_CLOSE = "close"
        private const val ACTION_ACTIVATE_CAMERA = "activate_camera"
        private const val ACTION_LIVENESS_INITIALIZATION = "liveness_initialization"
        private const val ACTION_LIVENESS_CUSTOMIZATION = "liveness_customization"
        private const val ACTION_LIVENESS_VALIDATION = "liveness_validation"
        private const val ACTION_GO_TO_CX = "go_to_cx"
        private const val ACTION_REDIRECT_FAQ = "redirect_faq"
        private const val ACTION_REDIRECT = "redirect"
        private const val ACTION_TURN_OFF_VOICE_GUIDANCE = "turn_off_voice_guidance"
        private const val ACTION_TURN_ON_VOICE_GUIDANCE = "turn_on_voice_guidance"
    }

    /**
     * Used for initialization and customization, and for validation when the timeout flag is off.
     */
    private val remoteApi: LivenessDetectionApi =
        com.quanerex.android.restclient.b.a(REST_ENDPOINT).m(LivenessDetectionApi::class.java)
    /**
     * Same endpoint as remoteApi, with KEEPNITE_LIVENESS_REST_TIMEOUT (15 seconds) applied; only
     * the validation request uses it, and only when
     * liveness_validation_api_call_with_timeout_enabled is on.
     */
    private val remoteApiWithTimeout: LivenessDetectionApi =
        com.quanerex.android.restclient.b.a(REST_ENDPOINT)
            .apply {
                // Connect, read and write timeouts
                c(KEEPNITE_LIVENESS_REST_TIMEOUT, TimeUnit.SECONDS)
                f(KEEPNITE_LIVENESS_REST_TIMEOUT, TimeUnit.SECONDS)
                g(KEEPNITE_LIVENESS_REST_TIMEOUT, TimeUnit.SECONDS)
            }
            .m(LivenessDetectionApi::class.java)
    /**
     * Built once and passed to every request; the validation branch adds headers to this map in
     * place, so they remain for all later calls from this instance.
     */
    private val params: MutableMap<String, String> = presenter.buildParameters()

    private val retryFlags = RetryFeatureFlags()
    private val featureFlags = TimeoutFeatureFlags()
    private val networkErrorPolicy = NetworkingConstants()
    private val errorReporter = ErrorTracker()

    /**
     * Dispatches on the action name; data is read only by the help and redirect actions, and a
     * null or unknown action falls to the else branch. Several branches cast presenter to
     * AbstractLivenessPresenter, so those actions need a presenter of that type.
     */
    open fun executeAction(action: String?, data: String?) {
        when (action) {
            ACTION_START_LIVENESS -> {
                (presenter as AbstractLivenessPresenter<*, *>).startLiveness()
            }

            ACTION_CLOSE -> {
                presenter.showLoading()
            }

            ACTION_ACTIVATE_CAMERA -> {
                ((presenter as AbstractLivenessPresenter<*, *>).getView() as LivenessView?)?.activateCamera()
            }

            ACTION_LIVENESS_INITIALIZATION -> {
                with(remoteApi.fetchInitialization(params)) {
                    // With this flag on, the request gets exactly one retry, so there are at most
                    // two attempts.
                    if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_initialization", false)) {
                        enqueueWithRetry(this, 1, ApiCall.LIVENESS_INITIALIZATION)
                    } else {
                        enqueue(CallbackWrapper(ApiCall.LIVENESS_INITIALIZATION, this@ComponentActions))
                    }
                }
            }

            ACTION_LIVENESS_CUSTOMIZATION -> {
                // Sends the presenter's parameters along with the shared params; with its flag on
                // it also gets one retry, as initialization does.
                with(remoteApi.fetchCustomization((presenter as AbstractLivenessPresenter<*, *>).parameters, params)) {
                    if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_customization", false)) {
                        enqueueWithRetry(this, 1, ApiCall.LIVENESS_CUSTOMIZATION_CONTENT)
                    } else {
                        enqueue(CallbackWrapper(ApiCall.LIVENESS_CUSTOMIZATION_CONTENT, this@ComponentActions))
                    }
                }
            }

            ACTION_LIVENESS_VALIDATION -> {
                val livenessPresenter = presenter as AbstractLivenessPresenter<*, *>
                // Evidences are read before the coroutine starts; the device license key then goes
                // into the shared params and needs a non-null deviceKey, since !! throws
                // otherwise.
                val evidences = livenessPresenter.evidences
                (params as HashMap<String, String>)["X-Device-License-Key"] =
                    livenessPresenter.getDeviceConfig().deviceKey!!

                // Any previous validation still running is cancelled before starting a new one
                val validationScope = CoroutineScope(Dispatchers.IO)
                // The presenter keeps a reference only to the newest validation scope.
                livenessPresenter.scope?.cancel()
                livenessPresenter.scope = validationScope
                validationScope.launch {
                    try {
                        // A null token leaves params unchanged, so a token written by an earlier
                        // validation, if any, is sent again.
                        livenessPresenter.fetchAttestationToken()?.let { token ->
                            params["x-attestation-token"] = token
                        }
                        val apiCall = if (FeatureFlagChecker.isFeatureEnabled(
                                "liveness_validation_api_call_with_timeout_enabled",
                                false
                            )
                        ) {
                            // Uses timeout API
                            remoteApiWithTimeout.submitValidation(evidences, params)
                        } else {
                            // Uses non timeout API
                            remoteApi.submitValidation(evidences, params)
                        }
                        if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_validation", false)) {
                            // The retry count comes from the model's validationApiCallRetries; if
                            // the model is not a CustomizationModel or the value is null, 0 is
                            // used, and RetryCallback passes the first result straight on.
                            enqueueWithRetry(
                                apiCall,
                                (livenessPresenter.model as? CustomizationModel)?.validationApiCallRetries ?: 0,
                                ApiCall.LIVENESS_VALIDATION_CONTENT
                            )
                        } else {
                            apiCall.enqueue(
                                CallbackWrapper(ApiCall.LIVENESS_VALIDATION_CONTENT, this@ComponentActions)
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception in the block is only tracked here; no presenter callback
                        // runs, so the flow receives no failure result from this path.
                        SessionTracker(null, null).trackEvent(
                            "/liveness/attestation/cancelled",
                            mapOf("message" to e.message)
                        )
                    }
                }
            }

            // Both actions open help with data; a null view makes this a no-op.
            ACTION_GO_TO_CX, ACTION_REDIRECT_FAQ -> {
                with(presenter.getView() as LivenessRedirectView?) {
                    this?.openHelp(data)
                }
            }

            ACTION_REDIRECT -> {
                with(presenter.getView() as LivenessRedirectView?) {
                    this?.redirect(data)
                }
            }

            ACTION_TURN_OFF_VOICE_GUIDANCE -> {
                (presenter as AbstractLivenessPresenter<*, *>).setVoiceGuidance(false)
            }

            ACTION_TURN_ON_VOICE_GUIDANCE -> {
                (presenter as AbstractLivenessPresenter<*, *>).setVoiceGuidance(true)
            }

            else -> {
                // Example: action "foo" reports a custom error with {"unsupported_action" to
                // "foo"} and then reports a failure to the presenter as LIVENESS_UNRECOGNIZABLE; a
                // null action reports a null value.
                val unsupportedActionException =
                    TrackableException("action not supported")
                errorReporter.reportError("unsupported_action", action, unsupportedActionException)
                presenter.onApiFailure(unsupportedActionException, ApiCall.LIVENESS_UNRECOGNIZABLE)
            }
        }
    }

    /**
     * Each attempt gets a new RetryCallback holding the remaining count; RetryCallback calls back
     * here with one fewer after a retriable result.
     */
    fun enqueueWithRetry(apiCall: Call<APIResult>, retries: Int, identifier: ApiCall) {
        apiCall.enqueue(RetryCallback(retries, this, apiCall, identifier))
    }
}
