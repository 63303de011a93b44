/*
 * Sends the liveness validation request, first adding an attestation token to the headers when one
 * is available. The token comes from the presenter and is written into the headers map of
 * ComponentActions. That same map and the params are then passed to requestValidation. A feature
 * flag decides whether the call is enqueued with a retry count or enqueued once with
 * APICallCallback. Any exception along this path is tracked as a cancelled attestation and is not
 * rethrown.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.tracking.LivenessTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import retrofit2.Call

internal class ComponentActionsExecuteAction2 (
    val presenter: AbstractLivenessPresenter,
    val this_executeAction: ComponentActions,
    val params: Map<String,String>
) {
    suspend fun invokeSuspend() {
        try {
            val attestationToken = presenter.fetchAttestationToken()
            // A null token leaves the headers unchanged. The cast needs headers to be a HashMap at
            // runtime; any other map type throws, and the catch below handles it.
            attestationToken?.let {
                (this_executeAction.headers as HashMap<String, String>)["x-attestation-token"] = attestationToken
            }

            val requestValidationCall: Call<APIResult> = this_executeAction.api.requestValidation(
                params,
                this_executeAction.headers
            )
            if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_validation", false)) {
                // Retries fall back to 0 when the model is not a CustomizationModel or has no
                // retry value.
                val retries = (presenter.model as? CustomizationModel)?.validationApiCallRetries ?: 0
                this_executeAction.enqueueWithRetries(requestValidationCall, retries, ApiCall.LIVENESS_VALIDATION_CONTENT)
            } else {
                requestValidationCall.enqueue(APICallCallback(ApiCall.LIVENESS_VALIDATION_CONTENT, this_executeAction))
            }
        } catch (e: Exception) {
            // The track path and info are null when the model or its data is null.
            LivenessTracker(
                presenter.model?.data?.trackPath,
                presenter.model?.data?.trackInfo
            ).track("/liveness/attestation/cancelled", mapOf("message" to e.message))
        }
    }
}
