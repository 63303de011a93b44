/*
 * Page interceptor that finds the SessionLessComponent in a page's behaviour collection and calls
 * shouldSkipLogin on it.
 */
package com.quanerex.android.cx.support.yoshi.util.sessionBehaviourInterceptor

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class SessionLessInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviour: BehaviourCollection?,
    ) {
        // Does nothing for a null collection or one without a SessionLessComponent, and find stops
        // at the first match.
        behaviour
            ?.find { it is SessionLessComponent }
            ?.let { component ->
                if (component is SessionLessComponent) {
                    component.shouldSkipLogin()
                }
            }
    }
}
