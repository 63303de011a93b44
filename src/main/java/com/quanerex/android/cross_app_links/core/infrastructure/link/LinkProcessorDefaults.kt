package com.quanerex.android.cross_app_links.core.infrastructure.link

import com.quanerex.android.navigation.linkmonitoring.monitoring.LinkMonitoringActions

/**
 * Names the link processor reports under: the fetch metric and the tag that names the provider.
 */
object LinkProcessorDefaults {
    const val FETCH_DURATION_METRIC: String = LinkMonitoringActions.CROSS_APP_LINKS_FETCH
    const val PROVIDER_TAG: String = "provider"
}
