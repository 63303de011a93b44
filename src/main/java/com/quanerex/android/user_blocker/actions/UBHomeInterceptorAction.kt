/*
 * Guards the home screen with a block check. It returns false without any check when the user is
 * logged out or the shared state already records a block. Otherwise it tracks a load event and
 * delegates to the inherited fetchAndHandleBlock with its default callbacks.
 */
package com.quanerex.android.user_blocker.actions

import android.net.Uri
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.user_blocker.tracking.UserBlockerException
import com.quanerex.android.user_blocker.utils.BlockerState

class UBHomeInterceptorAction(contextId: String) :
    BaseBlockerAction(contextId) {

    /**
     * The context id comes from the deeplink's context_id query parameter, and a missing parameter
     * throws UserBlockerException instead of passing null.
     */
    constructor(deeplink: Uri) : this(
        contextId = deeplink.getQueryParameter("context_id")
            ?: throw UserBlockerException("Context id is not provided"),
    )

    override val contextLabel: String = "home_interceptor"

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        if (!AuthenticationInstance.isUserLogged) return Result.success(false)
        // Once a block has been handled, later runs skip the service call entirely.
        if (BlockerState.SharedInstance.getInstance().isBlocked) return Result.success(false)
        trackerBlock.trackEvent(
            "REDIRECT/LOAD",
            "service_sync",
            null,
            null,
            null,
            contextLabel,
            trackerBlock.trackingId,
            null
        )
        // With the default callbacks, a not-blocked result, a failed check and an unrecognized
        // result all yield success(false).
        return fetchAndHandleBlock(client)
    }
}
