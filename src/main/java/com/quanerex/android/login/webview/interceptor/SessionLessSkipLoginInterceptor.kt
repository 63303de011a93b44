/*
 * Page interceptor that asks the page's session-less component to skip login when such a component
 * is present; the query parameter provider is not used.
 */
package com.quanerex.android.login.webview.interceptor

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class SessionLessSkipLoginInterceptor : PageInterceptor {

    override fun intercept(queryParamsProvider: QueryParamsProvider, behaviourCollection: BehaviourCollection?) {
        // Only the first SessionLessComponent is used; with a null collection or none found,
        // nothing is called.
        val sessionLessComponent = behaviourCollection?.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        sessionLessComponent?.shouldSkipLogin()
    }
}
