/*
 * Finds the first SessionLessComponent among the page behaviours and calls shouldSkipLogin on it.
 * A null collection or a missing component makes the call a no-op.
 */
package com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor

import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor that configures that login should be skipped.
 */
internal class SkipLoginInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: com.quanerex.android.commons.core.behaviour.BehaviourCollection?
    ) {
        // The same null-safe lookup leaves component null for a null collection or for no match.
        val component =
            behaviourCollection?.firstOrNull { it is SessionLessComponent } as? SessionLessComponent
        component?.shouldSkipLogin()
    }
}
