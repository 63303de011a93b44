/*
 * Wraps the webkit prefetch as an Action that reports LoadingType.DontShow, ignores the client
 * and, on each execute, returns the result of a new TabBarWebkitPrefetchAction.
 */
package com.quanerex.android.mp_tabbar.tabbar.actions

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class LegacyTabBarWebkitPrefetchAction : Action<Unit> {
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.DontShow

    override suspend fun execute(client: ActionClient): Result<Unit> =
        TabBarWebkitPrefetchAction().execute()
}
