/*
 * Launches a FaceTec session during construction, registering itself as the face-scan processor.
 * When the SDK delivers a session result, it copies the result's status, face scan and audit trail
 * fields into a LivenessConfig along with the SDK callback. It then passes that config to the
 * presenter, so replying to the SDK through the callback is left to the presenter.
 */
package com.quanerex.android.liveness_detection.liveness.processors

import android.content.Context
import com.facetec.sdk.FaceTecFaceScanProcessor
import com.facetec.sdk.FaceTecFaceScanResultCallback
import com.facetec.sdk.FaceTecSessionActivity
import com.facetec.sdk.FaceTecSessionResult
import com.quanerex.android.liveness_detection.liveness.models.LivenessConfig
import com.quanerex.android.liveness_detection.liveness.presenters.LivenessValidationPresenter

class LivenessFaceScanProcessor(
    context: Context?,
    @JvmField val livenessValidationPresenter: LivenessValidationPresenter,
    sessionId: String
) : FaceTecFaceScanProcessor {

    /**
     * Building the object is what starts the session; there is no separate start call.
     */
    init {
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionId)
    }

    override fun processSessionWhileFaceTecSDKWaits(result: FaceTecSessionResult?, callback: FaceTecFaceScanResultCallback?) {
        // Every value is read through safe calls, so a null result gives a config whose fields are
        // all null except the callback.
        val config = LivenessConfig().apply {
            timeoutSeconds = result?.status?.ordinal
            sessionToken = result?.status?.name
            transactionId = result?.faceScanBase64
            requiredPermissions = result?.auditTrailCompressedBase64
            optionalPermissions = result?.lowQualityAuditTrailCompressedBase64
            scanResultCallback = callback
        }

        livenessValidationPresenter.processFaceScanResult(config)

    }
}
