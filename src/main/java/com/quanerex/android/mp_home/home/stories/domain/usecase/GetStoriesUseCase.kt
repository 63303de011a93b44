package com.quanerex.android.mp_home.home.stories.domain.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_home.home.stories.data.storage.StoriesStorage
import com.quanerex.android.mp_home.home.stories.domain.repository.StoriesRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Gets the stories deeplink from Instant Actions, honouring the cache
 * control flag. Any failure is reported and yields `null`.
 */
class GetStoriesUseCase(
    private val repository: StoriesRepository,
    private val cacheStorage: StoriesStorage? = null
) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Determines whether the deeplink fetching should proceed based on
     * the cache control flag.
     *
     * @param isCacheControlEnabled Indicates if the caching flow is enabled.
     * @return `true` if the fetching of the deeplink should proceed, otherwise `false`.
     */
    private suspend fun checkCacheControl(isCacheControlEnabled: Boolean): Boolean {
        return if (isCacheControlEnabled.not()) {
            true
        } else {
            // With the flag on, a missing storage blocks fetching just like an existing cache
            // does.
            cacheStorage != null && cacheStorage.hasCache().not()
        }
    }

    suspend operator fun invoke(): String? = try {
        val cacheEnabledEntry = FeatureFlagChecker
            .isAsyncFeatureEnabled(
                "is_home_stories_cache_control_enabled",
                true
            )
        if (checkCacheControl(isCacheControlEnabled = cacheEnabledEntry)) {
            // Marked before fetching, so a failed or empty fetch still blocks later calls while
            // cache control is on.
            cacheStorage?.markCached()
            repository.fetchDeeplink()?.link
        } else {
            null
        }
    } catch (error: Throwable) {
        // Any failure, including one from the flag check or storage, is wrapped with this class
        // name and the original cause.
        Throwable(
            message = "Error getting stories from Instant Actions in ${GetStoriesUseCase::class.simpleName}",
            cause = error,

        ).also {
            AppMonitoring.errorTracking.addCustomError(it)
        }
        // Callers never see the exception; they only get null.
        null
    }
}
