package com.quanerex.android.mobile_actions.core.common

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * The "/push" common action: opens the screen of the deeplink given in the action's "deeplink"
 * query parameter (as [PushAction] does), with the action's [args] as extras.
 */
class LinkablePushAction(
    private val actionDeeplink: Uri,
    private val args: Bundle?
) : Action<Unit> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val target = actionDeeplink.getQueryParameter(DEEPLINK_PARAM)
            ?: return Result.failure(IllegalArgumentException("$DEEPLINK_PARAM parameter is required"))
        return PushAction(Uri.parse(target), args, true).execute(client)
    }

    companion object {
        private const val DEEPLINK_PARAM = "deeplink"
    }
}
