/*
 * Page interceptor that asks the first SessionLessComponent of the page's behaviour collection to
 * skip login; the query params provider is not used.
 */
package com.quanerex.android.accountrecovery.ui.webview

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * SessionLess interceptor for the webview.
 */
internal class SessionLessInterceptor : PageInterceptor {

    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?,
    ) {
        // A null collection, or one with no such component, leaves everything unchanged.
        behaviourCollection?.filterIsInstance<SessionLessComponent>()?.firstOrNull()
            ?.shouldSkipLogin()
    }
}
