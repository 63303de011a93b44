package com.quanerex.android.cross_app_links.core.infrastructure.tracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring
import com.quanerex.android.navigation.linkmonitoring.monitoring.LinkMonitoringActions

/**
 * Link monitoring counters of the cross-app-links flow (init, fetch, get, dispatch, error), one
 * count per event with its tags. Nothing is recorded while link monitoring is disabled.
 */
internal object CrossAppLinksTracker {

    private const val PROVIDER = "provider"
    private const val ERROR = "error"
    private const val LINK_NOT_FOUND = "link_not_found"

    fun track(name: String, tags: Map<String, Any?>) {
        if (LinkMonitoring.isLinkMonitoringEnabled()) {
            AppMonitoring.metrics.recordCount(name, 1L, tags)
        }
    }

    /** A provider started fetching its link. */
    fun trackFetchStart(provider: String) {
        track(LinkMonitoringActions.CROSS_APP_LINKS_FETCH, mapOf(PROVIDER to provider))
    }

    /** A provider was asked for its link. */
    fun trackGet(provider: String) {
        track(LinkMonitoringActions.CROSS_APP_LINKS_GET, mapOf(PROVIDER to provider))
    }

    /** A provider was asked for its link and had none. */
    fun trackLinkNotFound(provider: String) {
        track(LinkMonitoringActions.CROSS_APP_LINKS_ERROR, mapOf(PROVIDER to provider, ERROR to LINK_NOT_FOUND))
    }

    /** Dispatching [link] failed with [error]. */
    fun trackError(link: AppLink, error: String) {
        track(LinkMonitoringActions.CROSS_APP_LINKS_ERROR, mapOf(PROVIDER to link.provider, ERROR to error))
    }
}
