/*
 * Prefetches the page a stories link points to: unless the feature flag check fails or the link is
 * blank, it reads the link's url query parameter, asks the webkit prefetcher for it and logs any
 * error response.
 */
package com.quanerex.android.mp_home.home.stories.domain.usecase

import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class PrefetchStoriesUrl {

    suspend fun prefetch(url: String) {
        if (!FeatureFlagChecker.isAsyncFeatureEnabled(
                IS_HOME_STORIES_PREFETCH_ENABLED_FLAG,
                true
            ) || url.isBlank()
        ) return
        // A missing url parameter becomes an empty string; for example, a link ending in ?url=abc
        // prefetches abc.
        val encodedUrl = Uri.parse(url).getQueryParameter("url").orEmpty()
        val response = WebkitPrefetch.requestWithResult(
            2L,
            encodedUrl
        )
        if (response is PrefetchResponse.Error) {
            // Report the failed prefetch to error tracking
            AppMonitoring.logs.e(
                response.errorMessage.orEmpty()
            )
        }
    }

    private companion object {
        private const val IS_HOME_STORIES_PREFETCH_ENABLED_FLAG =
            "is_home_stories_prefetch_enabled"
    }
}
