/*
 * Decides whether a signed-in user must be sent into a swap flow before continuing to a
 * caller-supplied callback deeplink. execute first records the caller screen name and a start
 * event. It then goes straight to the callback when the session lacks a user or site id, or when a
 * locally stored expiration still covers the current user. Otherwise it fetches the swap flow from
 * the repository. A positive answer with a usable deeplink pushes that deeplink and clears the
 * stored expirations. Any other answer, and any fetch failure, runs the callback, so the Boolean
 * result is true only when the swap deeplink was pushed.
 */
package com.quanerex.android.meliuser.blocker.actions

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliuser.blocker.data.model.SwapFlowResponse
import com.quanerex.android.meliuser.blocker.data.provider.BlockerProvider
import com.quanerex.android.meliuser.blocker.data.provider.BlockerProviderImpl
import com.quanerex.android.meliuser.blocker.data.repository.SwapFlowRepository
import com.quanerex.android.meliuser.blocker.data.source.SwapFlowCatalogHolder
import com.quanerex.android.meliuser.blocker.data.source.SwapFlowLocalDataSource
import com.quanerex.android.meliuser.blocker.utils.BlockerUtils
import com.quanerex.android.meliuser.blocker.utils.ExpiringToken
import com.quanerex.android.meliuser.common.tracking.EventTracker2
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.sql.Timestamp

/**
 * Every collaborator has a default instance, so only callback is required; the Bundle constructor
 * below builds the action from that single argument.
 */
class SwapFlowAction(
    private val callback: String,
    private val repository: SwapFlowRepository = SwapFlowRepository(),
    private val swapFlowFeatureFlag: SwapFlowCatalogHolder = SwapFlowCatalogHolder(),
    private val defaultSessionProvider: BlockerProvider = BlockerProviderImpl(),
    private val meliDataTracker: EventTracker2 = EventTracker2(),
    private val swapFlowLocalDataSource: SwapFlowLocalDataSource = SwapFlowLocalDataSource(),
) : Action<Boolean> {

    /**
     *
     * @param args containing the required [CALLBACK_KEY] `String` deeplink where to redirect the flow when
     * the callback action is executed.
     */
    constructor(args: Bundle?) : this(
        callback = args?.getString(CALLBACK_KEY) ?: throw IllegalArgumentException("Callback is not provided")
    )

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        // The callback is stored in this shared static slot before any check, so it is set on
        // every path, including skips and errors.
        BlockerUtils.cachedValue = callback
        val userId = defaultSessionProvider.getUserId()
        val siteId = defaultSessionProvider.getSiteId()
        (client.context as? Activity)?.let { activity ->
            activity.javaClass.simpleName.also { className ->
                activity.javaClass.canonicalName?.takeIf {
                    // Only activities outside the meliuser package overwrite the tracker's screen
                    // name; a null canonical name, as for anonymous or local classes, also leaves
                    // it unchanged.
                    !it.startsWith("com.quanerex.android.meliuser")
                }?.also {
                    meliDataTracker.screenName = className
                }
            }
        }
        // This and every later event fall back to "screen_view" when no screen name has been set
        // on this tracker.
        meliDataTracker.trackEventWithCallerView(
            "/meliuser/blocker/swap/start",
            meliDataTracker.screenName ?: "screen_view"
        )

        if (userId == null || siteId == null) {
            return skipSwapFlow(client)
        }

        // A stored expiration that is still valid for this user avoids the network call entirely.
        if (!isSwapFlowCheckRequired()) {
            return skipSwapFlow(client)
        }

        // If we're not currently in a swap flow, proceed to check whether the user needs to be redirected to the deeplink
        val response = runCatching {
            // Any exception from the fetch is captured here and routed to the error path, which
            // still runs the callback.
            repository.fetchSwapFlow(userId, siteId)
        }

        return if (response.isSuccess) {
            handleSwapFlowResponse(client, response.getOrThrow())
        } else {
            handleSwapFlowError(client)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * With no stored expiration a remote check is always required; otherwise the cache rules below
     * decide.
     */
    private suspend fun isSwapFlowCheckRequired(): Boolean {
        val expireInLocal = swapFlowLocalDataSource.getExpirationDelay()
        return if (expireInLocal != null) {
            isCacheExpiredOrInvalid(expireInLocal)
        } else {
            true
        }
    }

    /**
     * Returns true when the remote check must run. The branches are tried in order, so the
     * override flag wins even over a valid cache. The stored expiration must be in the format
     * Timestamp.valueOf accepts, or parsing throws.
     */
    private suspend fun isCacheExpiredOrInvalid(expirationDelay: String): Boolean {
        val expiringToken =
            ExpiringToken(token = defaultSessionProvider.getUserId(), expiration = expirationDelay)

        val isSwapFlowCacheOverrideEnable =
            FeatureFlagChecker.isFeatureEnabled("is_swap_flow_override_cache_enabled", false)

        val isAutoRefreshCacheEnabled =
            FeatureFlagChecker.isFeatureEnabled("is_swap_flow_auto_refresh_cache_enabled", false)

        val equalToken: Boolean = (expiringToken.token == AuthenticationInstance.userId)
        // The expiration is only parsed when the cached token belongs to the current user
        val validCache: Boolean = equalToken &&
            !Timestamp.valueOf(expiringToken.expiration)
                .before(Timestamp(System.currentTimeMillis()))

        //Validate if we're not currently in a swap flow, proceed to check whether the user needs to be
        //redirected to the deeplink

        return when {
            // The override clears the stored expiration, so this call and the next one both check
            // remotely.
            isSwapFlowCacheOverrideEnable -> {
                swapFlowLocalDataSource.deleteExpirationDelay()
                true
            }

            // A cache is valid only when the user matches and the expiration is not in the past; a
            // hit is tracked and the fetch is skipped.
            validCache -> {
                meliDataTracker.trackEventWithCallerView(
                    "/meliuser/blocker/swap/cache",
                    meliDataTracker.screenName ?: "screen_view"
                )
                false
            }

            // When the cache is expired or belongs to another user, auto-refresh stores a new
            // expiration and still skips the fetch for this call.
            isAutoRefreshCacheEnabled -> {
                meliDataTracker.trackEventWithCallerView(
                    "/meliuser/blocker/swap/cache",
                    meliDataTracker.screenName ?: "screen_view"
                )
                swapFlowLocalDataSource.saveAutoRefreshCacheExpiration()
                false
            }

            else -> {
                // Removing the stale entry makes isSwapFlowCheckRequired return true on the next
                // run without parsing again.
                swapFlowLocalDataSource.deleteExpirationDelay()
                true
            }
        }
    }

    private suspend fun handleSwapFlowResponse(
        client: ActionClient,
        response: SwapFlowResponse
    ): Result<Boolean> {
        // A blank deeplink counts as absent, so hasSwapFlow true with an empty deeplink still
        // unblocks through the callback.
        val deeplink = response.deeplink?.takeIf { it.isNotBlank() }
        val deeplinkUri = deeplink?.let { Uri.parse(it) }
        val delay = response.expirationDelay

        return if (!response.hasSwapFlow || deeplinkUri == null) {
            executeCallbackWithoutSwap(client, delay)
        } else {
            executeSwapFlow(client, deeplinkUri)
        }
    }

    private suspend fun executeCallbackWithoutSwap(
        client: ActionClient,
        delay: Long?,
    ): Result<Boolean> {
        // The returned delay is persisted as given, even when null, so later calls can skip the
        // fetch while it remains valid.
        swapFlowLocalDataSource.saveExpirationDelay(delay)
        meliDataTracker.trackEventWithCallerView(
            "/meliuser/blocker/swap/unblock",
            meliDataTracker.screenName ?: "screen_view"
        )
        ActionExecutor.execute(client, callback, null)
        return Result.success(false)
    }

    private suspend fun executeSwapFlow(client: ActionClient, deeplink: Uri): Result<Boolean> {
        // Both stored expiration entries are cleared so the next run always checks remotely again.
        swapFlowLocalDataSource.deleteExpirationDelay()
        swapFlowLocalDataSource.deletePersistedExpirationDelay()
        meliDataTracker.trackEventWithCallerView(
            "/meliuser/blocker/swap/block",
            meliDataTracker.screenName ?: "screen_view"
        )
        // The callback is not executed on this path; returning true tells the caller the user was
        // diverted to the swap deeplink.
        ActionExecutor.execute(client, PushClearingHistoryAction(deeplink, null, true))
        return Result.success(true)
    }

    private suspend fun skipSwapFlow(client: ActionClient): Result<Boolean> {
        // Skip events use trackEvent without a caller view, unlike the other outcomes.
        meliDataTracker.trackEvent("/meliuser/blocker/swap/skip")
        ActionExecutor.execute(client, callback, null)
        return Result.success(false)
    }

    private suspend fun handleSwapFlowError(client: ActionClient): Result<Boolean> {
        // Errors are reported through TrackBuilder directly rather than the shared tracker; the
        // callback still runs afterwards, so a failed fetch does not block navigation.
        TrackBuilder(TrackType.EVENT, "/meliuser/blocker/swap/error")
            .withData("verbose", "Failed to execute SwapFlowAction")
            .send()

        g0.c("Failed to execute SwapFlowAction")

        ActionExecutor.execute(client, callback, null)
        return Result.success(false)
    }

    companion object {
        /**
         * Bundle key read by the secondary constructor; a missing or null value makes it throw
         * IllegalArgumentException.
         */
        const val CALLBACK_KEY = "callback"
    }
}
