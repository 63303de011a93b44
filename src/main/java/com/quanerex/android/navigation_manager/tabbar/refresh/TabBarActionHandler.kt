package com.quanerex.android.navigation_manager.tabbar.refresh

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.navigation_manager.tabbar.prefetch.TabBarPrefetchAction

class TabBarActionHandler : ActionHandler2("tabbar") {

    /**
     * Both paths are registered under the "tabbar" name passed to ActionHandler2.
     */
    init {
        registerAction(
            TabBarRefreshAction.factory,
            "/refresh"
        )
        registerAction(
            TabBarPrefetchAction.factory,
            "/webkit_prefetch"
        )
    }
}
