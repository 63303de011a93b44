/*
 * Looks up the first behaviour that is a SessionLessComponent and calls shouldSkipLogin() on it.
 */
package com.quanerex.android.security_two_fa.core.webview.domain.interceptor

import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.a
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class SessionLessInterceptor : a {
    override fun a(queryParamsProvider: QueryParamsProvider, behaviours: com.quanerex.android.commons.core.behaviour.a?) {
        // If behaviours is null or has no SessionLessComponent, this is null and nothing is
        // called.
        val sessionLessBehaviour = behaviours?.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        sessionLessBehaviour?.shouldSkipLogin()
    }
}
