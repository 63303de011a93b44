package com.quanerex.android.mp3.migrationassistant.audienceff.strategy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService
import com.quanerex.android.mp3.migrationassistant.audienceff.data.network.RemoteAudienceNetworkDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.repository.AudienceCacheRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The audience flag service, refreshed from the activity lifecycle: each time the app comes to
 * the foreground (its first activity starts) the restyling flag is evaluated again on the server
 * and cached, so the next reads see the current audience. Reads go to [audienceFeatureFlagService].
 */
internal class AudienceRefreshHooks(
    private val audienceFeatureFlagService: AudienceFeatureFlagService,
    private val remoteAudienceUseCase: RemoteAudienceNetworkDataSource,
    private val cacheRepository: AudienceCacheRepository,
) : AudienceFeatureFlagService by audienceFeatureFlagService, Application.ActivityLifecycleCallbacks {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            scope.launch {
                // A failed refresh keeps the cached flags.
                remoteAudienceUseCase.refresh().onSuccess { cacheRepository.cacheFeatureFlags(listOf(it)) }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
