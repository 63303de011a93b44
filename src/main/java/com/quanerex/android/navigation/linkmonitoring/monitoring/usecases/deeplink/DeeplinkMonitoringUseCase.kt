/*
 * Deeplink use case built from a LinkMonitoring factory and a LinkMonitoringTracking; its body
 * declares only an empty companion object.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring.usecases.deeplink

import com.quanerex.android.navigation.linkmonitoring.monitoring.LinkMonitoring
import com.quanerex.android.navigation.linkmonitoring.monitoring.tracking.LinkMonitoringTracking

class DeeplinkMonitoringUseCase(
    private val factory: LinkMonitoring,
    private val linkMonitoringTracking: LinkMonitoringTracking,
) {

    companion object
}
