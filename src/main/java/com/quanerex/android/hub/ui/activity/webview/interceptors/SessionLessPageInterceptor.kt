/*
 * Looks up the first SessionLessComponent among the page's behaviours and calls shouldSkipLogin on
 * it. The result is not used, and queryParamsProvider is not read.
 */
package com.quanerex.android.hub.ui.activity.webview.interceptors

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class SessionLessPageInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviours: BehaviourCollection?
    ) {
        val sessionLessComponent =
            behaviours?.find { it is SessionLessComponent } as? SessionLessComponent

        // A null collection, or one without such a component, makes this call a no-op.
        sessionLessComponent?.shouldSkipLogin()
    }
}
