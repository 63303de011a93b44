/*
 * Runs a tab bar refresh and, only if it succeeds, sends the user to the default home deeplink,
 * returning the refresh result either way.
 */
package com.quanerex.android.mp_tabbar.tabbar.actions

import com.quanerex.android.mobile_actions.core.base.LoadingType
import com.quanerex.android.mobile_actions.core.base.MobileAction2
import com.quanerex.android.navigation_core.NavigationContext
import com.quanerex.android.navigation_core.Navigator
import com.quanerex.android.navigation_core.Route

/**
 * Defaults to a TabBarRefreshAction built with null; another instance can be passed in instead.
 */
class TabBarRecreateAction(
    private val refreshAction: TabBarRefreshAction = TabBarRefreshAction(null)
) : MobileAction2 {

    override suspend fun execute(route: Route, context: NavigationContext): Result<Unit> {
        val refreshResult = refreshAction.execute()
        if (refreshResult.isSuccess) {
            // The result of navigateDeeplink is discarded, so a navigation failure still reports
            // the refresh's success.
            Navigator.navigateDeeplink(
                HOME_DEFAULT_DEEPLINK,
                context,
                null
            )
        }
        return refreshResult
    }

    override fun getLoadingType(): LoadingType {
        return LoadingType.Spinner()
    }

    private companion object {
        const val HOME_DEFAULT_DEEPLINK = "exampleapp://home_default"
    }
}
