/*
 * Registers the prefetch startup action factory under the "tabbar_prefetch" handler at "/startup".
 */
package com.quanerex.android.mp3.common.tabbarprefetch

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class TabbarPrefetchActionHandler : ActionHandler2("tabbar_prefetch") {

    init {
        registerAction(TabbarPrefetchStartupAction.factory(), "/startup")
    }
}
