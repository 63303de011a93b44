package com.quanerex.android.authchallenges.commons.webview.interceptors

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * The challenge pages run before there is a session (registration, recovery): when the page has a
 * session-less component, it is told to skip the login.
 */
class ChallengesWebViewInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        val sessionLessComponent = behaviourCollection?.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        sessionLessComponent?.shouldSkipLogin()
    }
}
