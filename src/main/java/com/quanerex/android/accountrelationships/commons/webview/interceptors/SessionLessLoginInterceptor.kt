/*
 * Finds the first SessionLessComponent in the given behaviour collection and calls shouldSkipLogin
 * on it.
 */
package com.quanerex.android.accountrelationships.commons.webview.interceptors

import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class SessionLessLoginInterceptor : com.quanerex.android.mlwebkit.page.config.pageinterceptors.a {

    override fun a(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: com.quanerex.android.commons.core.behaviour.a?
    ) {
        // A null collection or no matching component does nothing; the cast below cannot fail
        // since the predicate already checked the type.
        behaviourCollection?.firstOrNull { it is SessionLessComponent }?.let {
            val sessionLessModule = it as SessionLessComponent
            sessionLessModule.shouldSkipLogin()
        }
    }
}
