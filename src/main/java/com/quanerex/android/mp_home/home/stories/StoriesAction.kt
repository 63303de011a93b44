/*
 * Resolves a stories URL, prefetches it and passes it to a startup callback keyed by the
 * constructor's callback string, returning Result.success(true) when that completes. When the
 * migration assistant is off, or any step in the try block throws, the callback gets a null URL
 * and the result is Result.success(false).
 */
package com.quanerex.android.mp_home.home.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp_home.home.stories.di.StoriesModule
import com.quanerex.android.mp_home.home.stories.domain.usecase.GetStoriesUseCase
import com.quanerex.android.mp_home.home.stories.domain.usecase.LaunchStartupCallbackUseCase
import com.quanerex.android.mp_home.home.stories.domain.usecase.PrefetchStoriesUrl

@StabilityInferred(parameters = 1)
internal class StoriesAction(private val callback: String) : Action<Boolean> {
    /**
     * Resolved once at construction, outside the try, so a provider failure here is not caught by
     * execute.
     */
    private val launchStartupCallback: LaunchStartupCallbackUseCase = StoriesModule.launchStartupCallback.get()

    // Stories are only fetched and prefetched while the migration assistant is active.
    override suspend fun execute(client: ActionClient): Result<Boolean> {
        if (!MigrationAssistantStateHolder.enabled) {
            return launchCallbackWithResult(client, null, false)
        }
        return try {
            // Resolved on each call inside the try, so a provider failure is caught and reported.
            val prefetchStoriesUseCase: PrefetchStoriesUrl = StoriesModule.prefetchStoriesUrl.get()
            val getStoriesUseCase: GetStoriesUseCase = StoriesModule.getStoriesUseCase.get()
            // A null from the use case becomes an empty string, which is still prefetched and
            // reported as success.
            val storiesUrl = getStoriesUseCase() ?: ""
            prefetchStoriesUseCase.prefetch(url = storiesUrl)
            launchCallbackWithResult(client, storiesUrl, true)
        } catch (e: Throwable) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable(
                    "Error getting stories in ${StoriesAction::class.simpleName}",
                    e
                )
            )
            launchCallbackWithResult(client, null, false)
        }
    }

    /**
     * The callback always runs before the result is built; the success flag only sets the returned
     * value.
     */
    private suspend fun launchCallbackWithResult(client: ActionClient, url: String?, success: Boolean): Result<Boolean> {
        launchStartupCallback(client, url, callback)
        return Result.success(success)
    }

    override suspend fun getLoadingType() = Action.LoadingType.Disabled
}
