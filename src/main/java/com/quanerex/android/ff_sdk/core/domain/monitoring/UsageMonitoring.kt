package com.quanerex.android.ff_sdk.core.domain.monitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent

/**
 * Counts every flag read in app monitoring's metrics, tagged with the flag and the value read.
 */
class UsageMonitoring {

    fun onEvent(event: FlagValueEvent) {
        AppMonitoring.metrics.recordCount(
            METRIC_NAME,
            mapOf(
                "flag_name" to event.flagName,
                "value" to event.value,
            ),
        )
    }

    private companion object {
        const val METRIC_NAME = "ff_sdk.flag_usage"
    }
}
