/*
 * Sends selector analytics events. Each event path is prefixed with "px_selector/" and tagged with
 * the "px_selector" application context. Its data is a base context map merged with the event's
 * own data. trackInit turns TrackingParams into an "init" event that carries the excluded payment
 * type ids and the optional-selection flag. The base map is built once per Tracker, on the first
 * send, from ConfigurationModule, so the configuration must be ready before the first event.
 */
package com.quanerex.android.px.pmselector.internal.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.px.pmselector.internal.core.ConfigurationModule
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingContext
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingMapper
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingParams

internal class Tracker {

    fun trackInit(trackingParams: TrackingParams) {
        trackEvent(
            TrackType.EVENT,
            "init",
            mapOf(
                KEY_EXCLUDED_PAYMENT_TYPE_IDS to trackingParams.excludedPaymentTypeIds,
                KEY_HAS_OPTIONAL_SELECTION to trackingParams.hasOptionalSelection
            )
        )
    }

    fun trackEvent(type: TrackType, path: String, data: Map<String, Any?>) {
        TrackBuilder(type, "${TRACKING_BASE_PATH}$path")
            .withApplicationContext("px_selector")
            .withData(baseInfoTM + data)
            .send()
    }

    /**
     * If trackingData is null, flowDetail and sessionId become null rather than the "" default.
     */
    private val baseInfoTM by lazy {
        ConfigurationModule.getInstance().contextModule.let { config ->
            TrackingMapper.map(
                TrackingContext(
                    merchantPublicKey = config.merchantPublicKey,
                    flowDetail = config.trackingData?.get("flow_detail", ""),
                    sessionId = config.trackingData?.get("session_id", ""),
                    theme = config.theme
                )
            )
        }
    }

    companion object {
        private const val TRACKING_BASE_PATH = "px_selector/"

        private const val KEY_EXCLUDED_PAYMENT_TYPE_IDS = "excluded_payment_type_ids"

        private const val KEY_HAS_OPTIONAL_SELECTION = "has_optional_selection"
    }
}
