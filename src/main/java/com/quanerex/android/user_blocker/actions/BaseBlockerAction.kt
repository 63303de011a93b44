/*
 * Runs a block check for one context id and turns the outcome into a Boolean action result, which
 * is true only when the user was redirected to a blocking deeplink. Subclasses supply contextLabel
 * and call fetchAndHandleBlock from their execute. fetchAndHandleBlock queries the repository,
 * then hands the result to handleSuccess or handleFailure. Both paths report to the tracker. The
 * blocking path also writes the shared BlockerState singleton, which UBHomeInterceptorAction reads
 * to skip further checks.
 */
package com.quanerex.android.user_blocker.actions

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.user_blocker.data.BlockerRepositoryProvider
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepository
import com.quanerex.android.user_blocker.data.sources.FeatureFlags
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.tracking.BlockerTracker
import com.quanerex.android.user_blocker.utils.BlockerState

abstract class BaseBlockerAction(
    val contextId: String,
    val featureFlag: FeatureFlags = FeatureFlags(),
    val trackerBlock: BlockerTracker = BlockerTracker
) : Action<Boolean> {

    /** Asks the repository whether [contextId] is blocked and dispatches to the success or failure handling. */
    internal suspend fun fetchAndHandleBlock(
        client: ActionClient,
        actionCallback: String? = null,
        onNotBlocked: suspend (UserBlockerRepository) -> Unit = {},
        onFallback: suspend () -> Result<Boolean> = { Result.success(false) }
    ): Result<Boolean> {
        // This is set before any tracking call, so the tracker holds this action's label for the
        // whole check.
        trackerBlock.contextLabel = contextLabel
        // A null callback leaves the callback already stored in the shared state untouched.
        actionCallback?.let { BlockerState.SharedInstance.getInstance().actionCallback = it }
        val repository = BlockerRepositoryProvider.getRepository(client.context) as UserBlockerRepository
        // A result that is neither success nor failure goes straight to onFallback without any
        // tracking. With the default fallback, that gives success(false).
        return when (val dataBlockerResponse = repository.checkBlock(contextId)) {
            is BlockerResult.BlockerSuccess -> handleSuccess(dataBlockerResponse, client, onNotBlocked, repository)
            is BlockerResult.BlockerFailure -> handleFailure(dataBlockerResponse, onFallback)
            else -> onFallback()
        }
    }

    private suspend fun handleSuccess(
        response: BlockerResult.BlockerSuccess,
        client: ActionClient,
        onNotBlocked: suspend (UserBlockerRepository) -> Unit,
        repository: UserBlockerRepository
    ): Result<Boolean> {
        // The success payload must be a RedirectResponse, because any other type makes this cast
        // throw.
        val data = response.data as RedirectResponse
        // Saving state does not depend on hasBlockers, so a non-blocking response can still
        // persist an expiration delay and a deeplink.
        if (data.saveState) {
            repository.saveState(data.expirationDelay, data.deeplink)
            trackerBlock.trackAction("action", contextLabel, trackerBlock.trackingId)
        }
        return if (data.hasBlockers) {
            // Marking the shared state as blocked makes UBHomeInterceptorAction return early on
            // later runs.
            BlockerState.SharedInstance.getInstance().apply {
                isBlocked = true
                this.contextId = this@BaseBlockerAction.contextId
            }
            val intent = PushClearingHistoryAction(Uri.parse(data.deeplink), null, true)
            ActionExecutor.execute(client, intent)
            trackerBlock.trackEvent(
                "REDIRECT/BLOCK",
                null,
                null,
                null,
                null,
                contextLabel,
                trackerBlock.trackingId,
                mapOf("deeplink" to data.deeplink))
            // True tells the caller that navigation to the blocking deeplink was dispatched.
            Result.success(true)
        } else {
            // The caller's hook gets the same repository instance and runs before the skip event
            // is tracked.
            onNotBlocked(repository)
            trackerBlock.trackEvent(
                "REDIRECT/SKIP",
                "service_success",
                null,
                null,
                null,
                contextLabel,
                trackerBlock.trackingId,
                null)
            Result.success(false)
        }
    }

    private suspend fun handleFailure(
        response: BlockerResult.BlockerFailure,
        onFallback: suspend () -> Result<Boolean>
    ): Result<Boolean> {
        // The error is tracked in its verbose form, and then the caller-supplied fallback decides
        // the result.
        trackerBlock.trackEvent(
            "REDIRECT/SKIP",
            "service_failure",
            null,
            null,
            null,
            contextLabel,
            trackerBlock.trackingId,
            mapOf("verbose" to response.error.toVerbose()))
        return onFallback()
    }

    /**
     * This is read only inside methods, never during construction, so subclasses can initialize it
     * as a plain property.
     */
    abstract val contextLabel: String
}
