package com.quanerex.android.personvalidation.webview.infrastructure.interceptor

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

internal class SessionLessInterceptor : PageInterceptor {

    /**
     * Makes the session less component skip the login, if the behaviour collection has one.
     *
     * @param queryParamsProvider Provider of query parameters.
     * @param behaviourCollection The collection of behaviours.
     */
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        // A null collection, or one without a SessionLessComponent, leaves this null and the call
        // below is skipped. Only the first matching behaviour is used.
        val sessionLessComponent: SessionLessComponent? = behaviourCollection?.let { behaviours ->
            behaviours.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        }
        sessionLessComponent?.shouldSkipLogin()
    }
}
