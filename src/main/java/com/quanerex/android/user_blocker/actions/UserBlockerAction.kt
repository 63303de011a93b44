/*
 * Decides at startup whether a logged-in user is sent to a blocker screen or on to the callback
 * deeplink. When the cached redirect record is missing, inactive or cleared by flag, execute
 * fetches a remote redirect for contextId through the repository. A response with blockers fills
 * NavigationState2, pushes the blocker deeplink and returns true. Every other path runs the
 * callback and returns false. Tracker events mark the load, block and skip outcomes.
 */
package com.quanerex.android.user_blocker.actions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.data.UserBlockerRepositoryFactory
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.models.RedirectData
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences

class UserBlockerAction(
    private val callback: String,
    private val contextId: String
) : Action<Boolean> {

    /**
     * Builds the action from a deeplink: the callback comes from args and the context id from the
     * query string. If args is null or either value is absent, it throws IllegalArgumentException.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(
        callback = args?.getString(CALLBACK_KEY) ?: throw IllegalArgumentException("Callback is not provided"),
        contextId = deeplink.getQueryParameter(CONTEXT_ID_KEY)
            ?: throw IllegalArgumentException("Context id is not provided"),
    )

    private val trackerBlock = UserBlockerTracker.INSTANCE

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        // This runs before the first event, so the LOAD event already carries the calling screen's
        // name.
        setScreenNameToTracker(client.context)

        trackerBlock.sendEvent(
            "REDIRECT/LOAD",
            "service_sync",
            null,
            "startup",
            trackerBlock.getScreenName(),
            null
        )

        val context = client.context
        // Fetch only when the cached information is cleared or no longer valid
        val isLocked = AuthenticationInstance.isUserLogged &&
            FeatureFlagChecker.isFeatureEnabled(USER_BLOCKER_FLAG, false) &&
            if (FeatureFlagChecker.isFeatureEnabled(USER_BLOCKER_REMOVE_CACHE_ON_STARTUP, false)) {
                // With the remove-cache flag on, both stored keys are wiped and the condition is
                // forced to true, so the remote fetch always runs.
                val preferences = UserBlockerPreferences.getInstance(context)
                preferences.remove("USER-BLOCKER-INFORMATION")
                preferences.remove("USER-BLOCKER-ASYNC")
                true
            } else {
                val json = UserBlockerPreferences.getInstance(context).getString("USER-BLOCKER-INFORMATION", null)
                // With nothing stored, Gson returns null for null input. The check `!= true` then
                // yields true and forces a fetch. Only a cached record that is active for the
                // current user skips it.
                val information: RedirectData? = UserBlockerPreferences.gson.fromJson(json, RedirectData::class.java)
                information?.isActiveForCurrentUser() != true
            }

        if (isLocked) {
            val repository = UserBlockerRepositoryFactory.provideRepository(context)
            val result = repository.fetchRemoteRedirect(contextId)
            if (result is BlockerResult.Success) {
                val data = result.data as RedirectResponse
                // The deeplink is persisted with its expiration delay only when the response asks
                // for it to be saved.
                if (data.saveState) {
                    repository.saveRemoteDeeplink(data.expirationDelay, data.deeplink)
                }
                if (data.hasBlockers) {
                    val navigation = NavigationState2.getInstance()
                    // Shared singleton state: the callback is stored as redirectUrl and contextId
                    // as errorMessage.
                    navigation.isLocked = true
                    navigation.redirectUrl = callback
                    navigation.errorMessage = contextId

                    // The blocker deeplink is pushed as a history-clearing navigation instead of
                    // the callback.
                    ActionExecutor.execute(client, PushClearingHistoryAction(Uri.parse(data.deeplink), null, true))

                    trackerBlock.sendEvent(
                        "REDIRECT/BLOCK",
                        null,
                        null,
                        "startup",
                        trackerBlock.getScreenName(),
                        mapOf("deeplink" to data.deeplink)
                    )
                    // Returning here skips the callback execution at the end, so the blocked path
                    // never opens the callback.
                    return Result.success(true)
                } else {
                    // No blockers: setAsync is called and control falls through to the callback.
                    repository.setAsync()
                }
            } else if (result is BlockerResult.Failure) {
                // A failed fetch is only logged, with the throwable as label and the message as
                // extra data. It then falls through, so errors never block the user.
                trackerBlock.sendEvent(
                    "REDIRECT/SKIP",
                    result.error.throwable.toString(),
                    null,
                    "startup",
                    trackerBlock.getScreenName(),
                    mapOf("verbose" to result.error.message)
                )
            }
        }

        // Reached when the user is not locked, the response has no blockers, or the fetch failed.
        ActionExecutor.execute(client, callback, null)
        trackerBlock.sendEvent(
            "REDIRECT/SKIP",
            "service_success",
            null,
            "startup",
            trackerBlock.getScreenName(),
            null
        )

        return Result.success(false)
    }

    /**
     * Avoids setting user-blocker screenName as the reference.
     */
    private fun setScreenNameToTracker(context: Context) {
        // Only Activity contexts are recorded. canonicalName is null for local or anonymous
        // classes, so those are ignored, as are activities inside the user_blocker package.
        if (context is Activity) {
            val screenName = context.javaClass.simpleName
            val canonicalName = context.javaClass.canonicalName
            if (canonicalName != null && !canonicalName.startsWith("com.quanerex.android.user_blocker")) {
                UserBlockerTracker.INSTANCE.screenName = screenName
            }
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    companion object {
        // Flags are read with a default of false, so an absent remote flag disables the blocker
        // and the cache wipe.
        const val USER_BLOCKER_FLAG = "user_blocker"
        const val USER_BLOCKER_REMOVE_CACHE_ON_STARTUP = "user_blocker_remove_cache_on_startup"
        const val CALLBACK_KEY = "callback"
        const val CONTEXT_ID_KEY = "context_id"
    }
}
