/*
 * Wraps the tab-bar refresh as an Action that reports LoadingType.Show, ignores the client and, on
 * each execute, runs a new TabBarRefreshAction with the given pendingLink, which may be null.
 */
package com.quanerex.android.mp_tabbar.tabbar.actions

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class LegacyTabBarRefreshAction(
    private val pendingLink: String?,
) : Action<Unit> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Show()

    override suspend fun execute(client: ActionClient): Result<Unit> = TabBarRefreshAction(pendingLink).execute()
}
