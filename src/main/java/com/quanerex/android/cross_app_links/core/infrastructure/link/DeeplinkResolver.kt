package com.quanerex.android.cross_app_links.core.infrastructure.link

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring

/**
 * Reports how long each link provider took to fetch its link (in milliseconds), tagged with the
 * provider's name. Nothing is recorded while link monitoring is disabled.
 */
class DeeplinkResolver(private val defaults: LinkProcessorDefaults) {

    fun trackFetchDuration(provider: LinkProvider, duration: Long) {
        if (LinkMonitoring.isLinkMonitoringEnabled()) {
            AppMonitoring.metrics.recordDuration(
                defaults.FETCH_DURATION_METRIC,
                duration,
                mapOf(defaults.PROVIDER_TAG to provider.simpleName),
            )
        }
    }
}
