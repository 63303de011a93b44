/*
 * Reports the start of a model download as a tracking event that combines session-wide cached
 * values with the model site, version and retry count.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

open class ModelDownloadTracker {

    private val attributes: Map<String, Any> = emptyMap()

    protected val tracker = PVTracking()

    fun trackStartDownloadModel(tensorFlowLiteModelVersion: Int, retryCount: Int, tensorFlowLiteModelSite: String) {
        // Map plus lets the three download keys override any same-named session entries; this
        // local hides the empty field.
        val attributes = SessionStore.cachedValues +
            mapOf(
                "tensor_flow_lite_model_site" to tensorFlowLiteModelSite,
                "tensor_flow_lite_model_version" to tensorFlowLiteModelVersion,
                "retry_count" to retryCount
            )
        tracker.sendEvent("/person_validation/documentation_start/on_start_download_model", attributes)
    }

    companion object
}
